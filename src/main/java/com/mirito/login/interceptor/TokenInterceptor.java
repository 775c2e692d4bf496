/*
 * Adds the stored login token to every outgoing request as a "token" header, reading it from
 * LoginPrefs on each call so a newly saved token applies to the next request.
 */
package com.mirito.login.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.mirito.common.session.LoginPrefs;

public class TokenInterceptor implements Interceptor {

    private Context context;

    public TokenInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String token = LoginPrefs.getToken(context);
        // With no saved token the request goes out unchanged; addHeader appends, so an existing
        // token header would not be replaced.
        if (token != null) {
            builder.addHeader("token", token);
        }
        return chain.proceed(builder.build());
    }
}
