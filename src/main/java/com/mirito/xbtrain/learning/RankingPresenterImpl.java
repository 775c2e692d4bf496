/*
 * Loads the ranking list and splits it between podium slots and a list for a RankingListener.
 * refresh shows loading. On a response the first items, up to three, go to showFirstPlace,
 * showSecondPlace and showThirdPlace, while items after the third are copied into rankings, which
 * getRankings returns by reference. onRankingsLoaded runs after each successful response, and a
 * failure only hides loading.
 */
package com.mirito.xbtrain.learning;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.mirito.common.common.BaseResponse;
import com.mirito.core.utils.CollectionUtils;
import com.mirito.learning.entity.RankingItem;
import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.mvp.RankingView;
import com.mirito.xbtrain.callback.RankingListener;

import java.util.ArrayList;
import java.util.List;

public class RankingPresenterImpl implements RankingView {
    /**
     * The same list object for the presenter's lifetime, and each response clears it before
     * refilling.
     */
    private List<RankingItem> rankings;
    private RankingListener view;
    private XbTrainApi api;

    public RankingPresenterImpl(RankingListener view) {
        rankings = new ArrayList<>();
        this.view = view;
        api = new XbTrainApi();
    }

    @Override
    public List<RankingItem> getRankings() {
        return rankings;
    }

    @Override
    public void refresh() {
        view.showLoading();
        api.getRankingList(new Observer(){
            public void onResponse(BaseResponse<List<RankingItem>> response) {
                view.hideLoading();
                List<RankingItem> rankingItemList = response.getData();
                // Cleared before the size checks, so a response with three or fewer items, or
                // none, leaves the list empty instead of keeping the last result.
                rankings.clear();
                if (CollectionUtils.isNotEmpty(rankingItemList)) {
                    int size = rankingItemList.size();
                    // Example: with 5 items, items 0, 1 and 2 go to the three show calls, and
                    // items 3 and 4 go into rankings. With exactly 3 items, rankings ends up empty
                    // and onRankingsLoaded still runs.
                    if (size >= 3) {
                        RankingItem first = rankingItemList.get(0);
                        RankingItem second = rankingItemList.get(1);
                        RankingItem third = rankingItemList.get(2);
                        view.showFirstPlace(first);
                        view.showSecondPlace(second);
                        view.showThirdPlace(third);
                        // everything after the top three goes into the list
                        List<RankingItem> rankingItems = rankingItemList.subList(3, size);
                        if (CollectionUtils.isNotEmpty(rankingItems)) {
                            rankings.addAll(rankingItems);
                        }
                    } else if (size >= 2) {
                        // With exactly two items no third place is shown and rankings stays empty.
                        RankingItem first = rankingItemList.get(0);
                        RankingItem second = rankingItemList.get(1);
                        view.showFirstPlace(first);
                        view.showSecondPlace(second);
                    } else if (rankingItemList.size() >= 1) {
                        // A single item only fills first place.
                        RankingItem first = rankingItemList.get(0);
                        view.showFirstPlace(first);
                    }
                }
                // Runs for every successful response, including one where no podium slot was
                // shown.
                view.onRankingsLoaded();

            }
            @Override
            public void onNext(Object t) {
                onResponse((BaseResponse<List<RankingItem>>) t);
            }
            @Override
            public void onSubscribe(Disposable d) {

            }
            @Override
            public void onError(Throwable e) {
                // On error, rankings and the podium keep their previous values and
                // onRankingsLoaded is not called.
                view.hideLoading();
            }
            @Override
            public void onComplete() {

            }
        });
    }
}
