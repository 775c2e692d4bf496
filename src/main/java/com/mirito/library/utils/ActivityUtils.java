/*
 * Activity helpers: hiding the soft keyboard from the focused view, and finishing an activity.
 */
package com.mirito.library.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ActivityUtils {

    /**
     * 隐藏软键盘；只有 Activity 有焦点视图
     */
    public static void hideSoftInput(Context context) {
        // Other contexts have no window focus, so the call does nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        // With no focused view there is no window token, so the keyboard is left as is.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }
}
