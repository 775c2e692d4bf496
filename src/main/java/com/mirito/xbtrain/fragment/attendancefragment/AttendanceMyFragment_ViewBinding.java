/*
 * Binds AttendanceMyFragment's twelve view fields to its layout. It attaches debounced click
 * listeners to five of them, the back button, avatar, notice row and the two specialist rows, and
 * each forwards the clicked view to onViewClicked. Every view is required: a missing id, or a view
 * of another type, makes the constructor throw and name the field. References to the five
 * clickable views are held here, so unbind can strip their listeners after the fragment's own
 * fields are cleared.
 */
package com.mirito.xbtrain.fragment.attendancefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;

public class AttendanceMyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private AttendanceMyFragment target;

    private View backButImgView;
    private View attendancenmyAvatarView;
    private View attendanceNotiView;
    private View attendanceQianTingView;
    private View attendanceChuBuView;

    public AttendanceMyFragment_ViewBinding(final AttendanceMyFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView plus castView, because the untyped View is needed
        // both for the field cast and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
        target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
        backButImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // titleText takes no clicks, so it is bound by a single typed lookup.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        // The avatar is given the same onViewClicked handler as the other clickable views, so a
        // tap on it reaches the fragment's switch with the avatar's id.
        view = Utils.findRequiredView(source, R.id.attendancenmyAvatar, "field 'attendancenmyAvatar' and method 'onViewClicked'");
        target.attendancenmyAvatar = Utils.castView(view, R.id.attendancenmyAvatar, "field 'attendancenmyAvatar'", ImageView.class);
        attendancenmyAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.attendancenmyName = Utils.findRequiredViewAsType(source, R.id.attendancenmyName, "field 'attendancenmyName'", TextView.class);
        target.employeeIDText = Utils.findRequiredViewAsType(source, R.id.employeeIDText, "field 'employeeIDText'", TextView.class);
        target.positionText = Utils.findRequiredViewAsType(source, R.id.positionText, "field 'positionText'", TextView.class);
        target.officeText = Utils.findRequiredViewAsType(source, R.id.officeText, "field 'officeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.attendanceNoti, "field 'attendanceNoti' and method 'onViewClicked'");
        target.attendanceNoti = Utils.castView(view, R.id.attendanceNoti, "field 'attendanceNoti'", RelativeLayout.class);
        attendanceNotiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.qianTingName = Utils.findRequiredViewAsType(source, R.id.qianTingName, "field 'qianTingName'", TextView.class);
        // Both specialist rows forward to the same method, and the fragment tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.attendanceQianTing, "field 'attendanceQianTing' and method 'onViewClicked'");
        target.attendanceQianTing = Utils.castView(view, R.id.attendanceQianTing, "field 'attendanceQianTing'", RelativeLayout.class);
        attendanceQianTingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.chuBuName = Utils.findRequiredViewAsType(source, R.id.chuBuName, "field 'chuBuName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.attendanceChuBu, "field 'attendanceChuBu' and method 'onViewClicked'");
        target.attendanceChuBu = Utils.castView(view, R.id.attendanceChuBu, "field 'attendanceChuBu'", RelativeLayout.class);
        attendanceChuBuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceMyFragment target = this.target;
        // unbind is one-shot; calling it twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve bound fields become null here. This is why the fragment's asynchronous
        // callbacks check getView() before touching them.
        target.backButImg = null;
        target.titleText = null;
        target.attendancenmyAvatar = null;
        target.attendancenmyName = null;
        target.employeeIDText = null;
        target.positionText = null;
        target.officeText = null;
        target.attendanceNoti = null;
        target.qianTingName = null;
        target.attendanceQianTing = null;
        target.chuBuName = null;
        target.attendanceChuBu = null;

        // Detaching the listeners drops the anonymous handlers that capture target, so the views
        // no longer reference the fragment.
        backButImgView.setOnClickListener(null);
        backButImgView = null;
        attendancenmyAvatarView.setOnClickListener(null);
        attendancenmyAvatarView = null;
        attendanceNotiView.setOnClickListener(null);
        attendanceNotiView = null;
        attendanceQianTingView.setOnClickListener(null);
        attendanceQianTingView = null;
        attendanceChuBuView.setOnClickListener(null);
        attendanceChuBuView = null;
    }
}
