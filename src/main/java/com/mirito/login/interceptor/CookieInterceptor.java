/*
 * Runs every request and, only for requests carrying the header SaveCookie with value "true",
 * stores the name=value part of the response's Set-Cookie value through LoginPrefs. Afterwards it
 * reads the whole response body into a string, logs the request URL and returns a rebuilt response
 * with an equal body, so callers still get readable content.
 */
package com.mirito.login.interceptor;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.mirito.common.session.LoginPrefs;

public class CookieInterceptor implements Interceptor {

    private Context context;

    public CookieInterceptor(Context context) {
        // Keeps the application context rather than the one passed in, because the interceptor
        // lives in a static API instance.
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();

        Response response;
        response = chain.proceed(request);
        //如果需要保存cookie
        Log.i("info", "保存cookie：" + request.header("SaveCookie"));
        // The string comparison is on the constant, so a request without the header (null) is
        // simply skipped.
        if ("true".equals(request.header("SaveCookie"))) {
            String cookie = response.header("Set-Cookie");
            if (cookie != null) {
                // Everything after the first ';' is cookie attributes, so "SID=x; Path=/" is
                // stored as "SID=x"; a value with no ';' is stored whole.
                int index = cookie.indexOf(";");
                if (index != -1) {
                    cookie = cookie.substring(0, index);
                }
                LoginPrefs.saveCookie(context, cookie);
                Log.i("info", "保存cookie成功");
            }
        }
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            MediaType mediaType = responseBody.contentType();
            // A response body can be consumed only once, so once it is read here it must be
            // replaced; the next line wraps the same text and media type in a new body.
            String content = response.body().string();
            Log.i("info", "请求地址：" + url);
            response = response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
        }
        return response;
    }
}
