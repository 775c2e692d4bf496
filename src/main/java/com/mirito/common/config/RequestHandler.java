package com.mirito.common.config;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求处理：记录失败的 HTTP 应答，应答本身原样交回
 */
public class RequestHandler implements Interceptor {

    public RequestHandler(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            Log.w("RequestHandler", response.code() + " " + chain.request().url());
        }
        return response;
    }
}
