package com.mirito.xbtrain.learning2;

import b.a.l;

import com.mirito.common.session.AppHolder;
import com.mirito.common.config.ServerConfig;
import com.mirito.learning.entity.FeedbackBean;
import com.mirito.learning.entity.MyStudyRecordBean;
import com.mirito.xbtrain.network.LoggingInterceptor;

import d.a.a.h;
import d.n;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * A separate singleton over the same LearningApi, for study records and suggestions. It keeps its
 * own client apart from LearningService.
 */
public class StudyRecordService {
    private static StudyRecordService instance;
    private LearningApi api;

    private StudyRecordService(String token) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .a(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is read from AppHolder on each request, not at construction.
                        return chain.a(chain.a()
                                .e()
                                .b("token", AppHolder.getToken())
                                .a());
                    }
                })
                .a(new LoggingInterceptor())
                .a(60, TimeUnit.SECONDS)
                .b(60, TimeUnit.SECONDS)
                .c(60, TimeUnit.SECONDS)
                .build();
        api = new n.a_2()
                .a(okHttpClient)
                .a(ServerConfig.getReleaseUrl())
                .a(h.a())
                .a(d.b.a.a_2.a())
                .a()
                .a(LearningApi.class);
    }

    /**
     * Only the first call's token reaches the constructor. Once instance is set, later tokens are
     * ignored.
     */
    public static StudyRecordService getInstance(String token) {
        if (instance == null) {
            //加互斥锁（同步）
            synchronized (StudyRecordService.class) {
                instance = new StudyRecordService(token);
            }
        }
        return instance;
    }

    public void getStudyRecord(l<MyStudyRecordBean> tObserver) {
        api.getStudyRecord().b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    /**
     * params is sent as the single suggestionStr value, not as a map.
     */
    public void mergeSuggestion(l<FeedbackBean> tObserver, String params) {
        api.mergeSuggestion(params).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
}
