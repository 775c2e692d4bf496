// Stand-in for CalendarView by othershe (not served by Maven Central): only the members this app calls.
package com.othershe.calendarview.bean;

/** The date of one day cell. */
public class DateBean {
    private final int[] solar;

    public DateBean(int year, int month, int day) {
        solar = new int[]{year, month, day};
    }

    /** {year, month (1-12), day}. */
    public int[] getSolar() {
        return solar;
    }
}
