/*
 * Shows one staff member's attendance for a month as a three-column grid built from the response's
 * down list, plus a calendar whose days carry labels built from its up list. loadData sets the
 * month to query (queryDate, zero-padded yyyy-MM), builds the grid and calendar, then reads which
 * staff member to show from the launching intent and requests that month. Each answer passes
 * through onSuccess, which refills the grid list and rebuilds the calendar's per-day label map.
 * Paging the calendar changes queryDate and requests again, and successful answers for a month no
 * longer shown are dropped. Loading dialogs are tracked so they close on a timer or on release.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.attendance.AttendanceMonthAdapter;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.view.attendance.AttendanceView;
import com.mirito.xbtrain.entity.attendance_entity.AttendanceMonthPerBean;
import com.mirito.xbtrain.entity.attendance_entity.attendance_search.AttendanceSearchAllBean;
import com.mirito.xbtrain.entity.attendance_entity.attendance_search.AttendanceSearchPerBean;
import com.mirito.xbtrain.attendance.AttendanceCalendarPresenter;
import com.mirito.xbtrain.view.CurrentDate;
import com.google.gson.Gson;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.weiget.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 *  个人月工资考勤情况Calendar页面
 */

public class PersontaCalendarlActivity extends BaseActivity implements AttendanceView {
    @BindView(R.id.monthlySalaryStaffP)
    LinearLayout monthlySalaryStaffP;
    @BindView(R.id.timePaidStaff)
    TextView timePaidStaff;
    @BindView(R.id.monthlySalaryStaffRecycler)
    RecyclerView monthlySalaryStaffRecycler;
    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.personalYearMonthText)
    TextView personalYearMonthText;
    @BindView(R.id.personalYearMonthLeftImg)
    ImageView personalYearMonthLeftImg;
    @BindView(R.id.personalYearMonthRightImg)
    ImageView personalYearMonthRightImg;
    @BindView(R.id.calendar)
    CalendarView calendar;
    /**
     * Holds {year, month, day} from the calendar library; initCalendar writes it unpadded as the
     * range end, the first page and the single selected day.
     */
    private int[] currentDate = com.othershe.calendarview.utils.CalendarUtil.getCurrentDate();//显示时间为当前时间
    /**
     * Created in the constructor and handed to the adapter in initRecycler; onSuccess clears and
     * refills this same instance, then notifies the adapter.
     */
    private ArrayList<AttendanceMonthPerBean.DataBean.DownBean> attendanceList;
    private AttendanceMonthAdapter attendanceAdapter;
    /**
     * Created with the thread that constructs the activity; it runs the timed dialog dismissals,
     * and onReleaseResources removes every pending callback.
     */
    private Handler handler = new Handler();
    /**
     * Loading dialogs whose delayed dismiss has not run yet; onReleaseResources closes them.
     */
    private ArrayList<com.android.tu.loadingdialog.LoadingDailog> loadingDialogs = new ArrayList<>();
    /**
     * Set in loadData and on each page change. It is sent as atDate, and requestAttendance's
     * callback compares against it to drop stale answers.
     */
    private String queryDate;//查询时间 xxxx-xx
    /**
     * Taken from whichever intent extra matches in loadStaffFromIntent; it stays 0 if none
     * matches.
     */
    private int staffId;
    /**
     * Overwritten for each record in onSuccess, so it only holds the last record's
     * converted date.
     */
    private String selectedDate;//转换过后的时间
    /**
     * The intent's "type" extra, 0 by default. With 0, onSuccess labels days with the noon and
     * night texts. With any other value it labels them with summed hours. The adapter also
     * receives it.
     */
    private int attendanceType;

    /**
     * 请求网络 显示dialog
     */
    private void showLoadingDialog() {
        // Built as not cancelable, so it goes away only through the timer below or
        // onReleaseResources.
        final com.android.tu.loadingdialog.LoadingDailog dialog = new com.android.tu.loadingdialog.LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .create();
        dialog.show();
        loadingDialogs.add(dialog);
                // The dialog closes after a fixed 2000 ms, whether or not the response has
                // arrived, or when the screen is destroyed before that.
                handler.postDelayed(new Runnable(){
                    public void run() {
                        dialog.dismiss();
                        // Removing it here keeps the list limited to dialogs whose timer has not
                        // yet fired.
                        loadingDialogs.remove(dialog);
                    }
                }, 2000);
    }

    public PersontaCalendarlActivity() {
        super();
        // Creating the list before any lifecycle call lets initRecycler pass it to the adapter and
        // lets onSuccess refill it without a null check.
        attendanceList = new ArrayList<>();
    }

    /**
     * 考勤情况
     */
    private void initRecycler() {
        Log.e("PersontaCalendarlActivity", "传过来的type" + getIntent().getIntExtra("type", 0));
        attendanceType = getIntent().getIntExtra("type", 0);
        // Three columns, vertical scrolling, not reversed.
        monthlySalaryStaffRecycler.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        attendanceAdapter = new AttendanceMonthAdapter(this, attendanceList, attendanceType);
        monthlySalaryStaffRecycler.setAdapter(attendanceAdapter);
    }


    /**
     * 传递过来的数据
     */
    private void loadStaffFromIntent() {
        // Extras are checked in a fixed order and only the first match is used: the two parcelled
        // staff beans first, then the Day, Week and Month id/name pairs. Each pair counts only
        // when the id is non-zero and the name is non-null. Every branch sets the title and
        // staffId, shows a dialog and requests queryDate's month. If nothing matches, no request
        // is sent and staffId stays 0.
        String name;
        if (getIntent().getParcelableExtra("staffBeanArrayList") != null) {
            AttendanceSearchAllBean.DataBean.StaffBean staffBean = getIntent().getParcelableExtra("staffBeanArrayList");
            titleNameText.setText(staffBean.getEmpName());
            staffId = staffBean.getId();
            showLoadingDialog();
            requestAttendance();
        } else if (getIntent().getParcelableExtra("staffBeanList") != null) {
            // This parcel holds a different bean class from the first branch but is read the same
            // way, through getEmpName and getId.
            AttendanceSearchPerBean.DataBean.StaffBean staffBean = getIntent().getParcelableExtra("staffBeanList");
            titleNameText.setText(staffBean.getEmpName());
            staffId = staffBean.getId();
            showLoadingDialog();
            requestAttendance();
        } else if (getIntent().getIntExtra("DaystaffId", 0) != 0 && getIntent().getStringExtra("Dayname") != null) {
            staffId = getIntent().getIntExtra("DaystaffId", 0);
            name = getIntent().getStringExtra("Dayname");
            titleNameText.setText(name);
            showLoadingDialog();
            requestAttendance();
        } else if (getIntent().getIntExtra("WeekstaffId", 0) != 0 && getIntent().getStringExtra("Weekname") != null) {
            staffId = getIntent().getIntExtra("WeekstaffId", 0);
            name = getIntent().getStringExtra("Weekname");
            titleNameText.setText(name);
            showLoadingDialog();
            requestAttendance();
        } else if (getIntent().getIntExtra("MonthstaffId", 0) != 0 && getIntent().getStringExtra("Monthname") != null) {
            staffId = getIntent().getIntExtra("MonthstaffId", 0);
            name = getIntent().getStringExtra("Monthname");
            titleNameText.setText(name);
            showLoadingDialog();
            requestAttendance();
        }
    }


    /**
     * 请求date数据
     */
    private void requestAttendance() {
        Map<String, Object> paramsMap = new HashMap<>();
        // The answer is shown only while its month is still the one chosen, so a late answer for
        // a month the user has paged away from is dropped.
        final String requestDate = queryDate;
        // A new presenter and callback are made on every call, so several requests can be in
        // flight when the user pages quickly. Each callback compares its own requestDate with the
        // current queryDate.
        AttendanceCalendarPresenter attendancePresenter = new AttendanceCalendarPresenter(new AttendanceView() {
            @Override
            public void onSuccess(ResponseBody result) {
                if (requestDate.equals(queryDate)) {
                    PersontaCalendarlActivity.this.onSuccess(result);
                } else if (result != null) {
                    result.close();
                }
            }

            @Override
            public void onFailure(String message) {
                // Failures bypass the month check and go straight to onFailure.
                PersontaCalendarlActivity.this.onFailure(message);
            }
        });
        // For example, staffId 5 and queryDate "2019-03" send attenStaffId 5 and atDate "2019-03".
        paramsMap.put("attenStaffId", staffId);
        paramsMap.put("atDate", queryDate);
        Log.e("PersontaCalendarlActivity", "ID:" + staffId + ",atDate" + queryDate);
        attendancePresenter.request(paramsMap);
    }


    /**
     * 日历控件的加载 每次切换日期都要刷新
     */
    private void initCalendar() {
        HashMap extraMap = new HashMap<>();
        // Keys use unpadded year.month.day, the same shape onSuccess builds. The value
        // uses the noon/night form.
        extraMap.put("2010.1.1", "上班/事假");
        // The range runs from 2010.1 to the current month, the first page is the current month and
        // today is the single selected day; all are written unpadded, e.g. 2019.3 and 2019.3.5.
        calendar.setSpecifyMap(extraMap)
                .setStartEndDate("2010.1", currentDate[0] + "." + currentDate[1])
                .setDisableStartEndDate("2010.1", currentDate[0] + "." + currentDate[1] + "." + currentDate[2])
                .setInitDate(currentDate[0] + "." + currentDate[1])
                .setSingleDate(currentDate[0] + "." + currentDate[1] + "." + currentDate[2])
                .setOnCalendarViewAdapter(R.layout.item_layout_zidingyi, new com.othershe.calendarview.listener.CalendarViewAdapter() { //自定义proViewId
                    @Override
                    public TextView[] convertView(View proView, DateBean date) {
                        TextView solarTextView = proView.findViewById(R.id.solar_dayzi);
                        TextView lunarView = proView.findViewById(R.id.lunar_dayzi);
                        return new TextView[]{solarTextView, lunarView};
                    }
                }).init();

        // The header uses the unpadded month, e.g. "2019年3月".
        personalYearMonthText.setText(currentDate[0] + "年" + currentDate[1] + "月");


        //监听月份变化
        calendar.setOnPagerChangeListener(new com.othershe.calendarview.listener.OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // date starts with {year, month}; months up to 9 get a leading zero, so {2019, 3}
                // gives "2019-03" and {2019, 11} gives "2019-11". queryDate must change before
                // requestAttendance runs, so the new request captures the new month and older
                // requests become stale.
                if (date[1] <= 9) {
                    queryDate = date[0] + "-0" + date[1];
                } else {
                    queryDate = date[0] + "-" + date[1];
                }
                //请求接口
                requestAttendance();
                personalYearMonthText.setText(date[0] + "年" + date[1] + "月");
                showLoadingDialog();
            }
        });
    }



    @Override
    public void onFailure(String message) {
        // Failures are only logged; no message is shown, and any open dialog closes on its timer.
        Log.e("PersontaCalendarlActivity", "请求失败"+message);
    }

    /**
     * 请求成功刷新页面，，，并赋值calendar
     * @param body
     */
    @Override
    public void onSuccess(ResponseBody body) {
        // A null body is ignored. Only the resultCode "0" updates the screen; any other code
        // leaves the grid and calendar unchanged and shows no message.
        if (body != null) {
            Gson gson = new Gson();
            // Any exception while parsing or mapping is printed and shown as a failure, and the
            // rest of the response is dropped, e.g. a non-numeric hour value.
            try {
                // string() reads the whole body in one go, and the parsed bean drives both the
                // grid and the calendar.
                AttendanceMonthPerBean attendanceMonthBean = gson.fromJson(body.string(), AttendanceMonthPerBean.class);
                if ("0".equals(attendanceMonthBean.getResultCode())) {
                    attendanceList.clear();
                    attendanceList.addAll(attendanceMonthBean.getData().getDown());
                    attendanceAdapter.notifyDataSetChanged();

                    // Built fresh for each answer, so labels from a previously shown month do not
                    // carry over. If two records share a date, the later one overwrites the
                    // earlier.
                    HashMap extraMap = new HashMap<>();
                    for (int i = 0; i < attendanceMonthBean.getData().getUp().size(); i++) {
                        AttendanceMonthPerBean.DataBean.UpBean upBean = attendanceMonthBean.getData().getUp().get(i);
                        // A record with no out date, or with an out date different from its own
                        // date, is labelled according to attendanceType. Only a record whose out
                        // date equals its date gets the fixed label in the last branch.
                        if (upBean.getOut() == null) {
                            if (attendanceType == 0) {
                                // In type 0, a missing noon counts as empty. Equal halves are
                                // shown once, otherwise as "noon/night".
                                String noon = upBean.getNoon() == null ? "" : upBean.getNoon();
                                if (noon.equals(upBean.getNight())) {
                                    String attendanceDate = upBean.getDate();
                                    String replaceDate = attendanceDate.replace("-",".");
                                    // Worked example: "2019-03-05" becomes "2019.03.05", which
                                    // splits into year "2019" and monthDay ".03.05". Replacing ".0"
                                    // gives ".3.5", so the key is "2019.3.5". Two-digit parts such
                                    // as ".10" are left unchanged.
                                    String year = replaceDate.substring(0,replaceDate.indexOf("."));
                                    String monthDay = replaceDate.substring(replaceDate.indexOf("."));
                                    //去掉月、日前面的0
                                    selectedDate = monthDay.replace(".0",".");
                                    Log.e("PersontaCalendarlActivity", "修改前:"+attendanceDate+",修改后:"+year+selectedDate);
                                    extraMap.put(year+selectedDate, noon);
                                }else {
                                    String attendanceDate = upBean.getDate();
                                    String replaceDate = attendanceDate.replace("-",".");
                                    String year = replaceDate.substring(0,replaceDate.indexOf("."));
                                    String monthDay = replaceDate.substring(replaceDate.indexOf("."));
                                    //去掉月、日前面的0
                                    selectedDate = monthDay.replace(".0",".");
                                    Log.e("PersontaCalendarlActivity", "修改前:"+attendanceDate+",修改后:"+year+selectedDate);
                                    extraMap.put(year+selectedDate, noon+"/"+upBean.getNight());
                                }
                            } else {
                                String attendanceDate = upBean.getDate();
                                String replaceDate = attendanceDate.replace("-",".");
                                String year = replaceDate.substring(0,replaceDate.indexOf("."));
                                String monthDay = replaceDate.substring(replaceDate.indexOf("."));
                                //去掉月、日前面的0
                                selectedDate = monthDay.replace(".0",".");

                                // In hours mode, noon and night are parsed and summed: "4" and
                                // "3.5" give 7.5, labelled "7.5h", while a whole sum keeps its .0,
                                // e.g. "8.0h". With one side null only the other is shown, and
                                // with both null the day gets no label.
                                if (upBean.getNoon()!=null && upBean.getNight()!=null){
                                    extraMap.put(year+selectedDate, ""+(Double.parseDouble(upBean.getNoon())+Double.parseDouble(upBean.getNight())+"h"));
                                }else if (upBean.getNoon()==null && upBean.getNight()!=null){
                                    extraMap.put(year+selectedDate, ""+Double.parseDouble(upBean.getNight())+"h");
                                }else if (upBean.getNoon()!=null && upBean.getNight()==null){
                                    extraMap.put(year+selectedDate, ""+Double.parseDouble(upBean.getNoon())+"h");
                                }

                            }
                        } else {
                            if (!upBean.getOut().equals(upBean.getDate())) {
                                if (attendanceType == 0) {
                                    String noon = upBean.getNoon() == null ? "" : upBean.getNoon();
                                    if (noon.equals(upBean.getNight())) {
                                        //上午下午一样
                                        String attendanceDate = upBean.getDate();
                                        String replaceDate = attendanceDate.replace("-",".");
                                        String year = replaceDate.substring(0,replaceDate.indexOf("."));
                                        String monthDay = replaceDate.substring(replaceDate.indexOf("."));
                                        //去掉月、日前面的0
                                        selectedDate = monthDay.replace(".0",".");
                                        Log.e("PersontaCalendarlActivity", "修改前:"+attendanceDate+",修改后:"+year+selectedDate);
                                        extraMap.put(year+selectedDate, noon);
                                    } else {
                                        //上午下午不一样
                                        String attendanceDate = upBean.getDate();
                                        String replaceDate = attendanceDate.replace("-",".");
                                        String year = replaceDate.substring(0,replaceDate.indexOf("."));
                                        String monthDay = replaceDate.substring(replaceDate.indexOf("."));
                                        //去掉月、日前面的0
                                        selectedDate = monthDay.replace(".0",".");
                                        Log.e("PersontaCalendarlActivity", "修改前:"+attendanceDate+",修改后:"+year+selectedDate);
                                        extraMap.put(year+selectedDate, noon+"/"+upBean.getNight());
                                    }
                                } else {
                                    String attendanceDate = upBean.getDate();
                                    String replaceDate = attendanceDate.replace("-",".");
                                    String year = replaceDate.substring(0,replaceDate.indexOf("."));
                                    String monthDay = replaceDate.substring(replaceDate.indexOf("."));
                                    //去掉月、日前面的0
                                    selectedDate = monthDay.replace(".0",".");
                                    if (upBean.getNoon()!=null && upBean.getNight()!=null){
                                        extraMap.put(year+selectedDate, ""+(Double.parseDouble(upBean.getNoon())+Double.parseDouble(upBean.getNight())+"h"));
                                    }else if (upBean.getNoon()==null && upBean.getNight()!=null){
                                        extraMap.put(year+selectedDate, ""+Double.parseDouble(upBean.getNight())+"h");
                                    }else if (upBean.getNoon()!=null && upBean.getNight()==null){
                                        extraMap.put(year+selectedDate, ""+Double.parseDouble(upBean.getNoon())+"h");
                                    }

                                }
                            } else {
                                // The out date equals this record's date, so the fixed label is
                                // used and noon and night are not read.
                                String attendanceDate = upBean.getDate();
                                String replaceDate = attendanceDate.replace("-",".");
                                String year = replaceDate.substring(0,replaceDate.indexOf("."));
                                String monthDay = replaceDate.substring(replaceDate.indexOf("."));
                                //去掉月、日前面的0
                                selectedDate = monthDay.replace(".0",".");
                                Log.e("PersontaCalendarlActivity", "修改前:"+attendanceDate+",修改后:"+year+selectedDate);
                                extraMap.put(year+selectedDate, "离职");
                            }
                        }
                    }
                    // The calendar is re-initialised on the month just answered, e.g. queryDate
                    // "2019-03" gives the init date "2019.03".
                    calendar.setSpecifyMap(extraMap)
                            .setInitDate(queryDate.replace("-", "."))
                            .init();
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("请求失败，请稍后重试");
            }
        }
    }


    @Override
    protected void onReleaseResources() {
        // Removing the pending callbacks first stops the timed dismissals, so the loop alone
        // closes the dialogs still listed.
        handler.removeCallbacksAndMessages(null);
        for (com.android.tu.loadingdialog.LoadingDailog dialog : loadingDialogs) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {

    }

    /**
     * 当前时间
     */
    @Override
    protected void loadData() {
        // queryDate must be set before loadStaffFromIntent sends the first request. initRecycler
        // must run first because onSuccess notifies its adapter.
        if (CurrentDate.getMonth() <= 9) {
            // For example, year 2019 with month 3 gives "2019-03", and month 12 gives "2019-12".
            queryDate = CurrentDate.getYear() + "-0" + CurrentDate.getMonth();
        } else {
            queryDate = CurrentDate.getYear() + "-" + CurrentDate.getMonth();
        }
        initRecycler();
        initCalendar();
        loadStaffFromIntent();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personta_calendarl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding needs the bound views to be in the content by this point; otherwise the
        // required-view lookups throw.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backButImg, R.id.personalYearMonthLeftImg, R.id.personalYearMonthRightImg})
    public void onViewClicked(View view) {
        // The arrows only move the calendar view and send no request here; loading the month's
        // data is left to the page-change listener from initCalendar.
        switch (view.getId()) {
            case R.id.backButImg:
                finish();
                break;
            case R.id.personalYearMonthLeftImg:
                calendar.lastMonth();
                break;
            case R.id.personalYearMonthRightImg:
                calendar.nextMonth();
                break;
        }
    }
}
