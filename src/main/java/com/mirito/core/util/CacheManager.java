/*
 * Keeps a process-wide list of open activities so they can all be finished at once. Entries come
 * in through addActivity and leave through removeActivity or clear.
 */
package com.mirito.core.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存管理：记录打开的 Activity，clear 时全部关闭
 */
public class CacheManager {

    private static final CacheManager instance = new CacheManager();

    private final List<Activity> activities = new ArrayList<>();

    public static CacheManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // contains stops a second add of the same activity from listing it twice.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity, newest first, and forgets them.
     */
    public void clear() {
        // Walking backwards finishes the newest first, matching the existing doc.
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        activities.clear();
    }

    public void clearCache() {
        clear();
    }
}
