package com.mirito.learning.repo.lesson;

import b.a.c_2;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Course;
import com.mirito.learning.entity.LessonCategory;
import com.mirito.learning.entity.LessonCourses;
import com.mirito.learning.entity.SuCai;

import d.c.f;
import d.c.s;
import d.c.t;

import java.util.List;
import java.util.Map;

/**
 * LessonRepositoryImpl forwards arguments by position, so the parameter order here must match
 * LessonApi. In getSections, for example, the order is chapterId, planId, courseId,
 * sectionOrSourceId, type.
 */
public interface LessonRepository {

    c_2<BaseResponse<List<LessonCategory>>> getLessonCategories(@t(a = "planCategory") String planCategory);

    c_2<BaseResponse<Course>> getCourseChapters(@t(a = "courseInfoId") String courseInfoId,
                                                @t(a = "planId") String planId);

    @f(a = "elearning-app/train/plans/v1/sections.htm")
    c_2<BaseResponse<List<SuCai>>> getSections(@t(a = "chapterId") String chapterId,
                                               @t(a = "planId") String planId,
                                               @t(a = "courseId") String courseId,
                                               @t(a = "sectionOrSourceId") String sectionOrSourceId,
                                               @t(a = "type") int type);

    c_2<BaseResponse> updateSectionProgress(@s(a = "sourceId") String sourceId, @d.c.a_2 Map<String, Object> map);

    c_2<BaseResponse<LessonCourses>> getLessonCourses(@t(a = "planId") String planId);
}
