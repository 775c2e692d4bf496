/*
 * Connects MobileBindFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's field and wires the send-code and OK views to getCode and ok. unbind
 * reverses this by clearing the fields and listeners, and it may be called only once per instance.
 */
package com.mirito.login.password.bind.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.login.R;

public class MobileBindFragment_ViewBinding implements Unbinder {
  private MobileBindFragment target;

  private View sendCodeView;
  private View okView;

  public MobileBindFragment_ViewBinding(final MobileBindFragment target, View source) {
    this.target = target;

    target.mUserPhoneView = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhoneView'", EditText.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'mSendCodeView' and method 'getCode'");
    target.mSendCodeView = Utils.castView(view, R.id.send_code_tv, "field 'mSendCodeView'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not call getCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    target.mNewPwdView = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'mNewPwdView'", EditText.class);
    target.mShowPwdCheckBox = Utils.findRequiredViewAsType(source, R.id.password_status, "field 'mShowPwdCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'ok'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    MobileBindFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserPhoneView = null;
    target.mCodeEt = null;
    target.mSendCodeView = null;
    target.mNewPwdView = null;
    target.mShowPwdCheckBox = null;

    // The listeners are removed so the views no longer refer back to the fragment after unbinding.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
