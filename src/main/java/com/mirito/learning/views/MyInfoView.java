/*
 * Inflates the my-info layout into itself and fills it once, at construction, from a LoginBean and
 * a StudyStatus. It shows the name, position, online time, course count and passed-exam count,
 * plus a title line that adds the mentor when there is one. Both arguments are dereferenced right
 * away, so neither may be null. The click listeners on the layout and the avatar do nothing.
 */
package com.mirito.learning.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirito.common.bean.LoginBean;
import com.mirito.learning.R;
import com.mirito.learning.entity.StudyStatus;

/**
 * 我的信息
 */
public class MyInfoView extends LinearLayout {
    public MyInfoView(Context context, LoginBean loginBean, StudyStatus studyStatus){
        super(context);
        bindViews(context, loginBean, studyStatus);
    }
    private void bindViews(Context context, LoginBean loginBean, StudyStatus studyStatus) {
        LayoutInflater.from(context).inflate(R.layout.learning_layout_my_info, this);
        TextView userNameTv = findViewById(R.id.user_name_tv);
        TextView positionTv = findViewById(R.id.position_tv);
        TextView positionTeacherTv = findViewById(R.id.position_teacher_tv);
        TextView onlineTimeTv = findViewById(R.id.today_online_time_tv);
        TextView unitTv = findViewById(R.id.unit_tv);
        TextView totalCourseCountTv = findViewById(R.id.total_course_count_tv);
        TextView passedExamCountTv= findViewById(R.id.passed_exam_count_tv);
        ImageView headIv = findViewById(R.id.head_iv);
        View myInfoLayout = findViewById(R.id.my_info_layout);
        userNameTv.setText(loginBean.getUname());
        positionTv.setText(studyStatus.getJobPosition());
        // Online time above 60 is divided by 60 and shown with unit "h". For example, 150 is shown
        // as 150/60. A value of exactly 60 or less is shown as is, and unitTv keeps whatever the
        // layout gave it.
        if (studyStatus.getOnlineDuring()>60){
            onlineTimeTv.setText(String.valueOf(studyStatus.getOnlineDuring()/60));
            unitTv.setText("h");
        }else{
         onlineTimeTv.setText(String.valueOf(studyStatus.getOnlineDuring()));
        }
        totalCourseCountTv.setText(String.valueOf(studyStatus.getCoursesCount()));
        passedExamCountTv.setText(String.valueOf(studyStatus.getExamPassed()));
        final StudyStatus.Teacher teacher = studyStatus.getTeacher();
        // Without a teacher only the job title is shown. Otherwise the teacher's name and
        // position, in brackets, are appended to it.
        if (teacher==null){
            positionTeacherTv.setText( "职务:"+studyStatus.getJobTitle());
        }else{
            positionTeacherTv.setText( "职务:"+studyStatus.getJobTitle()+"    所属导师:"+teacher.getEmployeeName()+"("+teacher.getEmployeePosition()+")");
        }
        //添加事件
        myInfoLayout.setOnClickListener(new OnClickListener() {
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
