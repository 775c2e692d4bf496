/*
 * Holds one process-wide StudentRepository that relays all seven student operations to the
 * delegate supplied when it was created, adding no logic of its own. All callers share this
 * instance, so whichever delegate was passed first serves every later request.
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

public class SingletonStudentRepository implements StudentRepository {

    private static SingletonStudentRepository instance = null;

    /**
     * Set by the constructor and never reassigned, so the backing repository cannot be swapped
     * after creation.
     */
    private StudentRepository delegate;

    private SingletonStudentRepository(StudentRepository delegate) {
        this.delegate = delegate;
    }

    /**
     * Creates the instance only if none exists, and any later argument is discarded. For example,
     * a second call with a different StudentRepository still returns the instance wrapping the
     * first.
     */
    public static SingletonStudentRepository getInstance(StudentRepository delegate) {
        if (instance == null) {
            instance = new SingletonStudentRepository(delegate);
        }

        return instance;
    }

    @Override
    public Flowable<BaseResponse<List<MyStudent>>> getBoundStudents(String studentName) {
        return delegate.getBoundStudents(studentName);
    }

    /**
     * Write calls like this one return a raw BaseResponse, so callers get no typed payload back.
     */
    @Override
    public Flowable<BaseResponse> bindUser(String userId, int planId, int operate) {
        return delegate.bindUser(userId, planId, operate);
    }

    @Override
    public Flowable<BaseResponse> examineUser(String userId, int type, int typeId, int offlinePassed) {
        return delegate.examineUser(userId, type, typeId, offlinePassed);
    }

    @Override
    public Flowable<BaseResponse<List<StudyProgress>>> getStudyProgress(String planId, String studentId) {
        return delegate.getStudyProgress(planId, studentId);
    }

    @Override
    public Flowable<BaseResponse<List<Student>>> getUnboundStudents(String studentName) {
        return delegate.getUnboundStudents(studentName);
    }

    @Override
    public Flowable<BaseResponse<List<ApplicablePlansBean>>> getBindablePlans(String studentId) {
        return delegate.getBindablePlans(studentId);
    }

    @Override
    public Flowable<BaseResponse<List<ExamProgress>>> getExamProgress(String userId) {
        return delegate.getExamProgress(userId);
    }
}
