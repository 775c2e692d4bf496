/*
 * Passes each request down the OkHttp chain unchanged, then logs its method, URL and response code
 * at info level.
 */
package com.mirito.xbtrain.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 记录每个请求的地址和应答码
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // An IOException from the chain propagates here, so failed calls are never logged.
        Response response = chain.proceed(request);
        Log.i("info", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
