/*
 * Formats millisecond times with a fixed set of Chinese patterns chosen through the Format enum.
 */
package com.mirito.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times given in milliseconds since the epoch.
 */
public final class DateUtils {

    public enum Format {
        YYYY_MM_DD_CN("yyyy年MM月dd日");

        private final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * Only static methods, so no instances.
     */
    private DateUtils() {
    }

    public static String format(long millis, Format format) {
        // A new formatter each call, in the device's default time zone.
        return new SimpleDateFormat(format.pattern, Locale.CHINA).format(new Date(millis));
    }
}
