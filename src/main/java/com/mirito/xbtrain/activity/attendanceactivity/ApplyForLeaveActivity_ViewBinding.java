/*
 * Wires the views of ApplyForLeaveActivity's layout into its fields and routes clicks on the back
 * button, the leave-type row and the submit button to its onViewClicked method. The constructor
 * finds each view by id in source, checks its type and stores it on the target. It keeps the three
 * clickable views itself so that unbind, which may run only once, can null the target's fields and
 * then remove those listeners.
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

public class ApplyForLeaveActivity_ViewBinding implements Unbinder {
  private ApplyForLeaveActivity target;

  private View backButImgView;

  private View applyForLeaveLinearView;

  private View applyForLeaveSubmitView;

  /**
   * Each findRequiredView or findRequiredViewAsType call fails with the given description when the
   * id is absent from source or has the wrong type, so the layout must contain all seven views.
   */
  public ApplyForLeaveActivity_ViewBinding(final ApplyForLeaveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
    target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
    backButImgView = view;
    // All three listeners call the same onViewClicked, and the activity switches on the view id.
    // The debouncing listener swallows rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.applyForLeaveLeavetype = Utils.findRequiredViewAsType(source, R.id.applyForLeaveLeavetype, "field 'applyForLeaveLeavetype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applyForLeaveLinear, "field 'applyForLeaveLinear' and method 'onViewClicked'");
    target.applyForLeaveLinear = Utils.castView(view, R.id.applyForLeaveLinear, "field 'applyForLeaveLinear'", RelativeLayout.class);
    applyForLeaveLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyForLeaveEdit = Utils.findRequiredViewAsType(source, R.id.applyForLeaveEdit, "field 'applyForLeaveEdit'", EditText.class);
    target.applyForLeaveRecyclerView = Utils.findRequiredViewAsType(source, R.id.applyForLeaveRecyclerView, "field 'applyForLeaveRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.applyForLeaveSubmit, "field 'applyForLeaveSubmit' and method 'onViewClicked'");
    target.applyForLeaveSubmit = Utils.castView(view, R.id.applyForLeaveSubmit, "field 'applyForLeaveSubmit'", Button.class);
    applyForLeaveSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyForLeaveActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButImg = null;
    target.titleText = null;
    target.applyForLeaveLeavetype = null;
    target.applyForLeaveLinear = null;
    target.applyForLeaveEdit = null;
    target.applyForLeaveRecyclerView = null;
    target.applyForLeaveSubmit = null;

    // Listeners are removed through the kept views because the target's fields were nulled just
    // above.
    backButImgView.setOnClickListener(null);
    backButImgView = null;
    applyForLeaveLinearView.setOnClickListener(null);
    applyForLeaveLinearView = null;
    applyForLeaveSubmitView.setOnClickListener(null);
    applyForLeaveSubmitView = null;
  }
}
