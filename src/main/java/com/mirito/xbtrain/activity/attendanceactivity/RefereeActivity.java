/*
 * Lets the user pick a start or end day and then one of two period labels, and writes the result
 * into the matching text row. A tap on either row stores which row is being edited in pickerType,
 * resets the date fields to today and opens a date picker that starts at today. The chosen date
 * goes into the shared year, month and dayOfMonth fields, and a period list follows. The chosen
 * period posts message 210 or 220 to a handler, which formats the row label and the matching
 * year-month-day string.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.base.BaseActivity;

import java.util.Calendar;

@Deprecated
public class RefereeActivity extends BaseActivity {

    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.referee_submit)
    TextView refereeSubmit;
    @BindView(R.id.referee_StartTime)
    TextView refereeStartTime;
    @BindView(R.id.referee_StartTimeLinear)
    RelativeLayout refereeStartTimeLinear;
    @BindView(R.id.referee_EndTime)
    TextView refereeEndTime;
    @BindView(R.id.referee_EndTimeLinear)
    RelativeLayout refereeEndTimeLinear;

    /**
     * month holds the picker's zero-based month until the handler increments it for display;
     * initialMonth keeps the zero-based value that DatePickerDialog expects.
     */
    private int year, month, initialMonth, dayOfMonth;

    private DatePickerDialog datePickerDialog;

    private String startDate, endDate, timePeriod;

    private AlertDialog timePeriodDialog;

    /**
     * Which row is being edited: 210 for start and 220 for end, the same codes the handler
     * switches on.
     */
    private int pickerType;

    private Calendar calendar;


    /**
     * Created on the UI thread, so messages sent from the period dialog are handled there after
     * the click callback returns.
     */
    private Handler dateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 210://开始时间
                    // The four branches pad month and day to two digits. month is still zero-based
                    // here, so month >= 9 means the shown month (month + 1) is 10 or more; month 2
                    // with day 5 takes the second branch and shows 03月05日 after the year.
                    if (month >= 9 && dayOfMonth >= 10) {
                        refereeStartTime.setText(year + "年" + (++month) + "月" + dayOfMonth + "日 " + timePeriod);
                    } else if (month < 9 && dayOfMonth < 10) {
                        refereeStartTime.setText(year + "年0" + (++month) + "月0" + dayOfMonth + "日 " + timePeriod);
                    } else if (month < 9) {
                        refereeStartTime.setText(year + "年0" + (++month) + "月" + dayOfMonth + "日 " + timePeriod);
                    } else if (dayOfMonth < 10) {
                        refereeStartTime.setText(year + "年" + (++month) + "月0" + dayOfMonth + "日 " + timePeriod);
                    }
                    // month was already incremented above, so this holds the 1-based month without
                    // padding: month 2 and day 5 give year-3-5.
                    startDate = year + "-" + month + "-" + dayOfMonth;
                    break;
                case 220://结束时间
                    // Same padding rules as the start case, writing to the end row and endDate
                    // instead.
                    if (month >= 9 && dayOfMonth >= 10) {
                        refereeEndTime.setText(year + "年" + (++month) + "月" + dayOfMonth + "日 " + timePeriod);
                    } else if (month < 9 && dayOfMonth < 10) {
                        refereeEndTime.setText(year + "年0" + (++month) + "月0" + dayOfMonth + "日 " + timePeriod);
                    } else if (month < 9) {
                        refereeEndTime.setText(year + "年0" + (++month) + "月" + dayOfMonth + "日 " + timePeriod);
                    } else if (dayOfMonth < 10) {
                        refereeEndTime.setText(year + "年" + (++month) + "月0" + dayOfMonth + "日 " + timePeriod);
                    }
                    endDate = year + "-" + month + "-" + dayOfMonth;
                    break;
            }
        }
    };

    //DatePicker选择器监听
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // The listener's parameters shadow the fields, so the fields are set through the outer
            // instance.
            RefereeActivity.this.year = year;
            RefereeActivity.this.month = month;
            RefereeActivity.this.initialMonth = month;
            RefereeActivity.this.dayOfMonth = dayOfMonth;
            // Picking a date does not change the label by itself; the row is only written once a
            // period has been chosen.
            showTimePeriodDialog();
        }
    };

    /**
     * 上下午时段选择器
     */
    private void showTimePeriodDialog() {
        final String[] periods = {"上午", "下午"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.img_xuanze_state);
        builder.setTitle("时段");
        builder.setItems(periods, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is 0 or 1, an index into the two period labels.
                timePeriod = periods[which];
                // Posting the row's code lets the handler pick the target row; a pickerType other
                // than 210 or 220 sends nothing.
                if (pickerType == 210) {
                    dateHandler.sendEmptyMessage(210);
                } else if (pickerType == 220) {
                    dateHandler.sendEmptyMessage(220);
                }
                timePeriodDialog.dismiss();
            }
        });
        timePeriodDialog = builder.create();
        timePeriodDialog.show();

    }

    /**
     * 自定义系统日历
     */
    private void showDatePicker() {
        // Opens on the values initCalendar has just set, so the picker starts on today with the
        // zero-based month.
        datePickerDialog = new DatePickerDialog(RefereeActivity.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_DARK,
                dateSetListener, year, initialMonth, dayOfMonth);
        // Days before the current moment cannot be selected in the picker.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Resets the shared date fields to the current day before each picker is shown, which also
     * undoes the month increment made by the handler.
     */
    private void initCalendar() {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        initialMonth = month;
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // Binds the annotated views and onViewClicked; the view fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_referee;
    }

    @OnClick({R.id.backButImg, R.id.referee_submit, R.id.referee_StartTimeLinear, R.id.referee_EndTimeLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButImg://返回键
                finish();
                break;
            // Both rows follow the same flow and differ only in the code stored in pickerType.
            case R.id.referee_StartTimeLinear://选择开始时间
                pickerType = 210;
                initCalendar();
                showDatePicker();
                break;
            case R.id.referee_EndTimeLinear:
                pickerType = 220;
                initCalendar();
                showDatePicker();
                break;
        }
    }
    @Override
    protected void onReleaseResources() {

    }
}
