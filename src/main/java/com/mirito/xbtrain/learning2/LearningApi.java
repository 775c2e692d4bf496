package com.mirito.xbtrain.learning2;

import b.a.i_2;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.FeedbackBean;
import com.mirito.learning.entity.MyStudyRecordBean;
import com.mirito.learning.entity.NotificationBean;
import com.mirito.learning.entity.RankingItem;
import com.mirito.learning.entity.Read;

import d.c.c_2;
import d.c.e;
import d.c.f;
import d.c.o;
import d.c.t;

import java.util.List;

/**
 * Shared by LearningService and StudyRecordService. Each builds its own client from it, so a
 * change here affects both.
 */
public interface LearningApi {

    /**
     * Returns BaseResponse wrapping Read, which is exactly the type LearningService.markNewsRead
     * expects.
     */
    @e
    @o(a = "elearning-app/news/save/readRecord.htm")
    i_2<BaseResponse<Read>> markNewsRead(@c_2(a = "messageId") int messageId);

    @f(a = "elearning-app/news/lists.htm")
    i_2<BaseResponse<NotificationBean>> getNotifications();

    @f(a = "elearning-app/footprint/v1/rank.htm")
    i_2<BaseResponse<List<RankingItem>>> getRanking();

    /**
     * Unlike most calls here, the reply is read straight into FeedbackBean rather than wrapped in
     * BaseResponse.
     */
    @e
    @o(a = "elearning-app/suggestionControl/merge.htm")
    i_2<FeedbackBean> mergeSuggestion(@c_2(a = "suggestionStr") String suggestionStr);

    //获取我的学习记录
    @f(a = "elearning-app/footprint/studystatus.htm")
    i_2<MyStudyRecordBean> getStudyRecord();

    //获取停留时长
    @f(a = "elearning-app/online/record/duration.htm")
    i_2<BaseResponse> getDuration(@t(a = "tag") int tag);

}
