/*
 * Inflates the teacher-info layout and fills it from one Teacher: name, position, and a line with
 * the employee code plus the mobile number when there is one. The phone row is disabled when there
 * is no mobile number and otherwise dials it through PhoneUtils.call. The layout and avatar click
 * handlers do nothing.
 */
package com.mirito.learning.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirito.base.util.PhoneUtils;
import com.mirito.core.utils.SpannableUtils;
import com.mirito.learning.R;
import com.mirito.learning.entity.StudyStatus;

public class TeacherInfoView extends LinearLayout {
    public TeacherInfoView(Context context, StudyStatus.Teacher teacher){
        super(context);
        bindViews(context, teacher);
    }
    private void bindViews(Context context, StudyStatus.Teacher teacher) {
        LayoutInflater.from(context).inflate(R.layout.learning_layout_teacher_info, this);
        TextView teacherNameTv = findViewById(R.id.teacher_name_tv);
        TextView positionTv = findViewById(R.id.position_tv);
        TextView noMobileTv = findViewById(R.id.no_mobile_tv);
        ImageView headIv = findViewById(R.id.head_iv);
        View telLayout = findViewById(R.id.tel_layout);
        teacherNameTv.setText(teacher.getEmployeeName());
        positionTv.setText(teacher.getEmployeePosition());
        // With no mobile number only the code is shown, and the row is disabled. A disabled view
        // does not run its click listener on touch, so no call is made.
        if (SpannableUtils.isEmpty(teacher.getEmployeeMobile())){
            noMobileTv.setText("工号:"+teacher.getEmployeeCode());
            telLayout.setEnabled(false);
        }else{
            telLayout.setEnabled(true);
            noMobileTv.setText("工号:"+teacher.getEmployeeCode() + "  手机:" + teacher.getEmployeeMobile());
        }
        telLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the constructor's context and teacher, captured when the view was built.
                PhoneUtils.call(context, teacher.getEmployeeMobile());
            }
        });
        //添加事件
        findViewById(R.id.teacher_info_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        headIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
