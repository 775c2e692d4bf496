/*
 * Defines the student operations available to the app: searching by name for bound and unbound
 * students, binding a user to a plan, recording an examination, fetching the plans a student can
 * be bound to, and reading study and exam progress.
 */
package com.mirito.learning.repo.student;

import io.reactivex.Flowable;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.ApplicablePlansBean;
import com.mirito.learning.entity.ExamProgress;
import com.mirito.learning.entity.MyStudent;
import com.mirito.learning.entity.Student;
import com.mirito.learning.entity.StudyProgress;

import java.util.List;

public interface StudentRepository {

    Flowable<BaseResponse<List<MyStudent>>> getBoundStudents(String studentName);
    /**
     * The two writes return a raw BaseResponse and leave any reply payload untyped, whereas each
     * read names its list element type.
     */
    Flowable<BaseResponse> bindUser(String userId,
                               int planId,
                               int operate);
    Flowable<BaseResponse> examineUser(String userId,
                                  int type,
                                  int typeId,
                                  int offlinePassed);
    Flowable<BaseResponse<List<StudyProgress>>> getStudyProgress(String planId,
                                                            String studentId);
    Flowable<BaseResponse<List<Student>>> getUnboundStudents(String studentName);
    Flowable<BaseResponse<List<ApplicablePlansBean>>> getBindablePlans(String studentId);
    Flowable<BaseResponse<List<ExamProgress>>> getExamProgress(String userId);
}
