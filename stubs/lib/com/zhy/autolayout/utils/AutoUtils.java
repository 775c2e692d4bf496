// Stand-in for zhy AutoLayout (not served by Maven Central): only the members this app calls.
package com.zhy.autolayout.utils;

import android.view.View;

/**
 * The real autoSize scales a view's size, margins, padding and text from the design width to the
 * screen width. Like the stand-in AutoLayoutActivity, this keeps sizes as laid out, so it does
 * nothing: the views are already sized by their layouts.
 */
public class AutoUtils {
    private AutoUtils() {
    }

    public static void autoSize(View view) {
    }
}
