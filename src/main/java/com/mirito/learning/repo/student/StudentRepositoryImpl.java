/*
 * Serves student data by forwarding every StudentRepository call directly to a StudentApi Retrofit
 * service with the same arguments. Each returned Flowable is cold, so no request is sent until a
 * caller subscribes. Network or HTTP failures arrive as stream errors.
 */
package com.mirito.learning.repo.student;

import io.reactivex.Flowable;

import com.mirito.api.ServiceFactory;
import com.mirito.common.base.app.App;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.config.ServerConfig;
import com.mirito.common.config.interceptor.CookieInterceptor;
import com.mirito.common.config.interceptor.TokenInterceptor;
import com.mirito.learning.api.StudentApi;
import com.mirito.learning.entity.ApplicablePlansBean;
import com.mirito.learning.entity.ExamProgress;
import com.mirito.learning.entity.MyStudent;
import com.mirito.learning.entity.Student;
import com.mirito.learning.entity.StudyProgress;

import java.util.List;

public class StudentRepositoryImpl implements StudentRepository {

    /**
     * Initialized once when the class loads and reused by all instances. The token and cookie
     * interceptors are created from App.getInstance() at that point, and every request targets
     * ServerConfig.getReleaseUrl().
     */
    private static StudentApi api = ServiceFactory.createService(
            StudentApi.class,
            ServerConfig.getReleaseUrl(),
            new TokenInterceptor(App.getInstance()),
            new CookieInterceptor(App.getInstance()));

    @Override
    public Flowable<BaseResponse<List<MyStudent>>> getBoundStudents(String studentName) {
        return api.getBoundStudents(studentName);
    }

    @Override
    public Flowable<BaseResponse> bindUser(String userId, int planId, int operate) {
        // planId is an int here, while getStudyProgress takes planId as a String, so callers
        // holding a string ID must convert it before binding.
        return api.bindUser(userId, planId, operate);
    }

    @Override
    public Flowable<BaseResponse> examineUser(String userId, int type, int typeId, int offlinePassed) {
        return api.examineUser(userId, type, typeId, offlinePassed);
    }

    @Override
    public Flowable<BaseResponse<List<StudyProgress>>> getStudyProgress(String planId, String studentId) {
        return api.getStudyProgress(planId, studentId);
    }

    @Override
    public Flowable<BaseResponse<List<Student>>> getUnboundStudents(String studentName) {
        return api.getUnboundStudents(studentName);
    }

    @Override
    public Flowable<BaseResponse<List<ApplicablePlansBean>>> getBindablePlans(String studentId) {
        return api.getBindablePlans(studentId);
    }

    @Override
    public Flowable<BaseResponse<List<ExamProgress>>> getExamProgress(String userId) {
        return api.getExamProgress(userId);
    }
}
