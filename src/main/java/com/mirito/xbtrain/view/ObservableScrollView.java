/*
 * A plain ScrollView subclass that adds nothing beyond the XML-inflation constructor.
 */
package com.mirito.xbtrain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 日统计页的滚动容器
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
