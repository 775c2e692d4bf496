/*
 * Declares the learning-module endpoints as a Retrofit interface, with each path relative to the
 * base URL given to the Retrofit builder. Form-encoded POSTs send one field each and GETs use
 * query parameters. Some calls wrap their payload in BaseResponse and others parse straight into a
 * bean.
 */
package com.mirito.xbtrain.learning2;

import io.reactivex.Observable;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.FeedbackBean;
import com.mirito.learning.entity.MyStudyRecordBean;
import com.mirito.learning.entity.NotificationBean;
import com.mirito.learning.entity.RankingItem;
import com.mirito.learning.entity.Read;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface LearningApi {

    @FormUrlEncoded
    @POST("elearning-app/news/save/readRecord.htm")
    Observable<BaseResponse<Read>> markNewsRead(@Field("messageId") int messageId);

    @GET("elearning-app/news/lists.htm")
    Observable<BaseResponse<NotificationBean>> getNotifications();

    /**
     * The payload is a list of RankingItem inside the BaseResponse wrapper.
     */
    @GET("elearning-app/footprint/v1/rank.htm")
    Observable<BaseResponse<List<RankingItem>>> getRanking();

    /**
     * The response is parsed straight into FeedbackBean with no BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("elearning-app/suggestionControl/merge.htm")
    Observable<FeedbackBean> mergeSuggestion(@Field("suggestionStr") String suggestionStr);

    //获取我的学习记录
    @GET("elearning-app/footprint/studystatus.htm")
    Observable<MyStudyRecordBean> getStudyRecord();

    //获取停留时长
    @GET("elearning-app/online/record/duration.htm")
    Observable<BaseResponse> getDuration(@Query("tag") int tag);

}
