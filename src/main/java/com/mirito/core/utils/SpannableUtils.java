/*
 * Text checks that treat null like empty, and a builder that colours consecutive pieces of text.
 */
package com.mirito.core.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 文本工具
 */
public class SpannableUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEqual(String first, String second) {
        // TextUtils.equals counts two nulls as equal, so (null, null) is not a mismatch.
        return !TextUtils.equals(first, second);
    }

    /**
     * 两次输入的密码不一致
     */
    public static boolean isMismatch(String first, String second) {
        return isNotEqual(first, second);
    }

    /**
     * Joins the texts, each in the colour at the same index.
     */
    public static SpannableStringBuilder createColoredText(String[] texts, int[] colors) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < texts.length; i++) {
            // Taking start before the append makes each span cover just its own piece: {"a","bc"}
            // gives spans [0,1) and [1,3).
            int start = builder.length();
            builder.append(texts[i]);
            // EXCLUSIVE_EXCLUSIVE keeps text appended later out of this colour. A colors array
            // shorter than texts throws ArrayIndexOutOfBoundsException.
            builder.setSpan(new ForegroundColorSpan(colors[i]), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
