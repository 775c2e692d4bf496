/*
 * Connects WeekStatisticsFragment's annotated fields and click methods to the views under a given
 * root, and undoes that on unbind. The constructor looks each view up by id, failing when one is
 * missing, casts it to the field's type and assigns it; the two week arrows forward clicks to
 * onViewClicked(View) and the refresh text to the no-argument onViewClicked. unbind nulls the
 * fields and removes the three listeners.
 */
package com.mirito.xbtrain.fragment.attendancefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;

public class WeekStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private WeekStatisticsFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View lastWeekImgView;

  private View nextWeekView;

  private View getNetWorkDataView;

  public WeekStatisticsFragment_ViewBinding(final WeekStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent under source.
    view = Utils.findRequiredView(source, R.id.lastWeekImg, "field 'lastWeekImg' and method 'onViewClicked'");
    target.lastWeekImg = Utils.castView(view, R.id.lastWeekImg, "field 'lastWeekImg'", ImageView.class);
    lastWeekImgView = view;
    // A debouncing listener, so a rapid repeat click may be dropped before reaching the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.weekText = Utils.findRequiredViewAsType(source, R.id.weekText, "field 'weekText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextWeek, "field 'nextWeek' and method 'onViewClicked'");
    target.nextWeek = Utils.castView(view, R.id.nextWeek, "field 'nextWeek'", ImageView.class);
    nextWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.weekNumber = Utils.findRequiredViewAsType(source, R.id.weekNumber, "field 'weekNumber'", TextView.class);
    target.weekListView = Utils.findRequiredViewAsType(source, R.id.weekListView, "field 'weekListView'", ListView.class);
    target.weekModule = Utils.findRequiredViewAsType(source, R.id.weekModule, "field 'weekModule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.getNetWorkData, "field 'getNetWorkData' and method 'onViewClicked'");
    target.getNetWorkData = Utils.castView(view, R.id.getNetWorkData, "field 'getNetWorkData'", TextView.class);
    getNetWorkDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The refresh text calls the no-argument overload, which rechecks the network and
        // refetches shop info.
        target.onViewClicked();
      }
    });
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.imgRefresh, "field 'imgRefresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeekStatisticsFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastWeekImg = null;
    target.weekText = null;
    target.nextWeek = null;
    target.weekNumber = null;
    target.weekListView = null;
    target.weekModule = null;
    target.getNetWorkData = null;
    target.imgRefresh = null;

    lastWeekImgView.setOnClickListener(null);
    lastWeekImgView = null;
    nextWeekView.setOnClickListener(null);
    nextWeekView = null;
    getNetWorkDataView.setOnClickListener(null);
    getNetWorkDataView = null;
  }
}
