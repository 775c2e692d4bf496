/*
 * Retrofit declarations for the exam endpoints. Fetching a paper's details and starting a paper
 * each send the paper id as a query parameter on a GET, while submitting posts the given map as
 * form-encoded fields. Each call yields one BaseResponse through an RxJava Single.
 */
package com.mirito.learning.exam.remote;

import io.reactivex.Single;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.ExamResultBean;
import com.mirito.learning.entity.Question;
import com.mirito.learning.entity.StartExamBean;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

public interface ExamService {

    @GET("elearning-app/exam/paper/show")
    Single<BaseResponse<StartExamBean>> getPaper(@Query("paperId") int paperId);

    /**
     * FormUrlEncoded is needed for FieldMap, which sends each map entry as a form field.
     */
    @FormUrlEncoded
    @POST("elearning-app/exam/paper/submit")
    Single<BaseResponse<ExamResultBean>> submitPaper(@FieldMap Map<String, Object> params);


    /**
     * 开始考试,获取考试详情
     */
    @GET("elearning-app/exam/paper/start")
    Single<BaseResponse<Question>> startPaper(@Query("paperId") int paperId);
}
