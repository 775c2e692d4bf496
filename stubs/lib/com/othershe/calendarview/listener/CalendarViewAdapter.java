// Stand-in for CalendarView by othershe (not served by Maven Central): only the members this app calls.
package com.othershe.calendarview.listener;

import android.view.View;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;

/** Finds the text views of an inflated day cell: [0] gets the day number, [1] the day's note. */
public interface CalendarViewAdapter {
    TextView[] convertView(View view, DateBean date);
}
