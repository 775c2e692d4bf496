/*
 * Binds MonthStatisticsFragment's views by id and routes their clicks to its handlers. The
 * constructor looks up each required view, casts it into the matching fragment field, and attaches
 * a DebouncingOnClickListener to each clickable one. The two month arrows call
 * onViewClicked(View), and the retry view calls onViewClicked(). The clickable views are also kept
 * here so that unbind can remove their listeners. unbind clears every field the constructor set
 * and may run only once.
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

public class MonthStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws.
     */
    private MonthStatisticsFragment target;

    private View lastMonthImgView;
    private View nextMonthView;
    private View getNetWorkDataView;

    public MonthStatisticsFragment_ViewBinding(final MonthStatisticsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout lacks the id, and the description names the
        // field and method in that message.
        view = Utils.findRequiredView(source, R.id.lastMonthImg, "field 'lastMonthImg' and method 'onViewClicked'");
        target.lastMonthImg = Utils.castView(view, R.id.lastMonthImg, "field 'lastMonthImg'", ImageView.class);
        lastMonthImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nextMonth, "field 'nextMonth' and method 'onViewClicked'");
        target.nextMonth = Utils.castView(view, R.id.nextMonth, "field 'nextMonth'", ImageView.class);
        nextMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.monthNumber = Utils.findRequiredViewAsType(source, R.id.monthNumber, "field 'monthNumber'", TextView.class);
        target.monthListView = Utils.findRequiredViewAsType(source, R.id.monthListView, "field 'monthListView'", ListView.class);
        target.monthModule = Utils.findRequiredViewAsType(source, R.id.monthModule, "field 'monthModule'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.getNetWorkData, "field 'getNetWorkData' and method 'onViewClicked'");
        target.getNetWorkData = Utils.castView(view, R.id.getNetWorkData, "field 'getNetWorkData'", TextView.class);
        getNetWorkDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The retry view uses the no-argument overload, so the switch in
                // onViewClicked(View) only ever sees the two arrows.
                target.onViewClicked();
            }
        });
        target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.imgRefresh, "field 'imgRefresh'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MonthStatisticsFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lastMonthImg = null;
        target.monthText = null;
        target.nextMonth = null;
        target.monthNumber = null;
        target.monthListView = null;
        target.monthModule = null;
        target.getNetWorkData = null;
        target.imgRefresh = null;

        // Listeners are removed so these views no longer call into the fragment after unbinding.
        lastMonthImgView.setOnClickListener(null);
        lastMonthImgView = null;
        nextMonthView.setOnClickListener(null);
        nextMonthView = null;
        getNetWorkDataView.setOnClickListener(null);
        getNetWorkDataView = null;
    }
}
