/*
 * Declares the Retrofit endpoints for lessons, which read a drill-down: plans in a category, then
 * courses of a plan, then chapters of a course, then sections of a chapter. One PUT reports
 * progress on a source. The query keys chain by ID, with planId appearing in every read after the
 * first. Each call returns a Flowable wrapping BaseResponse.
 */
package com.mirito.learning.api;

import io.reactivex.Flowable;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Course;
import com.mirito.learning.entity.LessonCategory;
import com.mirito.learning.entity.LessonCourses;
import com.mirito.learning.entity.SuCai;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface LessonApi {

    @GET("elearning-app/train/v1/plans.htm")
    Flowable<BaseResponse<List<LessonCategory>>> getLessonCategories(@Query("planCategory") String planCategory);

    @GET("elearning-app/train/v1/queryCoursesByPlanId.htm")
    Flowable<BaseResponse<LessonCourses>> getLessonCourses(@Query("planId") String planId);

    @GET("elearning-app/train/v1/queryChaptersByCourseInfoId.htm")
    Flowable<BaseResponse<Course>> getCourseChapters(@Query("courseInfoId") String courseInfoId, @Query("planId") String planId);

    @GET("elearning-app/train/plans/v1/sections.htm")
    Flowable<BaseResponse<List<SuCai>>> getSections(@Query("chapterId") String chapterId,
                                               @Query("planId") String planId,
                                               @Query("courseId") String courseId,
                                               @Query("sectionOrSourceId") String sectionOrSourceId,
                                               @Query("type") int type);

    /**
     * The sourceId fills the {sourceId} path segment and the map is sent as the JSON request body.
     * The raw BaseResponse leaves the reply payload untyped.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("elearning-app/train/schedule/v1/progress/sources/{sourceId}.htm")
    Flowable<BaseResponse> updateSectionProgress(@Path("sourceId") String sourceId, @retrofit2.http.Body Map<String, Object> map);
}
