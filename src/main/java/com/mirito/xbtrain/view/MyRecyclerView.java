/*
 * A RecyclerView that turns off nested scrolling when built, leaving scrolling to an enclosing
 * scrolling parent.
 */
package com.mirito.xbtrain.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 组织架构中部门列表所用的 RecyclerView，嵌在页面中不单独滚动
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
