package com.mirito.xbtrain.callback;

import com.mirito.learning.entity.RankingItem;
import com.mirito.xbtrain.listener.BaseListener;

/**
 * 全店排名的视图：前三名单独显示，其余进列表
 */
public interface RankingListener extends BaseListener {

    void showRankingList(RankingItem first);

    void showRankingDetail(RankingItem second);

    void showRankingUpdate(RankingItem third);

    void onRankingStart();
}
