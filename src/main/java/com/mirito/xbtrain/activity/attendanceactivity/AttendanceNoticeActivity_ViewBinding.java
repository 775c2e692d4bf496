/*
 * Binds an AttendanceNoticeActivity to its layout and routes taps on the back button to
 * onViewClicked. unbind nulls the fields and removes that click listener.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;

public class AttendanceNoticeActivity_ViewBinding implements Unbinder {
  private AttendanceNoticeActivity target;

  private View  sourceView;

  public AttendanceNoticeActivity_ViewBinding(AttendanceNoticeActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used because the same view is needed both as the LinearLayout field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
    target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
    // Kept so unbind can detach the click listener installed below.
    sourceView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
    // reaches finish through onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.attendanceNoticeListView = Utils.findRequiredViewAsType(source, R.id.attendanceNoticeListView, "field 'attendanceNoticeListView'", ListView.class);
    target.noWifiNoti = Utils.findRequiredViewAsType(source, R.id.noWifiNoti, "field 'noWifiNoti'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButImg = null;
    target.titleText = null;
    target.attendanceNoticeListView = null;
    target.noWifiNoti = null;

    // Removing the listener drops its captured reference to the activity.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
