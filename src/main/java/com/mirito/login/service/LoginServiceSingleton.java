/*
 * Holds one lazily created LoginServiceSingleton per process and forwards every LoginService call
 * to the delegate it was built with. Callers can pass any delegate, but only the one passed on the
 * first getInstance call is used; later calls get the same instance and their argument is ignored.
 */
package com.mirito.login.service;

import com.mirito.common.bean.LoginBean;
import com.mirito.common.common.BaseResponse;

import io.reactivex.Flowable;

/**
 * @功能：单例的service，同时也相当于代理者
 */
public class LoginServiceSingleton implements LoginService {

    /**
     * Set once in the private constructor and never replaced, so every call reaches the first
     * delegate.
     */
    private LoginService delegate;

    private static LoginServiceSingleton instance = null;

    private LoginServiceSingleton(LoginService delegate) {
        this.delegate = delegate;
    }

    public static LoginServiceSingleton getInstance(LoginService delegate) {
        // The instance is created only on the first call; after that the delegate parameter has no
        // effect.
        if (instance == null) {
            instance = new LoginServiceSingleton(delegate);
        }
        return instance;
    }

    @Override
    public Flowable<BaseResponse> getPhoneCode(String phoneNum) {
        return delegate.getPhoneCode(phoneNum);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> login(String account, String pwd) {
        return delegate.login(account, pwd);
    }

    @Override
    public Flowable<BaseResponse> updatePwd(String oldPwd, String newPwd, String confPwd) {
        return delegate.updatePwd(oldPwd, newPwd, confPwd);
    }

    @Override
    public Flowable<BaseResponse> resetPwd(String cookie, String phoneNum, String phoneCode, String password) {
        return delegate.resetPwd(cookie, phoneNum, phoneCode, password);
    }

    @Override
    public Flowable<BaseResponse> initLog(String cookie, String phoneNum, String phoneCode, String password) {
        return delegate.initLog(cookie, phoneNum, phoneCode, password);
    }
}
