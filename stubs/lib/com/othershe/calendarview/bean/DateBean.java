// Stand-in for CalendarView by othershe (not served by Maven Central): only the members this app calls.
package com.othershe.calendarview.bean;

/** The date of one day cell; the app only passes it on. */
public class DateBean {
}
