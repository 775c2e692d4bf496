// Stand-in for CalendarView by othershe (not served by Maven Central): only the members this app calls.
package com.othershe.calendarview.listener;

/** Told when the calendar shows another month. */
public interface OnPagerChangeListener {
    /** date = {year, month (1-12), day}. */
    void onPagerChanged(int[] date);
}
