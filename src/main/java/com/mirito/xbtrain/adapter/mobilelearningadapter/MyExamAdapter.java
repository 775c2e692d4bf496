/*
 * Shows each MyExam as a list row, with its plan name in type_name and its getFinished value in
 * status_tv. convert passes every item to bindExam, so a subclass can change the row binding by
 * overriding that one method.
 */
package com.mirito.xbtrain.adapter.mobilelearningadapter;

import com.mirito.learning.entity.MyExam;
import com.mirito.xbtrain.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyExamAdapter extends BaseQuickAdapter<MyExam, BaseViewHolder> {

    protected MyExamAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyExam item) {
        bindExam(holder , item);
    }

    protected void bindExam(BaseViewHolder holder, MyExam myExam) {
        holder.setText(R.id.type_name,myExam.getPlanName());
        holder.setText(R.id.status_tv , myExam.getFinished());
    }
}
