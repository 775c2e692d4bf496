/*
 * Connects an AttendanceHomeActivity to its layout. The constructor looks up each required view by
 * id and assigns it to the matching field, and unbind clears those fields again so the activity no
 * longer holds the views.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.view.NoScrollViewPager;

public class AttendanceHomeActivity_ViewBinding implements Unbinder {
  private AttendanceHomeActivity target;

  public AttendanceHomeActivity_ViewBinding(AttendanceHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout mismatch shows up at bind time.
    target.attendanceHomeViewPager = Utils.findRequiredViewAsType(source, R.id.attendanceHomeViewPager, "field 'attendanceHomeViewPager'", NoScrollViewPager.class);
    target.attendanceBut = Utils.findRequiredViewAsType(source, R.id.attendanceBut, "field 'attendanceBut'", RadioButton.class);
    target.organizationStaffBut = Utils.findRequiredViewAsType(source, R.id.organizationStaffBut, "field 'organizationStaffBut'", RadioButton.class);
    target.attendanceMyBut = Utils.findRequiredViewAsType(source, R.id.attendanceMyBut, "field 'attendanceMyBut'", RadioButton.class);
    target.attendanceRadioGroup = Utils.findRequiredViewAsType(source, R.id.attendanceRadioGroup, "field 'attendanceRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    AttendanceHomeActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendanceHomeViewPager = null;
    target.attendanceBut = null;
    target.organizationStaffBut = null;
    target.attendanceMyBut = null;
    target.attendanceRadioGroup = null;
  }
}
