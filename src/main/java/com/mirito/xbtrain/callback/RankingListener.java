/*
 * Extends BaseListener with one call per top place, each given a single RankingItem.
 * onRankingsLoaded takes no data.
 */
package com.mirito.xbtrain.callback;

import com.mirito.learning.entity.RankingItem;
import com.mirito.xbtrain.listener.BaseListener;

/**
 * 全店排名的视图：前三名单独显示，其余进列表
 */
public interface RankingListener extends BaseListener {

    void showFirstPlace(RankingItem first);

    void showSecondPlace(RankingItem second);

    void showThirdPlace(RankingItem third);

    void onRankingsLoaded();
}
