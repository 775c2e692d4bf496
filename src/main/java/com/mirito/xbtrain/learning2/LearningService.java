/*
 * Gives the learning screens a single lazily created service for news notifications, read marking,
 * ranking and time-on-page data. It builds an OkHttp client that adds the session token to each
 * request, and a Retrofit proxy of LearningApi on top of it. Each public method subscribes the
 * caller's Observer at once, runs the call on the io scheduler and delivers results on the Android
 * main thread. Callers get the instance through getInstance before using any request method.
 */
package com.mirito.xbtrain.learning2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.mirito.common.session.AppHolder;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.config.ServerConfig;
import com.mirito.learning.entity.NotificationBean;
import com.mirito.learning.entity.RankingItem;
import com.mirito.learning.entity.Read;
import com.mirito.xbtrain.network.LoggingInterceptor;
import com.mirito.xbtrain.network.RetrofitClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class LearningService {
    private static LearningService instance;
    /**
     * Set once in the constructor and used by every request method.
     */
    private LearningApi api;

    /**
     * Builds its own client and Retrofit instance, separate from the ones in AttendanceService and
     * StudyRecordService.
     */
    private LearningService(String token) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The header value comes from AppHolder at request time; unlike
                        // AttendanceService, no Cache-Control header is added.
                        return chain.proceed(chain.request()
                                .newBuilder()
                                .addHeader("token", AppHolder.getToken())
                                .build());
                    }
                })
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        api = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ServerConfig.getReleaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LearningApi.class);
    }

    /**
     * The whole method is synchronized on LearningService.class, and the inner block also locks
     * RetrofitClient.class, the monitor AttendanceService.getInstance uses. The token argument
     * matters only on the call that creates the instance; later calls return the existing one
     * whatever token they pass.
     */
    public static synchronized LearningService getInstance(String token) {
        if (instance == null) {
            //加互斥锁（同步）
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new LearningService(token);
                }
            }
        }
        return instance;
    }

    public void getNotifications(Observer<BaseResponse<NotificationBean>> tObserver) {
        api.getNotifications().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    /**
     * messageId is sent as a form field; the observer receives the BaseResponse wrapper and must
     * check its contents itself.
     */
    public void markNewsRead(Observer<BaseResponse<Read>> tObserver, int messageId) {
        api.markNewsRead(messageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    public void getRanking(Observer<BaseResponse<List<RankingItem>>> tObserver) {
        api.getRanking().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    /**
     * tag becomes the tag query parameter; the result uses the raw BaseResponse type with no
     * payload type argument.
     */
    public void getDuration(Observer<BaseResponse> tObserver, int tag) {
        api.getDuration(tag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
}
