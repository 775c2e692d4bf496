/*
 * Resolves colour resources through a static application context, which init must set first.
 */
package com.mirito.library.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

/**
 * 颜色资源读取，init 保存应用上下文
 */
public class ColorUtil {

    private static Context context;

    public static void init(Context app) {
        // Keeping the application context rather than the given one avoids holding an activity.
        context = app.getApplicationContext();
    }

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
