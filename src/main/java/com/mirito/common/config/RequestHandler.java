/*
 * OkHttp interceptor that passes each request on unchanged and returns the response. The Context
 * argument is not kept.
 */
package com.mirito.common.config;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求处理：把请求交给下一环
 */
public class RequestHandler implements Interceptor {

    public RequestHandler(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
