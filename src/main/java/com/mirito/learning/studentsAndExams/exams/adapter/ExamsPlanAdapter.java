/*
 * Shows the plans of the current category, one row per plan, with its title and a status label,
 * text color and dot picked from the item's finished flag.
 */
package com.mirito.learning.studentsAndExams.exams.adapter;

import android.graphics.Color;

import com.mirito.learning.R;
import com.mirito.learning.entity.ExamProgress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExamsPlanAdapter extends BaseQuickAdapter {


    public ExamsPlanAdapter(List data) {
        super(R.layout.rv_item_my_students, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be ExamProgress.NodesBean; any other type fails this cast.
        convertPlan(helper, (ExamProgress.NodesBean) item);
    }

    protected void convertPlan(BaseViewHolder helper, ExamProgress.NodesBean item) {
        helper.setText(R.id.plan_name_tv, item.getPlanTitle());
        // Finished plans get the gray "已完成" label and gray dot; unfinished ones get the green
        // "进行中" label and green dot.
        if (item.isFinished()) {
            helper.setText(R.id.status_tv, "已完成")
                    .setTextColor(R.id.status_tv, Color.parseColor("#999999"))
                    .setBackgroundRes(R.id.point_view, R.drawable.gray_point);
        } else {
            helper.setText(R.id.status_tv, "进行中")
                    .setTextColor(R.id.status_tv, Color.parseColor("#52CD1F"))
                    .setBackgroundRes(R.id.point_view, R.drawable.green_point);
        }
    }

}
