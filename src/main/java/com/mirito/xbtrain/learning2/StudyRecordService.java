/*
 * Provides a separate singleton for study-record and feedback calls, built on the same LearningApi
 * interface but with its own OkHttp client. The client adds the session token from AppHolder to
 * each request before logging it. Instances come from getInstance, which uses double-checked
 * locking on a volatile field. Each request method subscribes the caller's Observer at once,
 * running the call on the io scheduler and reporting on the Android main thread.
 */
package com.mirito.xbtrain.learning2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.mirito.common.session.AppHolder;
import com.mirito.common.config.ServerConfig;
import com.mirito.learning.entity.FeedbackBean;
import com.mirito.learning.entity.MyStudyRecordBean;
import com.mirito.xbtrain.network.LoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class StudyRecordService {
    /**
     * Volatile, so a thread that skips the lock in getInstance sees a fully constructed instance,
     * not a partly built one.
     */
    private static volatile StudyRecordService instance;
    private LearningApi api;

    /**
     * Builds a new client and Retrofit proxy even though LearningService already has a proxy of
     * the same interface, so the two do not share a connection pool.
     */
    private StudyRecordService(String token) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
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
     * Locks StudyRecordService.class, not RetrofitClient.class, so it does not wait on the other
     * services' creation. The token argument only matters on the first call.
     */
    public static StudyRecordService getInstance(String token) {
        if (instance == null) {
            //加互斥锁（同步）
            synchronized (StudyRecordService.class) {
                if (instance == null) {
                    instance = new StudyRecordService(token);
                }
            }
        }
        return instance;
    }

    /**
     * The response is parsed straight into MyStudyRecordBean, so a non-2xx status reaches the
     * observer's onError.
     */
    public void getStudyRecord(Observer<MyStudyRecordBean> tObserver) {
        api.getStudyRecord().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }

    /**
     * suggestion is sent as the single suggestionStr value, not as a map.
     */
    public void mergeSuggestion(Observer<FeedbackBean> tObserver, String suggestion) {
        // Retrofit leaves out a @Field whose value is null, so a null suggestion sends an empty
        // form body instead of failing here.
        api.mergeSuggestion(suggestion).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tObserver);
    }
}
