/*
 * Declares the login module's service calls, each returning a Flowable of BaseResponse, so callers
 * depend on this interface while LoginServiceImpl talks to LoginApi and LoginServiceSingleton
 * forwards to a delegate.
 */
package com.mirito.login.service;

import com.mirito.common.bean.LoginBean;
import com.mirito.common.common.BaseResponse;

import io.reactivex.Flowable;

public interface LoginService {

    Flowable<BaseResponse> getPhoneCode(String phoneNum);

    Flowable<BaseResponse<LoginBean>> login(String account, String pwd);

    Flowable<BaseResponse> updatePwd(String oldPwd, String newPwd, String confPwd);

    /**
     * The cookie argument is the value CookieInterceptor saved from getPhoneCode, sent back as a
     * header.
     */
    Flowable<BaseResponse> resetPwd(String cookie, String phoneNum, String phoneCode, String password);

    Flowable<BaseResponse> initLog(String cookie, String phoneNum, String phoneCode, String password);
}
