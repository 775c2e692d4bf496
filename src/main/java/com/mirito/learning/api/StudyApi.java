/*
 * Declares two parameterless GET endpoints, one for the category list and one for the current
 * study status, each returned as a Flowable of BaseResponse.
 */
package com.mirito.learning.api;

import io.reactivex.Flowable;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Category;
import com.mirito.learning.entity.StudyStatus;

import retrofit2.http.GET;

import java.util.List;

public interface StudyApi {

    @GET("elearning-app/trainplan/category/categories.htm")
    Flowable<BaseResponse<List<Category>>> getCategories();

    @GET("elearning-app/footprint/studystatus.htm")
    Flowable<BaseResponse<StudyStatus>> getStudyStatus();
}
