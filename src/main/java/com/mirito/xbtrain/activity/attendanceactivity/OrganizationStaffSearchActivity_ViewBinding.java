/*
 * Connects OrganizationStaffSearchActivity's annotated fields to views in the given layout. The
 * back text and the getNetWorkData text each get a debouncing click listener that calls the
 * activity's onViewClicked, and the tab layout is only assigned to its field. Each lookup throws
 * if the view is missing or has the wrong type. unbind clears the three fields, removes both
 * listeners and refuses to run a second time.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;

public class OrganizationStaffSearchActivity_ViewBinding implements Unbinder {
    private OrganizationStaffSearchActivity target;

    private View backButTextView;
    private View getNetWorkDataView;

    public OrganizationStaffSearchActivity_ViewBinding(final OrganizationStaffSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backButText, "field 'backButText' and method 'onViewClicked'");
        target.backButText = Utils.castView(view, R.id.backButText, "field 'backButText'", TextView.class);
        backButTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tab layout gets no listener here, so unbind only needs to null its field.
        target.organizationStaffTabLayout = Utils.findRequiredViewAsType(source, R.id.organizationStaffTabLayout, "field 'organizationStaffTabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.getNetWorkData, "field 'getNetWorkData' and method 'onViewClicked'");
        target.getNetWorkData = Utils.castView(view, R.id.getNetWorkData, "field 'getNetWorkData'", TextView.class);
        getNetWorkDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrganizationStaffSearchActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of touching fields that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.backButText = null;
        target.organizationStaffTabLayout = null;
        target.getNetWorkData = null;

        // Removing the listeners drops their references to the activity as well as the stored
        // views.
        backButTextView.setOnClickListener(null);
        backButTextView = null;
        getNetWorkDataView.setOnClickListener(null);
        getNetWorkDataView = null;
    }
}
