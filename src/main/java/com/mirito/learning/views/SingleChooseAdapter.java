/*
 * Shows each OptionItem's name, with a divider under every row except the last. A check mark
 * appears on the row whose value equals the selected item's value. setSelectedItem redraws all
 * rows.
 */
package com.mirito.learning.views;

import com.mirito.learning.R;
import com.mirito.learning.views.dialog.OptionItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SingleChooseAdapter<T extends OptionItem> extends BaseQuickAdapter<T, BaseViewHolder> {

    private T selectedItem;

    public SingleChooseAdapter(List data) {
        super(R.layout.rv_item_plan_select, data);
    }

    public void setSelectedItem(T item) {
        selectedItem = item;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setVisible(R.id.divider_line, helper.getAdapterPosition() != mData.size() - 1);
        helper.setText(R.id.plan_name_tv, item.getName());
        // Matching is by getValue().equals, so another object with the same value is also marked.
        // Item values must be non-null once a selection exists.
        helper.setVisible(R.id.selected_iv, selectedItem != null && selectedItem.getValue().equals(item.getValue()));
    }
}
