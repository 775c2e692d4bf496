package com.mirito.learning.views.dialog;

/**
 * 选择结果监听
 *
 */

public interface OnItemChooseListener<T> {
    /**
     * position is read from the row's holder when the row is clicked; item is that row's item.
     */
    void onItemChosen(int position, T item);
}
