/*
 * Leave-application screen: the user picks a leave type from a list, picks a start and an end date
 * each followed by a 上午 or 下午 period, types a reason and attaches photos in a grid. A date pick
 * flows from onViewClicked through ShowDatePickDialog to dateSetListener, which stores year, month
 * and day in shared fields and opens ShowPeriodPickDialog. The chosen period is stored, and
 * message 210 or 220 goes to handler, which formats the date label and recomputes the total days.
 * ItemTarget records whether start or end is being edited and must be set before the date dialog
 * opens. Photos arrive through EventBus subscriptions registered in initView and removed in
 * onDestroy.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.attendance.PhotoAdapter;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.entity.EventEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class ApplicationForLeaveActivity extends BaseActivity implements PhotoAdapter.OnPhotoClickListener{
    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.applicationForLeave_Type)
    TextView applicationForLeaveType;
    @BindView(R.id.applicationForLeave_TypeLinear)
    RelativeLayout applicationForLeaveTypeLinear;
    @BindView(R.id.applicationForLeave_StartTime)
    TextView applicationForLeaveStartTime;
    @BindView(R.id.applicationForLeave_StartTimeLinear)
    RelativeLayout applicationForLeaveStartTimeLinear;
    @BindView(R.id.applicationForLeave_EndTime)
    TextView applicationForLeaveEndTime;
    @BindView(R.id.applicationForLeave_EndTimeLinear)
    RelativeLayout applicationForLeaveEndTimeLinear;
    @BindView(R.id.applicationForLeave_ZTime)
    TextView applicationForLeaveZTime;
    @BindView(R.id.applicationForLeave_Edit)
    EditText applicationForLeaveEdit;
    @BindView(R.id.applicationForLeave_Submit)
    Button applicationForLeaveSubmit;
    @BindView(R.id.applicationForLeave_RecyclerView)
    RecyclerView applicationForLeaveRecyclerView;

    /**
     * Created in setupRecyclerView; onPhotoClick and both EventBus handlers dereference it.
     */
    private PhotoAdapter adapter;

    /**
     * year, month and day hold the last picked date. month is 0-based as the picker delivers it
     * until the handler pre-increments it to 1-based while formatting; selectedMonth keeps the
     * 0-based value used to open the picker.
     */
    private int year;
    private int month;
    private int selectedMonth;
    private int day;
    private Calendar calendar;
    private DatePickerDialog datePicker;
    /**
     * Captured once when the activity object is created and used as the earliest selectable start
     * date, so it is a moment in time rather than midnight.
     */
    private Long today = System.currentTimeMillis();
    private android.support.v7.app.AlertDialog dialog;
    //上午下午弹框选项标题
    final String[] periods = new String[]{"上午","下午"};
    final String[] afternoonOnly = new String[]{"下午"};
    final String[] morningOnly = new String[]{"上午"};
    //开始时间
    private String startDate;
    //结束时间
    private String endDate;
    //选择的开始时间是上午还是下午
    private String startPeriods;
    //选择的结束时间是上午还是下午
    private String endPeriods;
    //选择的开始时间还是结束时间时段标识 210 开始时间 220 结束时间
    private int ItemTarget;
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity; messages
     * come only from ShowPeriodPickDialog after the period field is set.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what is 210 for the start label and 220 for the end label, the same codes stored in
            // ItemTarget.
            switch (msg.what){
                case 210://开始时间
                    //对时间的替换，如果是一位数加“0”
                    if (month>=9 && day >=10){
                        // The four branches cover every month and day combination, so month is
                        // incremented exactly once; month < 9 means a 0-based month up to 8, a
                        // single-digit calendar month. Example: monthOfYear 2, day 5 gives
                        // 2024年03月05日 上午.
                        applicationForLeaveStartTime.setText(year + "年" + ++month  + "月" + day +"日 "+ startPeriods);
                    }else if(month<9 && day<10){
                        applicationForLeaveStartTime.setText(year + "年" + "0"+ ++month  + "月" + "0"+day +"日 "+ startPeriods);
                    }else if(month<9){
                        applicationForLeaveStartTime.setText(year + "年" + "0"+ ++month  + "月" + day +"日 "+ startPeriods);
                    }else if(day<10){
                        applicationForLeaveStartTime.setText(year + "年" + ++month  + "月" + "0"+day +"日 "+ startPeriods);
                    }
                    //将年月日替换“-”然后赋给startDate
                    startDate = year + "-" + month  + "-" + day;
                    //计算天数
                    if (endDate != null){
                        // startDate is built from the already incremented month without padding,
                        // e.g. 2024-3-5, matching the strings dateSetListener builds with month +
                        // 1. The total is recomputed only once both ends are chosen.
                        if (startDate.equals(endDate)){//如果选择的开始时间跟结束时间是当天
                            if (!startPeriods.equals(endPeriods)){//判断起始时间时段
                                applicationForLeaveZTime.setText("1天");
                            }else {
                                applicationForLeaveZTime.setText("0.5天");
                            }
                        }else {//开始时间跟结束时间不是同一天
                            if (startPeriods.equals("上午") && endPeriods.equals("上午")){//开始时间上午 结束时间上午
                                // Whole days between the dates plus the periods: start 2024-3-5 上午
                                // and end 2024-3-7 下午 give 2 + 1 = 3天, 上午 to 上午 gives 2.5天, 下午 to
                                // 上午 gives 2天. Adding 0.5 yields a double while adding 1 stays a
                                // Long, so only half-day totals print a decimal.
                                applicationForLeaveZTime.setText((daysBetween(endDate,startDate) + 0.5) + "天");
                            }else if (startPeriods.equals("上午") && endPeriods.equals("下午")){//开始时间上午 结束时间下午
                                applicationForLeaveZTime.setText((daysBetween(endDate,startDate ) + 1) + "天");
                            }else if(startPeriods.equals("下午") && endPeriods.equals("上午")){//开始时间下午 结束时间上午
                                applicationForLeaveZTime.setText((daysBetween(endDate,startDate)) + "天");
                            }else if (startPeriods.equals("下午") && endPeriods.equals("下午")){//开始时间下午 结束时间下午
                                applicationForLeaveZTime.setText((daysBetween(endDate,startDate) + 0.5) + "天");
                            }
                        }
                    }
                    break;
                case 220://结束时间
                    if (month>=9 && day >=10){
                        // Mirrors the start branch for the end label, and the day count below
                        // applies the same rules.
                        applicationForLeaveEndTime.setText(year + "年" + ++month  + "月" + day +"日 "+ endPeriods);
                    }else if(month<9 && day<10){
                        applicationForLeaveEndTime.setText(year + "年" + "0"+ ++month  + "月" + "0"+day +"日 "+ endPeriods);
                    }else if(month<9){
                        applicationForLeaveEndTime.setText(year + "年" + "0"+ ++month  + "月" + day +"日 "+ endPeriods);
                    }else if(day<10){
                        applicationForLeaveEndTime.setText(year + "年" + ++month  + "月" + "0"+day +"日 "+ endPeriods);
                    }
                    endDate = year + "-" + month  + "-" + day;
                    //计算天数
                    if (startDate != null){
                        if (startDate.equals(endDate)){//如果选择的开始时间跟结束时间是当天
                            if (!startPeriods.equals(endPeriods)){//判断起始时间时段
                                applicationForLeaveZTime.setText("1天");
                            }else {
                                applicationForLeaveZTime.setText("0.5天");
                            }
                        }else {//开始时间跟结束时间不是同一天
                            if (startPeriods.equals("上午") && endPeriods.equals("上午")){//开始时间上午 结束时间上午
                                applicationForLeaveZTime.setText((daysBetween(endDate,startDate) + 0.5) + "天");
                            }else if (startPeriods.equals("上午") && endPeriods.equals("下午")){//开始时间上午 结束时间下午
                                applicationForLeaveZTime.setText((daysBetween(endDate,startDate ) + 1) + "天");
                            }else if(startPeriods.equals("下午") && endPeriods.equals("上午")){//开始时间下午 结束时间上午
                                applicationForLeaveZTime.setText((daysBetween(endDate,startDate)) + "天");
                            }else if (startPeriods.equals("下午") && endPeriods.equals("下午")){//开始时间下午 结束时间下午
                                applicationForLeaveZTime.setText((daysBetween(endDate,startDate) +0.5 ) + "天");
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Parses a yyyy-MM-dd string to local midnight in milliseconds for the picker bounds; if
     * parsing fails the stack trace is printed and the current time is returned.
     */
    private Long toMillis(String time) {
        Calendar cal = Calendar.getInstance();// 获得当前时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            cal.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal.getTimeInMillis();// 换算成毫秒
    }

    /**
     * Returns end minus date in whole days by integer division of the millisecond difference, so
     * it is negative when end is earlier; a parse failure is logged and gives 0.
     */
    public static Long daysBetween(String end,String date) {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        long between_days = 0;
        try {
            Date endDate = sdf.parse(end);
            Date beginDate = sdf.parse(date);
            long beginMillis = beginDate.getTime();
            long endMillis = endDate.getTime();
            // 一天有86400000毫秒
            between_days = (endMillis - beginMillis) / (1000 * 3600 * 24);
        } catch (Exception e) {
            Log.e("ApplicationForLeaveActivity", e.toString());
        }
        return between_days;
    }

    /**
     * Shows the leave types and writes the chosen one into text in the dark text colour; the click
     * dismisses through the shared dialog field, which refers to this list while it is showing.
     */
    private void ShowPickDialog(TextView text) {
        final String[] items = {"事假","病假","婚假","产假","丧假"};
        android.support.v7.app.AlertDialog.Builder listDialog =
                new android.support.v7.app.AlertDialog.Builder (ApplicationForLeaveActivity.this);

        listDialog.setIcon(R.drawable.img_xuanze_state);
        listDialog.setTitle("请假类型");

        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                text.setText(items[which]);
                text.setTextColor(Color.parseColor("#2B2B2B"));
                ApplicationForLeaveActivity.this.dialog.dismiss();
            }

        });
        dialog = listDialog.create();
        dialog.show();
    }

    private void ShowDatePickDialog(Long dateMax,Long dateMin){
        // Opens at year, selectedMonth and day, which callers reset to today through initCalendar
        // just before; the picked date goes to dateSetListener.
        datePicker = new DatePickerDialog(ApplicationForLeaveActivity.this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_DARK, dateSetListener, year, selectedMonth, day);
        // 设置可选择日期的最大值
        datePicker.getDatePicker().setMaxDate(dateMax);
        // 设置可选择日期的最小值
        datePicker.getDatePicker().setMinDate(dateMin);
        datePicker.show();
    }

    /**
     * items limits which periods are offered. The pick is stored into startPeriods or endPeriods
     * according to ItemTarget before the matching message is sent, so the handler always sees the
     * new period.
     */
    private void ShowPeriodPickDialog(final String[] items){
        android.support.v7.app.AlertDialog.Builder listDialog =
                new android.support.v7.app.AlertDialog.Builder (ApplicationForLeaveActivity.this);

        listDialog.setIcon(R.drawable.img_xuanze_state);
        listDialog.setTitle("时段");

        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ItemTarget == 210){
                    startPeriods = items[which];
                    handler.sendEmptyMessage(210);
                }else if (ItemTarget == 220){
                    endPeriods = items[which];
                    handler.sendEmptyMessage(220);
                }
                ApplicationForLeaveActivity.this.dialog.dismiss();
            }

        });
        //dialog必须先布局然后show
        dialog = listDialog.create();
        // The created dialog is kept in the shared field so the item click above can dismiss it.
        dialog.show();
    }

    /**
     * Receives a 0-based month. When an end date is picked on a start date with a 下午 period, only
     * 下午 is offered. When a start date is picked on an end date with a 上午 period, only 上午 is
     * offered. This keeps start and end on the same day from inverting.
     */
    android.app.DatePickerDialog.OnDateSetListener dateSetListener = new android.app.DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // 更新日期
            ApplicationForLeaveActivity.this.year = year;
            // Stored 0-based; the comparisons below add 1 to match the 1-based startDate and
            // endDate strings.
            month = monthOfYear;
            selectedMonth = monthOfYear;
            day = dayOfMonth;
            if (startDate != null && startPeriods != null){
                // Example: a start of 2024-3-5 下午 and an end pick of 5 March offers only 下午, so a
                // same-day range cannot go below 0.5天.
                if (ItemTarget == 220 && startDate.equals(year + "-" + (month + 1) + "-" + day) && startPeriods.equals("下午")){
                    ShowPeriodPickDialog(afternoonOnly);
                }else if (endDate != null && endPeriods != null){
                    if (ItemTarget == 210 && endDate.equals(year + "-" + (month + 1) + "-" + day) && endPeriods.equals("上午")){
                        ShowPeriodPickDialog(morningOnly);
                    }else{
                        ShowPeriodPickDialog(periods);
                    }
                }else {
                    ShowPeriodPickDialog(periods);
                }

            }else {
                //上午下午时段选择框
                ShowPeriodPickDialog(periods);
            }
        }
    };

    /**
     * Three-column photo grid; the adapter's last item is treated as the add entry handled in
     * onPhotoClick.
     */
    private void setupRecyclerView() {
        adapter = new PhotoAdapter(this);
        int spanCount = 3;
        applicationForLeaveRecyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        applicationForLeaveRecyclerView.setAdapter(adapter);
        applicationForLeaveRecyclerView.addItemDecoration(new com.litao.android.lib.Utils.GridSpacingItemDecoration(spanCount, 20, true));
    }

    private void initCalendar() {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        selectedMonth = month;
        day = calendar.get(Calendar.DATE);
    }

    @Override
    public void onPhotoClick(int pos) {
        // Only the last position opens PhotosActivity. The current photos are posted as a sticky
        // event with id 32, so the new screen can still receive them if it subscribes after this
        // post.
        if (pos == adapter.getItemCount() - 1) {
            startActivity(new Intent(this, PhotosActivity.class));
            //选中已选择的图片
            EventBus.getDefault().postSticky(new EventEntry(adapter.getPhotos(), 32));
        }
    }


    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void loadData() {
        setupRecyclerView();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so the two subscriber methods below
        // receive photo events.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_for_leave;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.backButImg, R.id.applicationForLeave_TypeLinear,
            R.id.applicationForLeave_StartTimeLinear, R.id.applicationForLeave_EndTimeLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButImg:
                finish();
                break;
            case R.id.applicationForLeave_TypeLinear:
                ShowPickDialog(applicationForLeaveType);
                break;
            case R.id.applicationForLeave_StartTimeLinear:
                //当前开始时间
                ItemTarget = 210;
                // ItemTarget is set before the picker opens because dateSetListener and the period
                // dialog use it to decide which end they update.
                initCalendar();
                // With an end date chosen the start is capped at it; otherwise 2051-01-01 is the
                // upper bound. The earliest start is today.
                if (endDate != null){//判断是否选择结束时间
                    //开始时间选择日历控件 设置最大可选时间为结束日期 最小当前日期
                    ShowDatePickDialog(toMillis(endDate),today);
                }else {
                    ShowDatePickDialog(toMillis("2051-01-01"),today);
                }
                break;
            case R.id.applicationForLeave_EndTimeLinear:
                // An end date requires a start date, and its picker's minimum is the start date so
                // the end cannot precede it.
                if (startDate != null){//判断是否选择开始时间
                    ItemTarget = 220;
                    initCalendar();
                    //结束时间选择日历控件 设置最大可选时间 最小所选开始时间
                    ShowDatePickDialog(toMillis("2051-01-01"),toMillis(startDate));
                }else {
                    Toast.makeText(this,"请您先选择开始时间！",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onReleaseResources() {

    }

    /**
     * Appends one photo to the grid on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoMessageEvent(com.litao.android.lib.entity.PhotoEntry photo) {
        adapter.addPhoto(photo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(EventEntry event) {
        // Only events with id 16 replace the photo list; other ids, including the 32 this screen
        // posts, are ignored.
        if (event.id == 16) {
            adapter.setPhotos(event.photos);
        }
    }
}
