package com.mirito.learning.api;

import b.a.c_2;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Course;
import com.mirito.learning.entity.LessonCategory;
import com.mirito.learning.entity.LessonCourses;
import com.mirito.learning.entity.SuCai;

import d.c.f;
import d.c.k;
import d.c.p;
import d.c.s;
import d.c.t;

import java.util.List;
import java.util.Map;

/**
 * Paths are relative to the base URL given in LessonRepositoryImpl. Every id here travels as a
 * String. Only type is numeric.
 */
public interface LessonApi {

    @f(a = "elearning-app/train/v1/plans.htm")
    c_2<BaseResponse<List<LessonCategory>>> getLessonCategories(@t(a = "planCategory") String planCategory);

    @f(a = "elearning-app/train/v1/queryCoursesByPlanId.htm")
    c_2<BaseResponse<LessonCourses>> getLessonCourses(@t(a = "planId") String planId);

    @f(a = "elearning-app/train/v1/queryChaptersByCourseInfoId.htm")
    c_2<BaseResponse<Course>> getCourseChapters(@t(a = "courseInfoId") String courseInfoId, @t(a = "planId") String planId);

    /**
     * sectionOrSourceId takes either kind of id in the one parameter. type is the only int
     * argument.
     */
    @f(a = "elearning-app/train/plans/v1/sections.htm")
    c_2<BaseResponse<List<SuCai>>> getSections(@t(a = "chapterId") String chapterId,
                                               @t(a = "planId") String planId,
                                               @t(a = "courseId") String courseId,
                                               @t(a = "sectionOrSourceId") String sectionOrSourceId,
                                               @t(a = "type") int type);

    /**
     * The {sourceId} placeholder in the path and the name on the sourceId parameter must stay the
     * same string. The header declares JSON in UTF-8.
     */
    @k(a = "Content-Type:application/json;charset=UTF-8")
    @p(a = "elearning-app/train/schedule/v1/progress/sources/{sourceId}.htm")
    c_2<BaseResponse> updateSectionProgress(@s(a = "sourceId") String sourceId, @d.c.a_2 Map<String, Object> map);
}
