/*
 * Connects ReplacePersontalActivity's four view fields and its click handler to the inflated
 * layout, and undoes that on unbind. The back and submit views get a debouncing listener that
 * forwards to target.onViewClicked and are kept here so unbind can detach them. The title and list
 * view are only looked up and cast. unbind nulls target first, so a second call throws
 * IllegalStateException.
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

public class ReplacePersontalActivity_ViewBinding implements Unbinder {
    private ReplacePersontalActivity target;

    /**
     * Only the clickable views are kept, because only they need their listeners removed.
     */
    private View viewBackButImg;
    private View viewReplacePersontalSubmit;

    public ReplacePersontalActivity_ViewBinding(final ReplacePersontalActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
        target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
        viewBackButImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.replacePersontal_Submit, "field 'replacePersontalSubmit' and method 'onViewClicked'");
        target.replacePersontalSubmit = Utils.castView(view, R.id.replacePersontal_Submit, "field 'replacePersontalSubmit'", TextView.class);
        viewReplacePersontalSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a click listener; item taps go through the listener that onDataReady sets.
        target.replacePersontalListView = Utils.findRequiredViewAsType(source, R.id.replacePersontal_ListView, "field 'replacePersontalListView'", ListView.class);
    }

    @Override
    public void unbind() {
        ReplacePersontalActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButImg = null;
        target.titleText = null;
        target.replacePersontalSubmit = null;
        target.replacePersontalListView = null;

        // Removing the listeners drops the views' references to the anonymous classes that hold
        // the activity.
        viewBackButImg.setOnClickListener(null);
        viewBackButImg = null;
        viewReplacePersontalSubmit.setOnClickListener(null);
        viewReplacePersontalSubmit = null;
    }
}
