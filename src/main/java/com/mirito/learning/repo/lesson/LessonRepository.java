/*
 * Lists the lesson operations the app needs, matching LessonApi method by method so that a
 * repository can forward each call unchanged. The parameter annotations carry the same keys
 * LessonApi uses, which shows the query or path key each argument maps to.
 */
package com.mirito.learning.repo.lesson;

import io.reactivex.Flowable;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Course;
import com.mirito.learning.entity.LessonCategory;
import com.mirito.learning.entity.LessonCourses;
import com.mirito.learning.entity.SuCai;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface LessonRepository {

    Flowable<BaseResponse<List<LessonCategory>>> getLessonCategories(@Query("planCategory") String planCategory);

    Flowable<BaseResponse<Course>> getCourseChapters(@Query("courseInfoId") String courseInfoId,
                                                @Query("planId") String planId);

    @GET("elearning-app/train/plans/v1/sections.htm")
    Flowable<BaseResponse<List<SuCai>>> getSections(@Query("chapterId") String chapterId,
                                               @Query("planId") String planId,
                                               @Query("courseId") String courseId,
                                               @Query("sectionOrSourceId") String sectionOrSourceId,
                                               @Query("type") int type);

    /**
     * When forwarded to LessonApi, sourceId goes into the request path and the map becomes the
     * request body.
     */
    Flowable<BaseResponse> updateSectionProgress(@Path("sourceId") String sourceId, @retrofit2.http.Body Map<String, Object> map);

    Flowable<BaseResponse<LessonCourses>> getLessonCourses(@Query("planId") String planId);
}
