/*
 * Declares the Retrofit endpoints for managing students: searching by name for students bound or
 * not bound to plans, binding a user to a plan, recording an examination, listing plans a student
 * can be bound to, and reading study and exam progress. Reads use GET with query parameters. The
 * two writes are POSTs with form-encoded bodies and return a BaseResponse with no typed payload.
 */
package com.mirito.learning.api;

import io.reactivex.Flowable;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.ApplicablePlansBean;
import com.mirito.learning.entity.ExamProgress;
import com.mirito.learning.entity.MyStudent;
import com.mirito.learning.entity.Student;
import com.mirito.learning.entity.StudyProgress;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface StudentApi {

    @GET("elearning-app/train/plan/v1/binduser.htm")
    Flowable<BaseResponse<List<MyStudent>>> getBoundStudents(@Query("studentName") String studentName);

    /**
     * The int fields planId and operate are sent as decimal text in the form body, alongside
     * userId.
     */
    @FormUrlEncoded
    @POST("elearning-app/train/plan/user/bind.htm")
    Flowable<BaseResponse> bindUser(@Field("userId") String userId,
                               @Field("planId") int planId,
                               @Field("operate") int operate);

    /**
     * type, typeId and offlinePassed are plain ints sent as form fields, and nothing here limits
     * their range.
     */
    @FormUrlEncoded
    @POST("elearning-app/course/plan/examine.htm")
    Flowable<BaseResponse> examineUser(@Field("userId") String userId,
                               @Field("type") int type,
                               @Field("typeId") int typeId,
                               @Field("offlinePassed") int offlinePassed);

    @GET("elearning-app/footprint/study/progress.htm")
    Flowable<BaseResponse<List<StudyProgress>>> getStudyProgress(@Query("planId") String planId, @Query("studentId") String studentId);

    @GET("elearning-app/train/plan/v1/notbinduser.htm")
    Flowable<BaseResponse<List<Student>>> getUnboundStudents(@Query("studentName") String studentName);

    @GET("elearning-app/train/plan/v1/enableplanforbind.htm")
    Flowable<BaseResponse<List<ApplicablePlansBean>>> getBindablePlans(@Query("studentId") String studentId);

    @GET("elearning-app/footprint/exam/progress")
    Flowable<BaseResponse<List<ExamProgress>>> getExamProgress(@Query("userId") String userId);
}
