/*
 * Validates the entered credentials, hashes them and sends the login request through the shared
 * LoginService, showing a loading state and tying the request to the view's lifecycle. The result
 * is sent to one of the view's two callbacks according to the returned loggedOn flag.
 */
package com.mirito.login.login;

import com.mirito.common.bean.LoginBean;
import com.mirito.common.common.DefaultSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.core.utils.Md5Utils;
import com.mirito.core.utils.SpannableUtils;
import com.mirito.login.service.LoginService;
import com.mirito.login.service.LoginServiceImpl;
import com.mirito.login.service.LoginServiceSingleton;

public class LoginPresenterImpl extends LoginContract.LoginPresenter {

    public LoginPresenterImpl(LoginContract.LoginView iView) {
        super(iView);
    }

    @Override
    public void login(String account, String pwd) {
        // Each empty check shows its own message and returns before any network call.
        if (SpannableUtils.isEmpty(account)) {
            view.showMessage("请填写用户名!");
            return;
        }
        if (SpannableUtils.isEmpty(pwd)) {
            view.showMessage("请填写密码!");
            return;
        }
        // The hash covers the account and password concatenated, so account "a" with password "b"
        // sends md5("ab"); the same password under another account gives a different value.
        String md5Pwd = Md5Utils.md5(account + pwd);
        // A new LoginServiceImpl is built on every call, but only the one from the first call is
        // kept by the singleton.
        LoginService loginService = LoginServiceSingleton.getInstance(new LoginServiceImpl());
        loginService.login(account, md5Pwd)
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new DefaultSubscriber() {
                    public void handleLogin(LoginBean data) {
                        // A loggedOn of 0 sends the user to binding; any other value counts as a
                        // completed login.
                        if (data.getLoggedOn() == 0) {
                            view.onBindRequired(data);
                        } else {
                            view.onLoginSuccess(data);
                            view.showMessage("登录成功");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The parent's error handling runs first, then a fixed network message is
                        // shown whatever the cause.
                        super.onError(t);
                        view.showMessage("网络问题!若多次登录未成功，请联系客服!");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The object DefaultSubscriber passes to onSuccess is cast to LoginBean,
                        // so any other type would fail with a ClassCastException here.
                        handleLogin((LoginBean) o);
                    }
                });
    }
}
