package com.mirito.xbtrain.learning2;

import b.a.l;

import com.mirito.common.session.AppHolder;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.config.ServerConfig;
import com.mirito.learning.entity.NotificationBean;
import com.mirito.learning.entity.RankingItem;
import com.mirito.learning.entity.Read;
import com.mirito.xbtrain.network.LoggingInterceptor;
import com.mirito.xbtrain.network.RetrofitClient;

import d.a.a.h;
import d.n;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Singleton client for notifications, read marks, ranking and duration, built on LearningApi.
 */
public class LearningService {
    private static LearningService instance;
    private LearningApi api;

    private LearningService(String token) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .a(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The token is taken from AppHolder on each request, so it follows a
                        // re-login without a new instance.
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
        // The base URL is read from ServerConfig once, at construction.
        api = new n.a_2()
                .a(okHttpClient)
                .a(ServerConfig.getReleaseUrl())
                .a(h.a())
                .a(d.b.a.a_2.a())
                .a()
                .a(LearningApi.class);
    }

    /**
     * Only the first call's token reaches the constructor; later arguments are ignored. The method
     * holds LearningService.class and then takes RetrofitClient.class, the lock AttendanceService
     * also uses.
     */
    public static synchronized LearningService getInstance(String token) {
        if (instance == null) {
            //加互斥锁（同步）
            synchronized (RetrofitClient.class) {
                // Checked again after taking the inner lock, so only one instance is built.
                if (instance == null) {
                    instance = new LearningService(token);
                }
            }
        }
        return instance;
    }

    public void getNotifications(l<BaseResponse<NotificationBean>> tObserver) {
        api.getNotifications().b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void markNewsRead(l<BaseResponse<Read>> tObserver, int messageId) {
        api.markNewsRead(messageId).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getRanking(l<BaseResponse<List<RankingItem>>> tObserver) {
        api.getRanking().b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }

    public void getDuration(l<BaseResponse> tObserver, int tag) {
        api.getDuration(tag).b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a()).c(tObserver);
    }
}
