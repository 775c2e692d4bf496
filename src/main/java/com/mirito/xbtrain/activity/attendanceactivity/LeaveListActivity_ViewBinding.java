/*
 * Connects LeaveListActivity's annotated fields to views in the given layout and sends clicks on
 * the back and add views to its onViewClicked. Each required view is found by id and cast to the
 * field's type, and a missing or wrongly typed view throws when binding. The title and list views
 * are only assigned, while the two clickable views are also kept here. unbind can run once: it
 * clears the activity fields and removes the listeners from the kept views.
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

public class LeaveListActivity_ViewBinding implements Unbinder {
    private LeaveListActivity target;

    private View backButImgView;
    /**
     * Held only so unbind can remove the add view's click listener.
     */
    private View leaveListAddView;

    public LeaveListActivity_ViewBinding(final LeaveListActivity target, View source) {
        this.target = target;

        View view;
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
        // The description string is used in the exception message if the leave_ListAdd view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.leave_ListAdd, "field 'leaveListAdd' and method 'onViewClicked'");
        target.leaveListAdd = Utils.castView(view, R.id.leave_ListAdd, "field 'leaveListAdd'", TextView.class);
        leaveListAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.leaveListView = Utils.findRequiredViewAsType(source, R.id.leave_ListView, "field 'leaveListView'", ListView.class);
    }

    @Override
    public void unbind() {
        LeaveListActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.backButImg = null;
        target.titleText = null;
        target.leaveListAdd = null;
        target.leaveListView = null;

        backButImgView.setOnClickListener(null);
        backButImgView = null;
        leaveListAddView.setOnClickListener(null);
        leaveListAddView = null;
    }
}
