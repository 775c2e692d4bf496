/*
 * Shows short toasts from anywhere through a static application context set by init.
 */
package com.mirito.library.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast提示，init 保存应用上下文后可在任意位置调用
 */
public class ToastUtils {

    private static Context context;

    public static void init(Context app) {
        context = app.getApplicationContext();
    }

    public static void show(CharSequence message) {
        // Toast needs a Looper thread, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence message) {
        show(message);
    }
}
