/*
 * Binds seventeen DayStatisticsFragment fields to its layout, including a RoundProgressBar, a
 * TabLayout, a DayStatisticeViewPager, an ObservableScrollView and several TextViews and
 * LinearLayouts. Three views take clicks. dayStatisticsDateIntent and AttendanceProcessingIntent
 * forward the clicked view to onViewClicked(View), while getNetWorkData calls a no-argument
 * onViewClicked(). Each lookup is required and type-checked, so the binding fails when it is
 * created if the layout lacks any of these ids or holds one under another class. unbind clears all
 * seventeen fields and detaches the three listeners.
 */
package com.mirito.xbtrain.fragment.attendancefragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.view.DayStatisticeViewPager;
import com.mirito.xbtrain.view.ObservableScrollView;
import com.mirito.xbtrain.view.RoundProgressBar;

public class DayStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; once it is null, the binding counts as cleared.
     */
    private DayStatisticsFragment target;

    /**
     * The clickable views are kept for unbind. The field for AttendanceProcessingIntent starts
     * lower-case here, while the fragment's field and the layout id keep the capital.
     */
    private View dayStatisticsDateIntentView;
    private View attendanceProcessingIntentView;
    private View getNetWorkDataView;

    public DayStatisticsFragment_ViewBinding(final DayStatisticsFragment target, View source) {
        this.target = target;

        View view;
        // dayStatisticsDate takes no clicks and is bound by a single typed lookup.
        target.dayStatisticsDate = Utils.findRequiredViewAsType(source, R.id.dayStatisticsDate, "field 'dayStatisticsDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dayStatisticsDateIntent, "field 'dayStatisticsDateIntent' and method 'onViewClicked'");
        target.dayStatisticsDateIntent = Utils.castView(view, R.id.dayStatisticsDateIntent, "field 'dayStatisticsDateIntent'", LinearLayout.class);
        dayStatisticsDateIntentView = view;
        // Debounced: at most one click per main-thread pass reaches onViewClicked, even if both
        // clickable rows are tapped together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dayStatisticsShopName = Utils.findRequiredViewAsType(source, R.id.dayStatisticsShopName, "field 'dayStatisticsShopName'", TextView.class);
        target.dayStatisticsOnlineAndtotal = Utils.findRequiredViewAsType(source, R.id.dayStatisticsOnlineAndtotal, "field 'dayStatisticsOnlineAndtotal'", TextView.class);
        // The id and field name are both AttendanceProcessingIntent with a capital A, and this
        // handler passes the view on like the date row does.
        view = Utils.findRequiredView(source, R.id.AttendanceProcessingIntent, "field 'AttendanceProcessingIntent' and method 'onViewClicked'");
        target.AttendanceProcessingIntent = Utils.castView(view, R.id.AttendanceProcessingIntent, "field 'AttendanceProcessingIntent'", LinearLayout.class);
        attendanceProcessingIntentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dayStatisticsBar = Utils.findRequiredViewAsType(source, R.id.dayStatisticsBar, "field 'dayStatisticsBar'", RoundProgressBar.class);
        target.dayStatisticsRest = Utils.findRequiredViewAsType(source, R.id.dayStatisticsRest, "field 'dayStatisticsRest'", TextView.class);
        target.dayStatisticsLeave = Utils.findRequiredViewAsType(source, R.id.dayStatisticsLeave, "field 'dayStatisticsLeave'", TextView.class);
        target.dayStatisticsAbsenteeism = Utils.findRequiredViewAsType(source, R.id.dayStatisticsAbsenteeism, "field 'dayStatisticsAbsenteeism'", TextView.class);
        target.dayStatisticsReferee = Utils.findRequiredViewAsType(source, R.id.dayStatisticsReferee, "field 'dayStatisticsReferee'", TextView.class);
        target.dayStatisticsTabLayout = Utils.findRequiredViewAsType(source, R.id.dayStatisticsTabLayout, "field 'dayStatisticsTabLayout'", TabLayout.class);
        // The pager is looked up as DayStatisticeViewPager, so a plain ViewPager under this id in
        // the layout fails the cast at bind time.
        target.dayStatisticsViewPager = Utils.findRequiredViewAsType(source, R.id.dayStatisticsViewPager, "field 'dayStatisticsViewPager'", DayStatisticeViewPager.class);
        target.dayWorkingStateTitle = Utils.findRequiredViewAsType(source, R.id.dayWorkingStateTitle, "field 'dayWorkingStateTitle'", TextView.class);
        target.dayObservableScrollView = Utils.findRequiredViewAsType(source, R.id.dayObservableScrollView, "field 'dayObservableScrollView'", ObservableScrollView.class);
        target.dayModule = Utils.findRequiredViewAsType(source, R.id.dayModule, "field 'dayModule'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.getNetWorkData, "field 'getNetWorkData' and method 'onViewClicked'");
        target.getNetWorkData = Utils.castView(view, R.id.getNetWorkData, "field 'getNetWorkData'", TextView.class);
        getNetWorkDataView = view;
        // Unlike the other two handlers, this one calls onViewClicked() without the view, so it
        // reaches a separate no-argument overload on the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // imgRefresh is bound as a LinearLayout but gets no listener here.
        target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.imgRefresh, "field 'imgRefresh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DayStatisticsFragment target = this.target;
        // unbind is one-shot: the null check turns a second call into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the seventeen fields is nulled, so the fragment must not touch any of them after
        // unbinding.
        target.dayStatisticsDate = null;
        target.dayStatisticsDateIntent = null;
        target.dayStatisticsShopName = null;
        target.dayStatisticsOnlineAndtotal = null;
        target.AttendanceProcessingIntent = null;
        target.dayStatisticsBar = null;
        target.dayStatisticsRest = null;
        target.dayStatisticsLeave = null;
        target.dayStatisticsAbsenteeism = null;
        target.dayStatisticsReferee = null;
        target.dayStatisticsTabLayout = null;
        target.dayStatisticsViewPager = null;
        target.dayWorkingStateTitle = null;
        target.dayObservableScrollView = null;
        target.dayModule = null;
        target.getNetWorkData = null;
        target.imgRefresh = null;

        // Listeners are removed through the references kept here, because the fragment's own
        // fields for these views were nulled just above.
        dayStatisticsDateIntentView.setOnClickListener(null);
        dayStatisticsDateIntentView = null;
        attendanceProcessingIntentView.setOnClickListener(null);
        attendanceProcessingIntentView = null;
        getNetWorkDataView.setOnClickListener(null);
        getNetWorkDataView = null;
    }
}
