/*
 * Connects SetPwdFragment to its layout by storing the new-password and confirm-password fields on
 * the fragment and routing clicks on the finish button to finish(). unbind() nulls both fields,
 * detaches the listener, and throws if called a second time.
 */
package com.mirito.login.password.forget.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.login.R;

/**
 * Binds the two password fields and the finish click onto the fragment; unbind() reverses all of it.
 */
public class SetPwdFragment_ViewBinding implements Unbinder {
    private SetPwdFragment target;

    private View finishView;

    public SetPwdFragment_ViewBinding(final SetPwdFragment target, View source) {
        this.target = target;

        target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'mNewPwdEt'", EditText.class);
        target.mConfirmPwdEt = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_et, "field 'mConfirmPwdEt'", EditText.class);

        // The finish button has no field on the fragment, so its view is kept here only so that
        // unbind() can detach the listener.
        View view = Utils.findRequiredView(source, R.id.finish_btn, "method 'finish'");
        finishView = view;
        // Rapid repeat taps are ignored, so a quick double tap triggers finish() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        SetPwdFragment target = this.target;
        // A cleared target means unbind() already ran; repeating it is treated as an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNewPwdEt = null;
        target.mConfirmPwdEt = null;

        finishView.setOnClickListener(null);
        finishView = null;
    }
}
