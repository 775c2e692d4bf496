/*
 * Binds ranking rows from rv_item_ranking, showing each user's name, the finished-course count
 * inside fixed Chinese text, and a rank number taken from the row position.
 */
package com.mirito.xbtrain.adapter.mobilelearningadapter;

import com.mirito.learning.entity.RankingItem;
import com.mirito.xbtrain.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<RankingItem, BaseViewHolder> {
    public RankingAdapter(List<RankingItem> data) {
        super(R.layout.rv_item_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingItem item) {
        bindRanking(holder,item);
    }

    protected void bindRanking(BaseViewHolder holder, RankingItem item) {
        holder.setText(R.id.name_tv, item.getUserName());
        holder.setText(R.id.lessons_tv, "已修" + item.getFinishedCount()+"门");
        // The rank is the adapter position plus 4, so position 0 shows "4" and position 2 shows
        // "6".
        holder.setText(R.id.index_tv, ""+(holder.getAdapterPosition()+3+1));

    }
}
