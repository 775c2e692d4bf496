/*
 * Runs the password-change form. A click on OK reads the three fields and checks them in order. If
 * they pass, it hashes each value with the stored login account and gives the results to the
 * presenter. The presenter reports back through onModifySuccess. That method drops the saved token
 * and the cache and sends the user to the login route, so the next session must use the new
 * password.
 */
package com.mirito.login.password.modify.fragment;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.core.util.CacheManager;
import com.mirito.core.utils.Md5Utils;
import com.mirito.core.utils.SpannableUtils;
import com.mirito.common.base.fragment.TitleBarFragment;
import com.mirito.common.session.LoginPrefs;
import com.mirito.login.R;
import com.mirito.login.R2;
import com.mirito.login.password.modify.contract.ModifyPwdContract.ModifyPwdPresenter;
import com.mirito.login.password.modify.contract.ModifyPwdContract.ModifyPwdView;
import com.mirito.login.password.modify.presenter.ModifyPwdPresenterImpl;
import com.calvemex.base.Model;

public class ModifyPwdFragment extends TitleBarFragment implements ModifyPwdView {

    @BindView(R2.id.old_pwd_et)
    EditText mOldPwdEt;
    @BindView(R2.id.new_pwd_et)
    EditText mNewPwdEt;
    @BindView(R2.id.confirm_pwd_et)
    EditText mConfirmPwdEt;

    public static ModifyPwdFragment newInstance() {
        return new ModifyPwdFragment();
    }

    @Override
    protected String getTitle() {
        return "修改密码";
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment_modify_pwd;
    }

    @Override
    public Model createPresenter() {
        // ok() casts the inherited presenter field back to ModifyPwdPresenter, so this must keep
        // returning that type or the click will throw ClassCastException.
        return createPresenterImpl();
    }

    public ModifyPwdPresenter createPresenterImpl() {
        return new ModifyPwdPresenterImpl(this);
    }

    @OnClick(R2.id.ok_btn)
    public void ok() {
        String oldPwd = mOldPwdEt.getText().toString();
        String newPwd = mNewPwdEt.getText().toString();
        String confirmPwd = mConfirmPwdEt.getText().toString();

        // The checks run in order and stop at the first one that fails, so only one message is
        // shown. For example, an empty old field with unequal new values shows only the
        // old-password prompt. Nothing is sent unless every check passes.
        if (SpannableUtils.isEmpty(oldPwd)) {
            showMessage("请输入原登录密码");
        } else if (SpannableUtils.isEmpty(newPwd)) {
            showMessage("请输入新密码");
        } else if (SpannableUtils.isEmpty(confirmPwd)) {
            showMessage("请输入确认密码");
        } else if (SpannableUtils.isMismatch(newPwd, confirmPwd)) {
            showMessage("新密码和确认密码不一致");
        } else {
            // Each password is hashed together with the login account before it is sent
            String loginAccount = LoginPrefs.getLoginAccount(activity);
            // The account is placed before the password. For example, account "a" with password
            // "b" hashes the string "ab". Confirm gets the same prefix, so equal inputs stay equal
            // after hashing.
            oldPwd = Md5Utils.encrypt(loginAccount + oldPwd);
            newPwd = Md5Utils.encrypt(loginAccount + newPwd);
            confirmPwd = Md5Utils.encrypt(loginAccount + confirmPwd);
            ((ModifyPwdPresenter) presenter).changePassword(oldPwd, newPwd, confirmPwd);
        }
    }

    @Override
    public void onModifySuccess() {
        // The old token is cleared first, then the cached data, and only then does navigation to
        // login start. This means the login screen does not open while a stale session is still
        // stored.
        LoginPrefs.saveToken(activity, null);
        CacheManager.getInstance().clearCache();
        ARouter.getInstance().build("/login/login").navigation();
    }
}
