/*
 * Finds four views under a root view and assigns them to StudyProgressActivity's fields, failing
 * at once if a view is missing or has the wrong type. unbind clears those fields and drops the
 * target reference.
 */
package com.mirito.learning.studentsAndExams.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;

public class StudyProgressActivity_ViewBinding implements Unbinder {
    private StudyProgressActivity target;

    public StudyProgressActivity_ViewBinding(StudyProgressActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not the given class;
        // the string names the field in that error message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mProgressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mProgressContainer'", LinearLayout.class);
        target.mPlanNameTv = Utils.findRequiredViewAsType(source, R.id.plan_name_tv, "field 'mPlanNameTv'", TextView.class);
        target.mStudentNameTv = Utils.findRequiredViewAsType(source, R.id.student_name_tv, "field 'mStudentNameTv'", TextView.class);

    }

    @Override
    public void unbind() {
        StudyProgressActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mProgressContainer = null;
        target.mPlanNameTv = null;
        target.mStudentNameTv = null;

    }
}
