/*
 * Formats second counts as clock text or Chinese minute and second labels, and formats millisecond
 * times as dates.
 */
package com.mirito.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    /**
     * Seconds as mm:ss, or h:mm:ss from one hour on.
     */
    public static String formatDuration(int seconds) {
        // For example, 3725 gives hours 1, minutes 2 and secs 5, which prints "1:02:05". 125
        // prints "02:05".
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        return hours > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * Seconds as a label such as "3分20秒".
     */
    public static String formatDurationLabel(long seconds) {
        // No padding and no hours: 65 gives "1分5秒" and 3700 gives "61分40秒".
        return seconds >= 60 ? (seconds / 60) + "分" + (seconds % 60) + "秒" : seconds + "秒";
    }

    public static String formatDate(long millis) {
        // A new formatter each call, in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
