/*
 * View contract that can be refreshed and supplies the current ranking list.
 */
package com.mirito.xbtrain.mvp;

import com.mirito.learning.entity.RankingItem;

import java.util.List;

public interface RankingView {
    void refresh();

    List<RankingItem> getRankings();
}
