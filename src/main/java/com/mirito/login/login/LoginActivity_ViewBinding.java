/*
 * Connects LoginActivity's annotated fields and click methods to its layout views, the
 * hand-written counterpart of the @BindView and @OnClick annotations. The constructor looks up
 * each view by id, stores it on the activity and attaches debounced click listeners for login and
 * forgetPwd; unbind reverses all of that once.
 */
package com.mirito.login.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.login.R;

/**
 * @功能： ButterKnife
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a second call.
     */
    private LoginActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View forgetPwdView;
    private View loginBtnView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // The "required" lookups fail with a message naming the field if the id is missing from
        // the layout, instead of leaving a null field.
        target.mAccountNameView = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'mAccountNameView'", EditText.class);
        target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
        // A single view serves both the mLoginBtn field and the login click, so it is looked up
        // once and then cast to Button.
        View view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'login'");
        target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
        loginBtnView = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap does
        // not start two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_pwd_tv, "field 'mForgetPwdTv' and method 'forgetPwd'");
        target.mForgetPwdTv = Utils.castView(view, R.id.forget_pwd_tv, "field 'mForgetPwdTv'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forgetPwd();
            }
        });
        target.mPwdLine = Utils.findRequiredView(source, R.id.pwd_line, "field 'mPwdLine'");
        target.mAccountLine = Utils.findRequiredView(source, R.id.account_line, "field 'mAccountLine'");
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAccountNameView = null;
        target.mPwdEt = null;
        target.mLoginBtn = null;
        target.mForgetPwdTv = null;
        target.mPwdLine = null;
        target.mAccountLine = null;

        // Listeners are cleared so the views no longer hold references to the activity.
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
    }
}
