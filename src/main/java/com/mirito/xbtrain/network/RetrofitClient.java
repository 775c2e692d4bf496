/*
 * Builds a Retrofit client for LearningApi. It uses an OkHttp client with 60-second timeouts and
 * the release base URL from ServerConfig. An RxJava2 call adapter lets methods return Observable,
 * and a Gson converter handles bodies.
 */
package com.mirito.xbtrain.network;

import com.mirito.common.config.ServerConfig;
import com.mirito.xbtrain.learning2.LearningApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class RetrofitClient {
    /**
     * Proxy built once in the constructor. The constructor is private, so only code inside this
     * class can create an instance.
     */
    private LearningApi apiService;


    /**
     * Building throws IllegalArgumentException if the release URL does not end with '/', since
     * Retrofit requires that ending to resolve relative paths.
     */
    private RetrofitClient() {
        //获取网络开源框架OkHttp客户端对象，三项超时均为60秒
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build();

        //创建Retrofit对象
        Retrofit retrofit = new Retrofit.Builder()
                //添加client
                .client(okHttpClient)
                //添加基地址
                .baseUrl(ServerConfig.getReleaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        // Retrofit checks each interface method lazily, so an unsupported signature fails when
        // that method is first called, not here.
        apiService = retrofit.create(LearningApi.class);
    }
}
