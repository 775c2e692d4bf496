/*
 * Binds the fragment's three view fields to views found by id in the given root, failing when a
 * required view is missing, and clears them again on unbind.
 */
package com.mirito.learning.studentsAndExams.exams.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;

public class StudentsExamFragment_ViewBinding implements Unbinder {
  private StudentsExamFragment target;

  public StudentsExamFragment_ViewBinding(StudentsExamFragment target, View source) {
    this.target = target;

    target.mCategoriesRv = Utils.findRequiredViewAsType(source, R.id.categories_rv, "field 'mCategoriesRv'", RecyclerView.class);
    target.mPlansRv = Utils.findRequiredViewAsType(source, R.id.plans_rv, "field 'mPlansRv'", RecyclerView.class);
    target.mNoPermissionView = Utils.findRequiredView(source, R.id.no_exams_layout, "field 'mNoPermissionView'");
  }

  @Override
  public void unbind() {
    StudentsExamFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the released views.
    target.mCategoriesRv = null;
    target.mPlansRv = null;
    target.mNoPermissionView = null;
  }
}
