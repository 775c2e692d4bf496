/*
 * Binds each MyStudent row of a list to the learning_rv_item_student layout. convert casts the
 * untyped item and hands it to bindStudent. bindStudent fills the name, the job position, a
 * composed info sentence and three counters, picks a completed or in-progress status style, and
 * wires three click areas. Only the study-progress area navigates, by ARouter path, passing the
 * student's id and name; the other two areas show a not-yet-available toast.
 */
package com.mirito.learning.studentsAndExams.students.my.adapter;

import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.lib.utils.DateUtils;
import com.mirito.library.utils.ToastUtils;
import com.mirito.learning.R;
import com.mirito.learning.entity.MyStudent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Description :我的学员列表的adapter
 */
public class MyStudentsAdapter extends BaseQuickAdapter {

    public MyStudentsAdapter(List data) {
        // The layout id is fixed here, so every row uses the same item view; data is the list the
        // adapter displays.
        super(R.layout.learning_rv_item_student, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every element of the data list is a MyStudent; any other element type
        // throws ClassCastException during binding.
        bindStudent(helper, (MyStudent) item);

    }

    //绑定item视图数据
    protected void bindStudent(BaseViewHolder helper, final MyStudent student) {
        helper.setText(R.id.student_name_tv, student.getStudentName());
        // True selects the "completed" text with gray color and a gray dot; false selects "in
        // progress" with green color and a green dot.
        if (student.isPlanProgress()) {
            helper.setText(R.id.status_tv, "已完成");
            helper.setTextColor(R.id.status_tv, Color.parseColor("#999999"));
            helper.setBackgroundRes(R.id.point_view, R.drawable.gray_point);
        } else {
            helper.setText(R.id.status_tv, "进行中");
            helper.setTextColor(R.id.status_tv, Color.parseColor("#52CD1F"));
            helper.setBackgroundRes(R.id.point_view, R.drawable.green_point);
        }
        helper.setText(R.id.job_position_tv, student.getJobPosition());
        // Joins the formatted last-entry date, entry days, employee code and job position into one
        // sentence, concatenating the values as they are.
        helper.setText(R.id.student_info_tv, DateUtils.format(student.getLastEntry(), DateUtils.Format.YYYY_MM_DD_CN) + "加入云杉餐饮，入职" + student.getEntryDays() + "天，员工号" + student.getCode() + "，当前级别为" + student.getJobPosition());
        // Appending "" turns each counter into a String so it is shown as text.
        helper.setText(R.id.today_online_time_tv, student.getOnline() + "");
        helper.setText(R.id.total_exam_count_tv, student.getCourseNotPassed() + "");
        helper.setText(R.id.passed_exam_count_tv, student.getCoursePassed() + "");

        // Listeners are set again on every bind and capture this row's final student, so a
        // recycled row opens the exams of the student it now shows.
        helper.setOnClickListener(R.id.study_progress_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/learning/center/studentExams")
                        .withString("extra_student_id", student.getStudentId())
                        .withString("extra_student_name", student.getStudentName())
                        .navigation();
            }
        });

        // This area and the points area below only show the same placeholder toast.
        helper.setOnClickListener(R.id.offline_exam_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("暂未开放！");
            }
        });

        helper.setOnClickListener(R.id.ji_fen_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("暂未开放！");
            }
        });
    }

}
