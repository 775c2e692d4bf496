/*
 * Wires the views of an inflated leave-application layout into fields of
 * ApplicationForLeaveActivity and sends clicks on five of them to its onViewClicked method. The
 * constructor looks up each view by id in source, checks its type and stores it in the matching
 * target field. The back button, type row, start-time row, end-time row and submit button also get
 * a click listener, and each of these views is kept here as well. unbind reverses the work: it
 * nulls the target's fields, then removes those listeners, and it may run only once.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;

public class ApplicationForLeaveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ApplicationForLeaveActivity target;

  /**
   * Each ...View field keeps a clickable view so unbind can still reach it and clear its listener
   * after the target's own field has been nulled.
   */
  private View backButImgView;

  private View applicationForLeaveTypeLinearView;

  private View applicationForLeaveStartTimeLinearView;

  private View applicationForLeaveEndTimeLinearView;

  private View applicationForLeaveSubmitView;

  public ApplicationForLeaveActivity_ViewBinding(final ApplicationForLeaveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is missing from source, and the
    // description string is used in that error. castView then requires the view to be a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
    target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
    backButImgView = view;
    // All five listeners call the same target.onViewClicked, so the activity tells them apart by
    // the id of v. ButterKnife's debouncing listener swallows rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no click handler are looked up and type-checked in one call and are not kept
    // in this class.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.applicationForLeaveType = Utils.findRequiredViewAsType(source, R.id.applicationForLeave_Type, "field 'applicationForLeaveType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applicationForLeave_TypeLinear, "field 'applicationForLeaveTypeLinear' and method 'onViewClicked'");
    target.applicationForLeaveTypeLinear = Utils.castView(view, R.id.applicationForLeave_TypeLinear, "field 'applicationForLeaveTypeLinear'", RelativeLayout.class);
    applicationForLeaveTypeLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applicationForLeaveStartTime = Utils.findRequiredViewAsType(source, R.id.applicationForLeave_StartTime, "field 'applicationForLeaveStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applicationForLeave_StartTimeLinear, "field 'applicationForLeaveStartTimeLinear' and method 'onViewClicked'");
    target.applicationForLeaveStartTimeLinear = Utils.castView(view, R.id.applicationForLeave_StartTimeLinear, "field 'applicationForLeaveStartTimeLinear'", RelativeLayout.class);
    applicationForLeaveStartTimeLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applicationForLeaveEndTime = Utils.findRequiredViewAsType(source, R.id.applicationForLeave_EndTime, "field 'applicationForLeaveEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applicationForLeave_EndTimeLinear, "field 'applicationForLeaveEndTimeLinear' and method 'onViewClicked'");
    target.applicationForLeaveEndTimeLinear = Utils.castView(view, R.id.applicationForLeave_EndTimeLinear, "field 'applicationForLeaveEndTimeLinear'", RelativeLayout.class);
    applicationForLeaveEndTimeLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applicationForLeaveZTime = Utils.findRequiredViewAsType(source, R.id.applicationForLeave_ZTime, "field 'applicationForLeaveZTime'", TextView.class);
    target.applicationForLeaveEdit = Utils.findRequiredViewAsType(source, R.id.applicationForLeave_Edit, "field 'applicationForLeaveEdit'", EditText.class);
    target.applicationForLeaveRecyclerView = Utils.findRequiredViewAsType(source, R.id.applicationForLeave_RecyclerView, "field 'applicationForLeaveRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.applicationForLeave_Submit, "field 'applicationForLeaveSubmit' and method 'onViewClicked'");
    target.applicationForLeaveSubmit = Utils.castView(view, R.id.applicationForLeave_Submit, "field 'applicationForLeaveSubmit'", Button.class);
    applicationForLeaveSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplicationForLeaveActivity target = this.target;
    // The first unbind clears target, so any later call throws here instead of touching fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps no view references after unbind.
    target.backButImg = null;
    target.titleText = null;
    target.applicationForLeaveType = null;
    target.applicationForLeaveTypeLinear = null;
    target.applicationForLeaveStartTime = null;
    target.applicationForLeaveStartTimeLinear = null;
    target.applicationForLeaveEndTime = null;
    target.applicationForLeaveEndTimeLinear = null;
    target.applicationForLeaveZTime = null;
    target.applicationForLeaveEdit = null;
    target.applicationForLeaveRecyclerView = null;
    target.applicationForLeaveSubmit = null;

    // Listeners are removed through the kept views because the target's fields are already null at
    // this point.
    backButImgView.setOnClickListener(null);
    backButImgView = null;
    applicationForLeaveTypeLinearView.setOnClickListener(null);
    applicationForLeaveTypeLinearView = null;
    applicationForLeaveStartTimeLinearView.setOnClickListener(null);
    applicationForLeaveStartTimeLinearView = null;
    applicationForLeaveEndTimeLinearView.setOnClickListener(null);
    applicationForLeaveEndTimeLinearView = null;
    applicationForLeaveSubmitView.setOnClickListener(null);
    applicationForLeaveSubmitView = null;
  }
}
