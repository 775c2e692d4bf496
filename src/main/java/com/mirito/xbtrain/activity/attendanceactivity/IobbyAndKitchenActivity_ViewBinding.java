/*
 * Connects IobbyAndKitchenActivity's annotated fields to views in the given layout and sends
 * clicks on the back and submit views to its onViewClicked. Each required view is looked up by id
 * and cast to its field type; a missing view or a wrong type throws at bind time. The two
 * clickable views are also kept here so that unbind can remove their listeners and clear every
 * bound field.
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

public class IobbyAndKitchenActivity_ViewBinding implements Unbinder {
    private IobbyAndKitchenActivity target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    private View backButImgView;
    private View submitView;

    public IobbyAndKitchenActivity_ViewBinding(final IobbyAndKitchenActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
        target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
        backButImgView = view;
        // DebouncingOnClickListener drops a click that comes right after another one, so a fast
        // double tap on submit does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iobbuAndKitchenSubmit, "field 'iobbuAndKitchenSubmit' and method 'onViewClicked'");
        target.iobbuAndKitchenSubmit = Utils.castView(view, R.id.iobbuAndKitchenSubmit, "field 'iobbuAndKitchenSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iobbuAndKitchenListView = Utils.findRequiredViewAsType(source, R.id.iobbuAndKitchenListView, "field 'iobbuAndKitchenListView'", ListView.class);
    }

    @Override
    public void unbind() {
        IobbyAndKitchenActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.backButImg = null;
        target.titleText = null;
        target.iobbuAndKitchenSubmit = null;
        target.iobbuAndKitchenListView = null;

        backButImgView.setOnClickListener(null);
        backButImgView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
