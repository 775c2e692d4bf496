package com.mirito.learning.repo.student;

import b.a.c_2;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.ApplicablePlansBean;
import com.mirito.learning.entity.ExamProgress;
import com.mirito.learning.entity.MyStudent;
import com.mirito.learning.entity.Student;
import com.mirito.learning.entity.StudyProgress;

import java.util.List;

public interface StudentRepository {

    c_2<BaseResponse<List<MyStudent>>> getBoundStudents(String studentName);
    /**
     * planId is an int here, while getStudyProgress takes planId as a String. A caller holding one
     * form needs the other for the other call.
     */
    c_2<BaseResponse> bindUser(String userId,
                               int planId,
                               int operate);
    c_2<BaseResponse> examineUser(String userId,
                                  int type,
                                  int typeId,
                                  int offlinePassed);
    c_2<BaseResponse<List<StudyProgress>>> getStudyProgress(String planId,
                                                            String studentId);
    c_2<BaseResponse<List<Student>>> getUnboundStudents(String studentName);
    c_2<BaseResponse<List<ApplicablePlansBean>>> getBindablePlans(String studentId);
    c_2<BaseResponse<List<ExamProgress>>> getExamProgress(String userId);
}
