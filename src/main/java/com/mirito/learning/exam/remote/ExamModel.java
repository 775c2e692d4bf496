/*
 * Thin data layer for the exam screens. Each method forwards to the matching call on the service
 * provided by ApiBase and returns its RxJava Single unchanged, leaving subscription, threading and
 * error handling to the caller.
 */
package com.mirito.learning.exam.remote;

import android.content.Context;

import io.reactivex.Single;

import com.mirito.common.common.BaseResponse;
import com.mirito.common.config.ApiBase;
import com.mirito.learning.entity.ExamResultBean;
import com.mirito.learning.entity.Question;
import com.mirito.learning.entity.StartExamBean;

import java.util.Map;

public class ExamModel extends ApiBase<ExamService> {

    public ExamModel(Context context) {
        super(context);
    }

    public Single<BaseResponse<StartExamBean>> getPaper(int paperId) {
        return service.getPaper(paperId);
    }

    public Single<BaseResponse<ExamResultBean>> submitPaper(Map<String, Object> params) {
        return service.submitPaper(params);
    }

    public Single<BaseResponse<Question>> startPaper(int paperId) {
        return service.startPaper(paperId);
    }
}
