// Stand-in for zhy percent-support-extends (not served by Maven Central): only the members this app calls.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The real layout also sizes children from percent attributes (app:layout_widthPercent ...);
 * this app only uses it as a plain FrameLayout (children, click listener), so that is all it is.
 */
public class PercentFrameLayout extends FrameLayout {
    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
