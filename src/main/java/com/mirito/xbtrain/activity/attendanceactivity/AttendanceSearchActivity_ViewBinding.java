/*
 * Connects the annotated fields of AttendanceSearchActivity to views found in the given root, and
 * sends clicks on the back and retry views to onViewClicked through DebouncingOnClickListener.
 * unbind reverses that: it nulls the fields, removes both click listeners and throws if it is
 * called a second time.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;

public class AttendanceSearchActivity_ViewBinding implements Unbinder {
    private AttendanceSearchActivity target;

    private View viewBackButText;
    private View viewGetNetWorkData;

    public AttendanceSearchActivity_ViewBinding(final AttendanceSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string appears in that
        // error.
        view = Utils.findRequiredView(source, R.id.backButText, "field 'backButText' and method 'onViewClicked'");
        target.backButText = Utils.castView(view, R.id.backButText, "field 'backButText'", TextView.class);
        viewBackButText = view;
        // DebouncingOnClickListener ignores clicks that come in before it re-enables itself on the
        // main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.atendanceSearchTabLayout = Utils.findRequiredViewAsType(source, R.id.atendanceSearchTabLayout, "field 'atendanceSearchTabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.getNetWorkData, "field 'getNetWorkData' and method 'onViewClicked'");
        target.getNetWorkData = Utils.castView(view, R.id.getNetWorkData, "field 'getNetWorkData'", TextView.class);
        viewGetNetWorkData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceSearchActivity target = this.target;
        if (target == null) {
            // The target is nulled at the first call, which is how a second call is detected.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backButText = null;
        target.atendanceSearchTabLayout = null;
        target.getNetWorkData = null;

        // The listeners are removed through the saved view references because the fields on target
        // have already been nulled.
        viewBackButText.setOnClickListener(null);
        viewBackButText = null;
        viewGetNetWorkData.setOnClickListener(null);
        viewGetNetWorkData = null;
    }
}
