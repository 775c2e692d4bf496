/*
 * OkHttp interceptor that adds the stored login token to every request as a "token" header.
 */
package com.mirito.common.config.interceptor;

import android.content.Context;

import java.io.IOException;

import com.mirito.common.session.LoginPrefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * token拦截器
 */
public class TokenInterceptor implements Interceptor {
    private Context context;

    public TokenInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = LoginPrefs.getToken(context);
        // A null token sends the request without the header, but an empty token is still added.
        if (token != null)
            builder.addHeader("token", token);
        Request request = builder.build();
        return chain.proceed(request);
    }
}
