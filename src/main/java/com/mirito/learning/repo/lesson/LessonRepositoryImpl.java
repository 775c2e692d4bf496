/*
 * Serves lesson data by handing each call straight to a LessonApi service, passing the arguments
 * in the same order and returning the Flowable as is. The Flowable comes from Retrofit, so the
 * HTTP request runs only when a caller subscribes. Network and HTTP errors arrive through the
 * stream instead of being thrown here.
 */
package com.mirito.learning.repo.lesson;

import io.reactivex.Flowable;

import com.mirito.api.ServiceFactory;
import com.mirito.common.base.app.App;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.config.ServerConfig;
import com.mirito.common.config.interceptor.CookieInterceptor;
import com.mirito.common.config.interceptor.TokenInterceptor;
import com.mirito.learning.api.LessonApi;
import com.mirito.learning.entity.Course;
import com.mirito.learning.entity.LessonCategory;
import com.mirito.learning.entity.LessonCourses;
import com.mirito.learning.entity.SuCai;

import java.util.List;
import java.util.Map;

public class LessonRepositoryImpl implements LessonRepository {

    /**
     * Created once at class load and shared by every instance. The interceptors are built from
     * App.getInstance() at that moment, so the application object must exist before this class is
     * first used.
     */
    private static LessonApi api = ServiceFactory.createService(
            LessonApi.class,
            ServerConfig.getReleaseUrl(),
            new TokenInterceptor(App.getInstance()),
            new CookieInterceptor(App.getInstance()));

    @Override
    public Flowable<BaseResponse<List<LessonCategory>>> getLessonCategories(String planCategory) {
        return api.getLessonCategories(planCategory);
    }

    @Override
    public Flowable<BaseResponse<Course>> getCourseChapters(String courseInfoId, String planId) {
        return api.getCourseChapters(courseInfoId, planId);
    }

    @Override
    public Flowable<BaseResponse<List<SuCai>>> getSections(String chapterId,
                                                      String planId,
                                                      String courseId,
                                                      String sectionOrSourceId,
                                                      int type) {
        // The int type is sent as a query value alongside the four string IDs.
        return api.getSections(chapterId, planId, courseId, sectionOrSourceId, type);
    }

    @Override
    public Flowable<BaseResponse> updateSectionProgress(String sourceId, Map<String, Object> map) {
        return api.updateSectionProgress(sourceId, map);
    }

    @Override
    public Flowable<BaseResponse<LessonCourses>> getLessonCourses(String planId) {
        return api.getLessonCourses(planId);
    }
}
