/*
 * Hosts the student exam screen: reads the student id and name from the launching intent, passes
 * them into a new StudentsExamFragment and sets the title.
 */
package com.mirito.learning.studentsAndExams.exams.activity;

import android.os.Bundle;

import com.mirito.common.base.activity.BaseTitleFragmentActivity;
import com.mirito.learning.studentsAndExams.exams.fragment.StudentsExamFragment;

public class StudentExamsActivity extends BaseTitleFragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both stay null when there is no intent, and the fragment then receives null values.
        String studentId = null, studentName = null;
        if (getIntent() != null) {
            studentId = getIntent().getStringExtra("extra_student_id");
            studentName = getIntent().getStringExtra("extra_student_name");
        }
        replaceFragment(StudentsExamFragment.newInstance(studentId, studentName));
        setTitleText("考试");
    }


}
