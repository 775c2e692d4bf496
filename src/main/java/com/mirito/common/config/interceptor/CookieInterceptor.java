/*
 * OkHttp interceptor that stores the response cookie through LoginPrefs for requests whose
 * SaveCookie header is "true". It also logs each call's URL and body size.
 */
package com.mirito.common.config.interceptor;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import com.mirito.common.session.LoginPrefs;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CookieInterceptor implements Interceptor {
    private Context context;

    public CookieInterceptor(Context context) {
        // Keeps the application context, so the interceptor holds no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String requestUrl = request.url().toString();
        Response response = chain.proceed(request);

        Log.i("info", "保存cookie：" + request.header("SaveCookie"));
        //获取cookie
        if ("true".equals(request.header("SaveCookie"))) {
            String originCookie = response.header("Set-Cookie");
            Log.i("info", "原始cookie：" + (originCookie != null ? "***" : "null"));
            if (originCookie != null) {
                // Only the name=value part before the first ';' is kept. For example, "sid=ab;
                // Path=/" becomes "sid=ab".
                int endIndex = originCookie.indexOf(";");
                String finalCookie = endIndex != -1 ? originCookie.substring(0, endIndex) : originCookie;
                LoginPrefs.saveCookie(context, finalCookie);
                Log.i("info", "保存cookie成功");
            }
        }

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            MediaType contentType = responseBody.contentType();
            // string() consumes the one-shot body. A new body with the same text and content type
            // is therefore set below so that later readers can still read it.
            String jsonMsg = response.body().string();
            Log.i("info", "请求地址：" + requestUrl);
            Log.i("info", "请求结果：" + jsonMsg.length() + "字节");
            Response.Builder builder = response.newBuilder();
            builder.body(ResponseBody.create(contentType, jsonMsg));
            response = builder.build();
        }
        return response;
    }
}
