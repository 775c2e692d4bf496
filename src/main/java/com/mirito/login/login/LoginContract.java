/*
 * Defines the contract between the login screen and its presenter: the presenter takes the view at
 * construction and exposes login, and the view receives either a successful login or a request to
 * bind first.
 */
package com.mirito.login.login;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;
import com.mirito.common.bean.LoginBean;

public interface LoginContract {

    abstract class LoginPresenter extends BasePresenter<LoginView> {
        public LoginPresenter(LoginView iView) {
            super(iView);
        }

        public abstract void login(String account, String pwd);
    }

    interface LoginView extends BaseView {
        void onLoginSuccess(LoginBean data);

        /**
         * Called when the server reports the account as not yet logged on, with the same data a
         * successful login gets.
         */
        void onBindRequired(LoginBean loginData);
    }
}
