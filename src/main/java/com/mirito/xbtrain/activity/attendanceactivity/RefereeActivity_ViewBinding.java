/*
 * Connects RefereeActivity's view fields and its click handler to the inflated layout, and undoes
 * that connection on unbind. The constructor looks up each required id in source and casts it to
 * the field's type. The four clickable views get a debouncing listener that forwards to
 * target.onViewClicked, and they are also kept here so unbind can remove those listeners. unbind
 * clears the target reference first, so a second call throws.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;

public class RefereeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private RefereeActivity target;

    /**
     * Kept only so unbind can detach the listeners after the activity's fields have been nulled.
     */
    private View viewBackButImg;
    private View viewRefereeSubmit;
    private View viewRefereeStartTimeLinear;
    private View viewRefereeEndTimeLinear;

    public RefereeActivity_ViewBinding(final RefereeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field, when the id is missing from the layout, so
        // the field is never left null.
        view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
        target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
        viewBackButImg = view;
        // The debouncing listener hands a tap to doClick and then ignores further taps until the
        // main thread re-enables clicks, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // titleText has no click binding, so it is looked up and cast in one step and not kept
        // here.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.referee_submit, "field 'refereeSubmit' and method 'onViewClicked'");
        target.refereeSubmit = Utils.castView(view, R.id.referee_submit, "field 'refereeSubmit'", TextView.class);
        viewRefereeSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refereeStartTime = Utils.findRequiredViewAsType(source, R.id.referee_StartTime, "field 'refereeStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.referee_StartTimeLinear, "field 'refereeStartTimeLinear' and method 'onViewClicked'");
        target.refereeStartTimeLinear = Utils.castView(view, R.id.referee_StartTimeLinear, "field 'refereeStartTimeLinear'", RelativeLayout.class);
        viewRefereeStartTimeLinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refereeEndTime = Utils.findRequiredViewAsType(source, R.id.referee_EndTime, "field 'refereeEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.referee_EndTimeLinear, "field 'refereeEndTimeLinear' and method 'onViewClicked'");
        target.refereeEndTimeLinear = Utils.castView(view, R.id.referee_EndTimeLinear, "field 'refereeEndTimeLinear'", RelativeLayout.class);
        viewRefereeEndTimeLinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RefereeActivity target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButImg = null;
        target.titleText = null;
        target.refereeSubmit = null;
        target.refereeStartTime = null;
        target.refereeStartTimeLinear = null;
        target.refereeEndTime = null;
        target.refereeEndTimeLinear = null;

        // Removing the listeners drops the views' references to the anonymous classes, which hold
        // the activity.
        viewBackButImg.setOnClickListener(null);
        viewBackButImg = null;
        viewRefereeSubmit.setOnClickListener(null);
        viewRefereeSubmit = null;
        viewRefereeStartTimeLinear.setOnClickListener(null);
        viewRefereeStartTimeLinear = null;
        viewRefereeEndTimeLinear.setOnClickListener(null);
        viewRefereeEndTimeLinear = null;
    }
}
