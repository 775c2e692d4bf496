/*
 * Static front for CacheManager's activity list. Adding through here also ignores duplicates.
 */
package com.mirito.library.utils.activity;

import android.app.Activity;

import com.mirito.core.util.CacheManager;

/**
 * Activity 栈，与 CacheManager 共用一份列表
 */
public class AppActivityManager {

    public static void addActivity(Activity activity) {
        CacheManager.getInstance().addActivity(activity);
    }

    public static void attach(Activity activity) {
        addActivity(activity);
    }
}
