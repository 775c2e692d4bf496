/*
 * Binds AttendanceFragment's five view fields to its layout and routes clicks on the back button,
 * search icon and search text to its onViewClicked. The constructor resolves each view by id and
 * fails at bind time if one is missing or of the wrong type. unbind later clears those fields and
 * detaches the listeners it installed. The three clickable views are also kept in this object's
 * own fields, so unbind can still reach them after the fragment's fields are nulled.
 */
package com.mirito.xbtrain.fragment.attendancefragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.view.NoScrollViewPager;

public class AttendanceFragment_ViewBinding implements Unbinder {
    private AttendanceFragment target;

    private View backButImgView;
    private View attendanceSearchForImgView;
    private View attendanceSearchForTextView;

    public AttendanceFragment_ViewBinding(final AttendanceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source, naming
        // the field and method in its message. castView throws if the view found is not a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
        target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
        backButImgView = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
        // still pending on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.attendanceSearchForImg, "field 'attendanceSearchForImg' and method 'onViewClicked'");
        target.attendanceSearchForImg = Utils.castView(view, R.id.attendanceSearchForImg, "field 'attendanceSearchForImg'", ImageView.class);
        attendanceSearchForImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.attendanceSearchForText, "field 'attendanceSearchForText' and method 'onViewClicked'");
        target.attendanceSearchForText = Utils.castView(view, R.id.attendanceSearchForText, "field 'attendanceSearchForText'", TextView.class);
        attendanceSearchForTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tab layout and pager take no clicks, so they are found in one typed lookup and no
        // View reference is kept for them.
        target.attendanceTabLayout = Utils.findRequiredViewAsType(source, R.id.attendanceTabLayout, "field 'attendanceTabLayout'", TabLayout.class);
        target.attendanceViewPager = Utils.findRequiredViewAsType(source, R.id.attendanceViewPager, "field 'attendanceViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        AttendanceFragment target = this.target;
        // Nulling target makes unbind one-shot: a second call throws instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButImg = null;
        target.attendanceSearchForImg = null;
        target.attendanceSearchForText = null;
        target.attendanceTabLayout = null;
        target.attendanceViewPager = null;

        // Listeners are removed through the kept references because the anonymous handlers capture
        // target, and the views could otherwise keep the fragment reachable.
        backButImgView.setOnClickListener(null);
        backButImgView = null;
        attendanceSearchForImgView.setOnClickListener(null);
        attendanceSearchForImgView = null;
        attendanceSearchForTextView.setOnClickListener(null);
        attendanceSearchForTextView = null;
    }
}
