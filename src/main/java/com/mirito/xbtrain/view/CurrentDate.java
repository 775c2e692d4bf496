/*
 * Reads year and month from a fresh Calendar per call; Calendar months are 0-based, so getMonth
 * adds 1.
 */
package com.mirito.xbtrain.view;

import java.util.Calendar;

/**
 * 当前的年和月(月从 1 起)
 */
public class CurrentDate {

    private CurrentDate() {
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
