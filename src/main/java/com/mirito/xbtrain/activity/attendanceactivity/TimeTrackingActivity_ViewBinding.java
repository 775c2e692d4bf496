/*
 * Binds TimeTrackingActivity's seven view fields from its layout and attaches debouncing click
 * listeners to three of them. The back button and timeAddPer forward the clicked view to
 * onViewClicked(View), while getNetWorkData calls the no-argument onViewClicked(). unbind() may
 * run once; it nulls the activity's fields and removes the three listeners.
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

public class TimeTrackingActivity_ViewBinding implements Unbinder {
  private TimeTrackingActivity target;

  private View backButImgView;

  private View timeAddPerView;

  /**
   * Its listener differs from the other two: it calls target.onViewClicked() without the view, so
   * the activity needs that separate overload.
   */
  private View getNetWorkDataView;

  public TimeTrackingActivity_ViewBinding(final TimeTrackingActivity target, View source) {
    this.target = target;
    View view;
    // If backButImg is missing from the layout, findRequiredView throws IllegalStateException
    // here, before any later view is bound.
    view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
    target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
    backButImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    // The list view is bound by type only; nothing here sets its adapter or contents.
    target.timeTrackingListView = Utils.findRequiredViewAsType(source, R.id.timeTrackingListView, "field 'timeTrackingListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.timeAddPer, "field 'timeAddPer' and method 'onViewClicked'");
    target.timeAddPer = Utils.castView(view, R.id.timeAddPer, "field 'timeAddPer'", TextView.class);
    timeAddPerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timePlayModule = Utils.findRequiredViewAsType(source, R.id.timePlayModule, "field 'timePlayModule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.getNetWorkData, "field 'getNetWorkData' and method 'onViewClicked'");
    target.getNetWorkData = Utils.castView(view, R.id.getNetWorkData, "field 'getNetWorkData'", TextView.class);
    getNetWorkDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Because no view is passed, the activity cannot tell from the argument which view was
        // clicked; only this listener reaches this method.
        target.onViewClicked();
      }
    });
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.imgRefresh, "field 'imgRefresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimeTrackingActivity target = this.target;
    // target was nulled by the first call, so calling unbind() again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButImg = null;
    target.titleText = null;
    target.timeTrackingListView = null;
    target.timeAddPer = null;
    target.timePlayModule = null;
    target.getNetWorkData = null;
    target.imgRefresh = null;

    backButImgView.setOnClickListener(null);
    backButImgView = null;
    timeAddPerView.setOnClickListener(null);
    timeAddPerView = null;
    // Removing the listener releases the captured activity reference held by this view.
    getNetWorkDataView.setOnClickListener(null);
    getNetWorkDataView = null;
  }
}
