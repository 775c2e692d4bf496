/*
 * Connects the fragment's ButterKnife fields and OK click to the inflated layout. The constructor
 * looks up every view and fails at once if one is missing. unbind() reverses this and may run only
 * once per binding.
 */
package com.mirito.login.password.modify.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.login.R;

public class ModifyPwdFragment_ViewBinding implements Unbinder {
  private ModifyPwdFragment target;

  private View okButton;

  public ModifyPwdFragment_ViewBinding(final ModifyPwdFragment target, View source) {
    this.target = target;

    View view;
    target.mOldPwdEt = Utils.findRequiredViewAsType(source, R.id.old_pwd_et, "field 'mOldPwdEt'", EditText.class);
    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'mNewPwdEt'", EditText.class);
    target.mConfirmPwdEt = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_et, "field 'mConfirmPwdEt'", EditText.class);
    // The description "method 'ok'" only appears in the error thrown when the layout has no
    // ok_btn.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'ok'");
    okButton = view;
    // The debouncing listener ignores a click that comes too soon after another one, so a double
    // tap does not start two password requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing, so a double release shows
    // up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPwdEt = null;
    target.mNewPwdEt = null;
    target.mConfirmPwdEt = null;

    // Removing the listener stops the button from holding on to the fragment through target.ok()
    // after the bindings are released.
    okButton.setOnClickListener(null);
    okButton = null;
  }
}
