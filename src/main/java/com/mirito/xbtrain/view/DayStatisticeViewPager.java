/*
 * A NoScrollViewPager whose height is its tallest child, each measured without a height limit, so
 * an enclosing scroll view sees the full content.
 */
package com.mirito.xbtrain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 日统计下方的分页：高度随当前页内容，放在滚动视图里也能完整显示
 */
public class DayStatisticeViewPager extends NoScrollViewPager {

    public DayStatisticeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each page report its natural height rather than being clipped to
            // the parent's.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no children the height stays 0, so the pager collapses until pages are added.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
