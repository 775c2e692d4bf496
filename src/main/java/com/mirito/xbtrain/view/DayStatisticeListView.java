/*
 * A ListView measured with a very large AT_MOST height, so it sizes to all its rows instead of
 * scrolling.
 */
package com.mirito.xbtrain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 展开全部行的 ListView，放在可滚动的页面里使用
 */
public class DayStatisticeListView extends ListView {

    public DayStatisticeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size within MeasureSpec's size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
