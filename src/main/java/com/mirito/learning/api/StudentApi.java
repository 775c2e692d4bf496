package com.mirito.learning.api;

import b.a.c_2;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.ApplicablePlansBean;
import com.mirito.learning.entity.ExamProgress;
import com.mirito.learning.entity.MyStudent;
import com.mirito.learning.entity.Student;
import com.mirito.learning.entity.StudyProgress;

import d.c.e;
import d.c.f;
import d.c.o;
import d.c.t;

import java.util.List;

/**
 * The lookups take planId as a String, but bindUser takes planId as an int. A caller holding one
 * form must convert it before calling the other.
 */
public interface StudentApi {

    @f(a = "elearning-app/train/plan/v1/binduser.htm")
    c_2<BaseResponse<List<MyStudent>>> getBoundStudents(@t(a = "studentName") String studentName);

    @e
    @o(a = "elearning-app/train/plan/user/bind.htm")
    c_2<BaseResponse> bindUser(@d.c.c_2(a = "userId") String userId,
                               @d.c.c_2(a = "planId") int planId,
                               @d.c.c_2(a = "operate") int operate);

    /**
     * All four fields go out together. offlinePassed is an int, not a boolean.
     */
    @e
    @o(a = "elearning-app/course/plan/examine.htm")
    c_2<BaseResponse> examineUser(@d.c.c_2(a = "userId") String userId,
                               @d.c.c_2(a = "type") int type,
                               @d.c.c_2(a = "typeId") int typeId,
                               @d.c.c_2(a = "offlinePassed") int offlinePassed);

    @f(a = "elearning-app/footprint/study/progress.htm")
    c_2<BaseResponse<List<StudyProgress>>> getStudyProgress(@t(a = "planId") String planId, @t(a = "studentId") String studentId);

    @f(a = "elearning-app/train/plan/v1/notbinduser.htm")
    c_2<BaseResponse<List<Student>>> getUnboundStudents(@t(a = "studentName") String studentName);

    @f(a = "elearning-app/train/plan/v1/enableplanforbind.htm")
    c_2<BaseResponse<List<ApplicablePlansBean>>> getBindablePlans(@t(a = "studentId") String studentId);

    @f(a = "elearning-app/footprint/exam/progress")
    c_2<BaseResponse<List<ExamProgress>>> getExamProgress(@t(a = "userId") String userId);
}
