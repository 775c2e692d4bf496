/*
 * Reads the platform's status_bar_height dimension by name and returns it in pixels, or 0 when no
 * such resource is found.
 */
package com.calvemex.widget;

import android.content.Context;

public class ScreenUtils {

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
