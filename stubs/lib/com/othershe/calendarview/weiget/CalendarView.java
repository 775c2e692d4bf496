// Stand-in for CalendarView by othershe (not served by Maven Central): only the members this app calls.
// The real view pages months in a ViewPager and shows lunar dates and holidays; this one shows one
// month at a time (lastMonth/nextMonth) and puts only the specify-map text under each day.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.CalendarViewAdapter;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Month grid, weeks starting on Sunday. Dates are written "year.month" or "year.month.day",
 * with or without leading zeros ("2019.3", "2019.03.05"). Each day cell is inflated from the
 * adapter's layout; its first TextView shows the day number, the second the text the specify map
 * holds for the key "year.month.day" (no leading zeros), e.g. "2019.3.5". Days outside the
 * disable range are greyed out and cannot be chosen; tapping another day selects it.
 */
public class CalendarView extends LinearLayout {
    private HashMap<String, String> specifyMap = new HashMap<>();
    private int[] startMonth;
    private int[] endMonth;
    private int[] disableStart;
    private int[] disableEnd;
    private int[] shownMonth = CalendarUtil.getCurrentDate();
    private int[] singleDate;
    private int itemLayout;
    private CalendarViewAdapter calendarViewAdapter;
    private OnPagerChangeListener pagerChangeListener;
    private View selectedCell;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CalendarView setSpecifyMap(HashMap<String, String> specifyMap) {
        this.specifyMap = specifyMap != null ? specifyMap : new HashMap<String, String>();
        return this;
    }

    /** Months that lastMonth/nextMonth may reach, e.g. ("2010.1", "2019.3"). */
    public CalendarView setStartEndDate(String start, String end) {
        startMonth = parse(start);
        endMonth = parse(end);
        return this;
    }

    /** Days that can be chosen; others are greyed out. A date without a day means its 1st. */
    public CalendarView setDisableStartEndDate(String start, String end) {
        disableStart = parse(start);
        disableEnd = parse(end);
        return this;
    }

    /** Month shown by init(). */
    public CalendarView setInitDate(String date) {
        shownMonth = parse(date);
        return this;
    }

    /** Day shown as selected. */
    public CalendarView setSingleDate(String date) {
        singleDate = parse(date);
        return this;
    }

    public CalendarView setOnCalendarViewAdapter(int layoutId, CalendarViewAdapter adapter) {
        itemLayout = layoutId;
        calendarViewAdapter = adapter;
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    /** Lays out the month given by setInitDate (this month if none). */
    public void init() {
        removeAllViews();
        selectedCell = null;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(shownMonth[0], shownMonth[1] - 1, 1);
        int blanks = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout row = null;
        for (int cell = 0; cell < blanks + days || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            int day = cell - blanks + 1;
            View view = day >= 1 && day <= days ? dayCell(inflater, row, day) : new Space(getContext());
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private View dayCell(LayoutInflater inflater, LinearLayout row, final int day) {
        final int y = shownMonth[0];
        final int m = shownMonth[1];
        final View view = inflater.inflate(itemLayout, row, false);
        // The adapter gets a new, empty DateBean here, unlike the real CalendarView, which passes
        // the date of the cell being built, so an adapter cannot read the cell's day from it in
        // this stub.
        TextView[] texts = calendarViewAdapter.convertView(view, new DateBean());
        String note = specifyMap.get(y + "." + m + "." + day);
        boolean enabled = (disableStart == null || compare(y, m, day, disableStart) >= 0)
                && (disableEnd == null || compare(y, m, day, disableEnd) <= 0);
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                texts[i].setText(i == 0 ? String.valueOf(day) : note != null && i == 1 ? note : "");
                if (!enabled) {
                    texts[i].setTextColor(Color.LTGRAY);
                }
            }
        }
        view.setEnabled(enabled);
        if (singleDate != null && singleDate.length > 2 && compare(y, m, day, singleDate) == 0) {
            select(view);
        }
        if (enabled) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    singleDate = new int[]{y, m, day};
                    select(view);
                }
            });
        }
        return view;
    }

    private void select(View cell) {
        if (selectedCell != null) {
            selectedCell.setSelected(false);
        }
        selectedCell = cell;
        cell.setSelected(true);
    }

    public void lastMonth() {
        move(-1);
    }

    public void nextMonth() {
        move(1);
    }

    private void move(int by) {
        int target = shownMonth[0] * 12 + shownMonth[1] - 1 + by;
        if ((startMonth != null && target < startMonth[0] * 12 + startMonth[1] - 1)
                || (endMonth != null && target > endMonth[0] * 12 + endMonth[1] - 1)) {
            return;
        }
        shownMonth = new int[]{target / 12, target % 12 + 1};
        init();
        if (pagerChangeListener != null) {
            pagerChangeListener.onPagerChanged(new int[]{shownMonth[0], shownMonth[1], 1});
        }
    }

    private static int compare(int y, int m, int d, int[] date) {
        int other = date[0] * 10000 + date[1] * 100 + (date.length > 2 ? date[2] : 1);
        return y * 10000 + m * 100 + d - other;
    }

    private static int[] parse(String date) {
        String[] parts = date.split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = Integer.parseInt(parts[i].trim());
        }
        return out;
    }
}
