/*
 * Connects PersontaCalendarlActivity's annotated fields to the views under a source view and
 * routes clicks on the back button and both month arrows to its onViewClicked. unbind reverses
 * both steps, and it may run only once.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;
import com.othershe.calendarview.weiget.CalendarView;

public class PersontaCalendarlActivity_ViewBinding implements Unbinder{
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private PersontaCalendarlActivity target;
    /**
     * The three clickable views are kept so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View viewBackButImg;
    private View viewPersonalYearMonthLeftImg;
    private View viewPersonalYearMonthRightImg;

    public PersontaCalendarlActivity_ViewBinding(final PersontaCalendarlActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view has another
        // type. The message names the field, and for clickable views it also names the click
        // method.
        target.monthlySalaryStaffP = Utils.findRequiredViewAsType(source, R.id.monthlySalaryStaffP, "field 'monthlySalaryStaffP'", LinearLayout.class);
        target.timePaidStaff = Utils.findRequiredViewAsType(source, R.id.timePaidStaff, "field 'timePaidStaff'", TextView.class);
        target.monthlySalaryStaffRecycler = Utils.findRequiredViewAsType(source, R.id.monthlySalaryStaffRecycler, "field 'monthlySalaryStaffRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
        target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
        viewBackButImg = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.personalYearMonthText = Utils.findRequiredViewAsType(source, R.id.personalYearMonthText, "field 'personalYearMonthText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.personalYearMonthLeftImg, "field 'personalYearMonthLeftImg' and method 'onViewClicked'");
        target.personalYearMonthLeftImg = Utils.castView(view, R.id.personalYearMonthLeftImg, "field 'personalYearMonthLeftImg'", ImageView.class);
        viewPersonalYearMonthLeftImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.personalYearMonthRightImg, "field 'personalYearMonthRightImg' and method 'onViewClicked'");
        target.personalYearMonthRightImg = Utils.castView(view, R.id.personalYearMonthRightImg, "field 'personalYearMonthRightImg'", ImageView.class);
        viewPersonalYearMonthRightImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The calendar is bound without a listener; its page changes are handled inside the
        // activity.
        target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);
    }

    @Override
    public void unbind() {
        PersontaCalendarlActivity target = this.target;
        // The target reference is cleared before its fields, so a failure partway through still
        // blocks a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.monthlySalaryStaffP = null;
        target.timePaidStaff = null;
        target.monthlySalaryStaffRecycler = null;
        target.backButImg = null;
        target.titleNameText = null;
        target.personalYearMonthText = null;
        target.personalYearMonthLeftImg = null;
        target.personalYearMonthRightImg = null;
        target.calendar = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views
        // stop referring to the activity.
        viewBackButImg.setOnClickListener(null);
        viewBackButImg = null;
        viewPersonalYearMonthLeftImg.setOnClickListener(null);
        viewPersonalYearMonthLeftImg = null;
        viewPersonalYearMonthRightImg.setOnClickListener(null);
        viewPersonalYearMonthRightImg = null;
    }
}
