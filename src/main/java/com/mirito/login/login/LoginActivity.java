/*
 * Shows the login screen and passes the typed account and password to LoginPresenterImpl, then
 * reacts to its two outcomes through the LoginView callbacks. It prefills the last saved account,
 * colours the underline of the focused field, and starts login from the button or the keyboard's
 * done/go/enter action. On success or when binding is needed it saves the account, user info and
 * token to LoginPrefs before routing elsewhere with ARouter.
 */
package com.mirito.login.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.common.base.activity.BaseActivity;
import com.mirito.common.bean.LoginBean;
import com.mirito.common.session.LoginPrefs;
import com.mirito.library.utils.ColorUtil;
import com.mirito.login.R;
import com.mirito.login.R2;
import com.calvemex.base.Model;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    @BindView(R2.id.account_et)
    EditText mAccountNameView;
    @BindView(R2.id.pwd_et)
    EditText mPwdEt;
    @BindView(R2.id.login_btn)
    Button mLoginBtn;
    @BindView(R2.id.forget_pwd_tv)
    TextView mForgetPwdTv;
    @BindView(R2.id.pwd_line)
    View mPwdLine;
    @BindView(R2.id.account_line)
    View mAccountLine;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_login;
    }

    @Override
    public void initView(View mRoot, Bundle savedInstanceState) {
        super.initView(mRoot, savedInstanceState);
        // Fills in the account saved by an earlier onLoginSuccess or onBindRequired so the user
        // only types the password.
        String account = LoginPrefs.getLoginAccount(this);
        if (!TextUtils.isEmpty(account)) {
            mAccountNameView.setText(account);
        }
        mAccountNameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mAccountLine.setBackgroundColor(ColorUtil.getColor(hasFocus ?
                        R.color.common_et_bg_focused : R.color.common_et_bg_no_focused));
            }
        });
        mPwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mPwdLine.setBackgroundColor(ColorUtil.getColor(hasFocus ?
                        R.color.common_et_bg_focused : R.color.common_et_bg_no_focused));
            }
        });
        mPwdEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter arrives as a KeyEvent with no IME action, so both kinds are checked;
                // returning true consumes the action so the keyboard does not also handle it.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_GO ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    login();
                    return true;
                }
                return false;
            }
        });
    }

    public LoginContract.LoginPresenter newPresenter() {
        return new LoginPresenterImpl(this);
    }

    @OnClick(R2.id.login_btn)
    public void login() {
        String accountName = mAccountNameView.getText().toString();
        String pwd = mPwdEt.getText().toString();
        ((LoginContract.LoginPresenter) this.presenter).login(accountName, pwd);
    }

    @OnClick(R2.id.forget_pwd_tv)
    public void forgetPwd() {
        ARouter.getInstance().build("/login/password/forget").navigation();
    }

    /**
     * Sets the logged-in flag and stores the account text, user data and token, then closes this
     * screen before opening the home route so back does not return here.
     */
    @Override
    public void onLoginSuccess(LoginBean data) {
        //表示当前已经登录后台了
        LoginPrefs.setLoggedIn(this, true);

        LoginPrefs.saveLoginAccount(this, mAccountNameView.getText().toString());
        LoginPrefs.saveUserInfo(this, data);
        LoginPrefs.saveToken(this, data.getToken());
        //跳转到主页面
        finish();
        ARouter.getInstance().build("/home/learn_and_schedule").navigation();
    }

    @Override
    public void onBindRequired(LoginBean loginData) {
        LoginPrefs.setLoggedIn(this, false);
        LoginPrefs.saveLoginAccount(this, mAccountNameView.getText().toString());
        LoginPrefs.saveUserInfo(this, loginData);
        LoginPrefs.saveToken(this, loginData.getToken());
        ARouter.getInstance().build("/login/password/bind").navigation();
    }

    @Override
    public Model createPresenter() {
        return newPresenter();
    }

    @Override
    public void onBackPressed() {
        exitApp();
    }
}
