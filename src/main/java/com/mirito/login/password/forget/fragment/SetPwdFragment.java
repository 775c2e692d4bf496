/*
 * Handles the final step of password recovery. It takes a new password twice and submits it with
 * the phone, SMS code and cookie taken from the arguments bundle. initData() fills those three
 * values, finish() checks the two entries before handing everything to the presenter, and
 * onPasswordSet() runs once the presenter reports success.
 */
package com.mirito.login.password.forget.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirito.core.util.CacheManager;
import com.mirito.core.utils.SpannableUtils;
import com.mirito.common.base.fragment.TitleBarFragment;
import com.mirito.login.R;
import com.mirito.login.R2;
import com.mirito.login.password.forget.contract.SetPwdContract;
import com.mirito.login.password.forget.presenter.SetPwdPresenter;

/**
 * Set Password
 * <p>
 */

public class SetPwdFragment extends TitleBarFragment implements SetPwdContract.SetPwdView{

    @BindView(R2.id.new_pwd_et)
    EditText mNewPwdEt;

    @BindView(R2.id.confirm_pwd_et)
    EditText mConfirmPwdEt;

    /**
     * These stay null if initData() receives no bundle or the keys are absent, and are then passed
     * to the presenter as null.
     */
    private String mobile;
    private String mobileCode;
    private String cookie;

    public static SetPwdFragment newInstance() {
        return new SetPwdFragment();
    }

    @Override
    public void onPasswordSet() {
        // Clears the shared cache first, then routes to the "/login/login" path so the user signs
        // in again with the new password.
        CacheManager.getInstance().clear();

        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/login/login")
                .navigation();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
    }

    @Override
    protected String getTitle() {
        return "设置密码";
    }

    @Override
    public SetPwdContract.SetPwdPresenter createPresenter() {
        return new SetPwdPresenter(this);
    }

    @OnClick(R2.id.finish_btn)
    public void finish() {
        String newPwd = mNewPwdEt.getText().toString();
        String confirmPwd = mConfirmPwdEt.getText().toString();

        // Checks run in order and stop at the first failure: empty new password, empty
        // confirmation, then mismatch. For example, "abc" and "abd" pass the first two checks and
        // stop at the third.
        if (SpannableUtils.isEmpty(newPwd)) {
            showMessage("请输入密码");
        } else if (SpannableUtils.isEmpty(confirmPwd)) {
            showMessage("请输入确认密码");
        } else if (SpannableUtils.isNotEqual(newPwd, confirmPwd)) {
            showMessage("两次输入的密码不一致");
        } else {
            ((SetPwdContract.SetPwdPresenter) presenter).setPassword(cookie, mobile, mobileCode, newPwd);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment_set_pwd;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        // These key names must match the ones used by whatever builds this fragment's arguments.
        if (bundle != null) {
            mobile = bundle.getString("extra_mobile");
            mobileCode = bundle.getString("extra_mobile_code");
            cookie = bundle.getString("extra_cookie");
        }
    }
}
