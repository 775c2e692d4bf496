/*
 * Binds the arrow image view of the lesson activity from a root view and clears it again on
 * unbind. A second unbind throws IllegalStateException because the target has already been set to
 * null.
 */
package com.mirito.learning.lessons.lesson.container.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;

public class LessonsActivity_ViewBinding implements Unbinder {
    private LessonsActivity target;

    public LessonsActivity_ViewBinding(LessonsActivity target, View source) {
        this.target = target;

        // This is a required lookup: a layout without arrow_iv fails here instead of leaving the
        // field null.
        target.mArrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'mArrowIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        LessonsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mArrowIv = null;
    }
}
