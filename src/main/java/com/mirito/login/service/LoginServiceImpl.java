/*
 * Implements LoginService by forwarding each call unchanged to one LoginApi instance created by
 * ServiceFactory. That API is static, so it is built once when the class loads, against the
 * release server URL, with TokenInterceptor and CookieInterceptor attached so every call gets the
 * token header and cookie saving.
 */
package com.mirito.login.service;

import com.mirito.api.ServiceFactory;
import com.mirito.common.base.app.App;
import com.mirito.common.bean.LoginBean;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.config.ServerConfig;
import com.mirito.login.api.LoginApi;
import com.mirito.login.interceptor.CookieInterceptor;
import com.mirito.login.interceptor.TokenInterceptor;

import io.reactivex.Flowable;

public class LoginServiceImpl implements LoginService {

    /**
     * Built at class load and shared by every instance, so creating a new LoginServiceImpl per
     * request does not create a new HTTP client; both interceptors use the App instance as
     * context.
     */
    private static LoginApi api = ServiceFactory.createService(LoginApi.class,
            ServerConfig.getReleaseUrl(), new TokenInterceptor(App.getInstance()),
            new CookieInterceptor(App.getInstance()));

    @Override
    public Flowable<BaseResponse> getPhoneCode(String phoneNum) {
        return api.getPhoneCode(phoneNum);
    }

    @Override
    public Flowable<BaseResponse<LoginBean>> login(String account, String pwd) {
        return api.login(account, pwd);
    }

    @Override
    public Flowable<BaseResponse> updatePwd(String oldPwd, String newPwd, String confPwd) {
        return api.updatePwd(oldPwd, newPwd, confPwd);
    }

    @Override
    public Flowable<BaseResponse> resetPwd(String cookie, String phoneNum, String phoneCode, String password) {
        return api.resetPwd(cookie, phoneNum, phoneCode, password);
    }

    @Override
    public Flowable<BaseResponse> initLog(String cookie, String phoneNum, String phoneCode, String password) {
        return api.initLog(cookie, phoneNum, phoneCode, password);
    }
}
