/*
 * Serves category data by forwarding each call unchanged to a StudyApi service, with no caching or
 * mapping.
 */
package com.mirito.learning.repo.category;

import io.reactivex.Flowable;

import com.mirito.api.ServiceFactory;
import com.mirito.common.base.app.App;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.config.ServerConfig;
import com.mirito.common.config.interceptor.CookieInterceptor;
import com.mirito.common.config.interceptor.TokenInterceptor;
import com.mirito.learning.api.StudyApi;
import com.mirito.learning.entity.Category;
import com.mirito.learning.entity.StudyStatus;

import java.util.List;

public class CategoryRepositoryImpl implements CategoryRepository {

    /**
     * Built once during class initialization and shared by all instances. App.getInstance() must
     * be ready by then, because both the token and cookie interceptors are constructed from it.
     * Requests go to ServerConfig.getReleaseUrl().
     */
    private static StudyApi api = ServiceFactory.createService(
            StudyApi.class,
            ServerConfig.getReleaseUrl(),
            new TokenInterceptor(App.getInstance()),
            new CookieInterceptor(App.getInstance()));

    @Override
    public Flowable<BaseResponse<List<Category>>> getCategories() {
        return api.getCategories();
    }

    @Override
    public Flowable<BaseResponse<StudyStatus>> getStudyStatus() {
        return api.getStudyStatus();
    }
}
