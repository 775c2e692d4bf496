/*
 * Declares the login module's HTTP endpoints as a Retrofit interface; each method posts
 * form-encoded fields and returns a Flowable of the server's BaseResponse wrapper. Two calls work
 * as a pair: getPhoneCode is marked with a SaveCookie request header, and resetPwd and initLog
 * later send a cookie back explicitly as a header.
 */
package com.mirito.login.api;

import com.mirito.common.bean.LoginBean;
import com.mirito.common.common.BaseResponse;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @功能：登录相关的API
 */
public interface LoginApi {

    /**
     * Sends the password exactly as given; LoginPresenterImpl passes an MD5 of account plus
     * password, not the raw text.
     */
    @FormUrlEncoded
    @POST("elearning-app/login/login.htm")
    Flowable<BaseResponse<LoginBean>> login(@Field("loginName") String account, @Field("password") String pwd);

    @FormUrlEncoded
    @POST("elearning-app/user/updatePwd.htm")
    Flowable<BaseResponse> updatePwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd,
                                     @Field("confPwd") String confPwd);

    @FormUrlEncoded
    @POST("elearning-app/pwdHand/resetPwd.htm")
    Flowable<BaseResponse> resetPwd(@Header("cookie") String cookie, @Field("phoneNum") String phoneNum,
                                    @Field("phoneCode") String phoneCode, @Field("password") String password);

    /**
     * The SaveCookie:true header makes CookieInterceptor store the response's session cookie,
     * which a later resetPwd or initLog call needs as its cookie argument.
     */
    @FormUrlEncoded
    @Headers("SaveCookie:true")
    @POST("elearning-app/pwdHand/getPhoneCode.htm")
    Flowable<BaseResponse> getPhoneCode(@Field(value = "phoneNum") String phoneNum);

    @FormUrlEncoded
    @POST("elearning-app/user/log/initial.htm")
    Flowable<BaseResponse> initLog(@Header("cookie") String cookie, @Field("phoneNum") String phoneNum,
                                   @Field("phoneCode") String phoneCode, @Field("password") String password);
}
