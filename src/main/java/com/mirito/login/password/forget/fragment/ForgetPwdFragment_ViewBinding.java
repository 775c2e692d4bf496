/*
 * Connects ForgetPwdFragment to its layout. The constructor looks up the phone field, code field,
 * send-code text and next button in the given root view, stores the first three on the fragment,
 * and wires the two clickable views to getCode() and next(). unbind() clears those fields and
 * listeners and may run only once per binding.
 */
package com.mirito.login.password.forget.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.login.R;

/**
 * Binds the forget-password fields and click handlers onto the fragment; unbind() reverses all of it.
 */
public class ForgetPwdFragment_ViewBinding implements Unbinder {
    private ForgetPwdFragment target;

    private View sendCodeView;
    private View nextView;

    /**
     * Each lookup fails with an exception naming the field or method if the view is missing or of
     * the wrong type. A layout without these ids therefore breaks here rather than at first use.
     */
    public ForgetPwdFragment_ViewBinding(final ForgetPwdFragment target, View source) {
        this.target = target;

        target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mMobileEt'", EditText.class);
        target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'mSendCodeTv' and method 'getCode'");
        target.mSendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'mSendCodeTv'", TextView.class);
        // Kept so unbind() can remove the listener later.
        sendCodeView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of clicks sends only one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getCode();
            }
        });

        // The next button has no field on the fragment, so this binding holds the only reference,
        // kept for unbind().
        view = Utils.findRequiredView(source, R.id.next_btn, "method 'next'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdFragment target = this.target;
        // A second unbind() call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other steps makes the guard above trip on any later call.
        this.target = null;

        target.mMobileEt = null;
        target.mCodeEt = null;
        target.mSendCodeTv = null;

        sendCodeView.setOnClickListener(null);
        sendCodeView = null;

        nextView.setOnClickListener(null);
        nextView = null;
    }
}
