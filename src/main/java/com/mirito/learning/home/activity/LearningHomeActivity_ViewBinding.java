/*
 * Binds LearningHomeActivity's teacher entry and grid container from the source view, and routes
 * the entry's debounced clicks to teacher(). unbind clears both fields and the click listener, and
 * a second unbind throws IllegalStateException.
 */
package com.mirito.learning.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.learning.R;
import com.zhy.android.percent.support.PercentFrameLayout;

public class LearningHomeActivity_ViewBinding implements Unbinder {
  private LearningHomeActivity target;

  private View teacherViewSource;

  public LearningHomeActivity_ViewBinding(final LearningHomeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is absent, and the string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.my_teacher_view, "field 'mTeacherView' and method 'teacher'");
    target.mTeacherView = view;
    // Kept so unbind can detach the listener after the activity's fields are cleared.
    teacherViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.teacher();
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", PercentFrameLayout.class);
  }

  @Override
  public void unbind() {
    LearningHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeacherView = null;
    target.mContainer = null;

    teacherViewSource.setOnClickListener(null);
    teacherViewSource = null;
  }
}
