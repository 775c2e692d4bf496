/*
 * Adapter for StudyProgress rows with layout id 0. Its bindProgress is empty, so rows get no data
 * unless a subclass overrides it.
 */
package com.mirito.xbtrain.adapter.mobilelearningadapter;

import com.mirito.learning.entity.StudyProgress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StudyProgressAdapter extends BaseQuickAdapter<StudyProgress, BaseViewHolder> {
    protected StudyProgressAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyProgress item) {
        bindProgress(holder, item);
    }

    protected void bindProgress(BaseViewHolder holder, StudyProgress item) {
    }
}
