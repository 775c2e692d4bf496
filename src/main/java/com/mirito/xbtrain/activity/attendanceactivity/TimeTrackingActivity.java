/*
 * Shows one day's attendance sheet for a work area and lets the user set each listed staff
 * member's status and hours for two meal periods. loadData reads the area code and date and binds
 * the adapter to dataList. onResume and the retry click check the network, show a timed loading
 * dialog and call requestTrackingData, whose reply refills dataList in onSuccess. Row clicks
 * arrive in onAttendanceClick and onHourClick, which may fetch option lists before opening a
 * dialog. A pick edits the row locally and is sent through submitAttendance, or for the judgement
 * status through requestLeaveApply first; each accepted submission reloads the list.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirito.common.session.LoginPrefs;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.attendance.TimeTrackingAdapter;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.view.attendance.AskForLeaveCallback;
import com.mirito.xbtrain.view.attendance.AttendanceRecordCallback;
import com.mirito.xbtrain.view.attendance.HourStatusCallback;
import com.mirito.xbtrain.view.attendance.MonthlyAttendanceView;
import com.mirito.xbtrain.view.attendance.TimeTrackingView;
import com.mirito.xbtrain.entity.attendance_entity.AskForLeaveBean;
import com.mirito.xbtrain.entity.attendance_entity.AttendanceRecordBean;
import com.mirito.xbtrain.entity.attendance_entity.HourAttendanceStatusBean;
import com.mirito.xbtrain.entity.attendance_entity.MonthlyAttendanceStatusBean;
import com.mirito.xbtrain.entity.attendance_entity.TimeTrackingBean;
import com.mirito.xbtrain.attendance.AskForLeavePresenter;
import com.mirito.xbtrain.attendance.AttendanceRecordPresenter;
import com.mirito.xbtrain.attendance.HourAttendanceStatusPresenter;
import com.mirito.xbtrain.attendance.MonthlyAttendanceCallback;
import com.mirito.xbtrain.attendance.TimeTrackingCallback;
import com.mirito.xbtrain.utils.NetworkUtils;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Time Tracking Activity - Allows users to view and assign worker attendance
 * Features: Assigning work status, work hours, meal times, and adding replacement workers
 */
public class TimeTrackingActivity extends BaseActivity implements TimeTrackingAdapter.AttendanceEditListener, TimeTrackingAdapter.HourEditListener, TimeTrackingView {
    // Data storage list
    private ArrayList< TimeTrackingBean.DataBean > dataList = new ArrayList<>();
    // Selected date
    private String date;
    // Work area code
    private String workAreaCode;
    // Message handler
    private Handler handler = new Handler();
    // Loading dialogs whose delayed dismiss has not run yet; onReleaseResources closes them
    private ArrayList< com.android.tu.loadingdialog.LoadingDailog > loadingDialogs = new ArrayList<>();
    // Time tracking adapter
    private TimeTrackingAdapter adapter;
    /**
     * Group inside the current status dialog. showStateDialog replaces it with the one from a
     * freshly inflated layout before addRadioButton appends to it, so buttons are never added to
     * an earlier dialog's group.
     */
    private RadioGroup stateRadioGroup;
    /**
     * Most recently created option button; only addRadioButton writes it, and each call overwrites
     * the previous one.
     */
    private RadioButton lastRadioButton;
    /**
     * Status text of the latest pick in the status dialog, reset to empty each time the dialog
     * opens.
     */
    private String selectedState = "";
    // Dialog components
    private AlertDialog dialog;
    /**
     * Builder for the status dialog, created anew on every showStateDialog call.
     */
    private AlertDialog.Builder dialogBuilder;
    // UI components
    @BindView(R.id.timeTrackingListView)
    ListView timeTrackingListView;
    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.imgRefresh)
    LinearLayout imgRefresh;
    /**
     * Retry control shown inside imgRefresh when there is no connection; its click runs the
     * no-argument onViewClicked.
     */
    @BindView(R.id.getNetWorkData)
    TextView getNetWorkData;
    /**
     * Container for the sheet itself; it and imgRefresh are shown alternately depending on the
     * network state.
     */
    @BindView(R.id.timePlayModule)
    LinearLayout timePlayModule;
    /**
     * Opens AddStaffPerActivity; returning from it triggers onResume, which reloads the list.
     */
    @BindView(R.id.timeAddPer)
    TextView timeAddPer;
    /**
     * Request leave application
     * @param userId User ID
     * @param userName User name
     * @param mealTime Meal time
     */
    private void requestLeaveApply(int userId, String userName, int mealTime) {
        // Builds a type-2 application for the staff member. Only result code "0" continues to
        // submitAttendance, so any other code or a failure records nothing. Here mealTime is
        // already the server meal period (3 or 5) as passed by the judgement case, not the 1/2 row
        // flag the dialogs use.
        Map< String, Object > params = new HashMap<>();
        params.put("applyType", 2);
        params.put("proposerId", userId);
        params.put("proposerName", userName);
        AskForLeavePresenter leavePresenter = new AskForLeavePresenter(new AskForLeaveCallback() {
            @Override
            public void onSuccess(AskForLeaveBean leaveBean) {
                if (leaveBean.getResultCode().equals("0")){
                    // The returned applyId becomes the leaveApplyId, with a fixed 0.5 hours and
                    // status 2, the same code as the judgement radio button; the date field is
                    // read when the reply arrives.
                    submitAttendance(leaveBean.getData().getApplyId() + "", 0.5, 2, userId, date, mealTime);
                }
            }

            @Override
            public void onFailure(String error) {
                Log.d("TimeTrackingActivity", "请求失败" + error);
            }
        });
        leavePresenter.request(params);
    }
    /**
     * Set work status style
     * @param statusTextView Status display TextView
     * @param status Work status
     */
    private void setStateStyle(TextView statusTextView, String status) {
        // Maps each of the five status labels to its background and text; any other string, such
        // as the replace option's label or an empty one, leaves the view unchanged.
        switch (status) {
            case "上班":
                statusTextView.setBackground(getResources().getDrawable(R.drawable.textcolor_shangban));
                statusTextView.setText(status);
                break;
            case "裁判":
                statusTextView.setBackground(getResources().getDrawable(R.drawable.textcolor_caipan));
                statusTextView.setText(status);
                break;
            case "休息":
                statusTextView.setBackground(getResources().getDrawable(R.drawable.textcolor_xiuxi));
                statusTextView.setText(status);
                break;
            case "请假":
                statusTextView.setBackground(getResources().getDrawable(R.drawable.textcolor_qingjia));
                statusTextView.setText(status);
                break;
            case "旷工":
                statusTextView.setBackground(getResources().getDrawable(R.drawable.textcolor_kuanggong));
                statusTextView.setText(status);
                break;
        }
    }
    /**
     * Show work hours selection dialog
     * @param hourTextView Work hours display control
     * @param hourOptions Work hour options list
     * @param dialogType Dialog type
     * @param position Listening position
     * @param mealTime Meal time
     */
    private void showWorkHourDialog( TextView hourTextView, List< Double > hourOptions, int dialogType,  int position, int mealTime) {
        // Convert List<Double> to array
        final String[] hourItems = new String[hourOptions.size()];
        // String.valueOf gives the double's decimal form (4.5 becomes "4.5"), which Double.valueOf
        // later parses back to the same value.
        for (int i = 0; i < hourOptions.size(); i++) {
            hourItems[i] = String.valueOf(hourOptions.get(i));
        }
        // Build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(TimeTrackingActivity.this);
        builder.setTitle("请选择当前所选人员的工作时长");
        builder.setIcon(R.drawable.img_xuanze_state);
        // Set list items
        builder.setItems(hourItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Display the selected work hours
                hourTextView.setText(hourItems[which] + "h");
                // Update data list
                TimeTrackingBean.DataBean selectedData = dataList.get(position);
                // mealTime 1 means the top row: it writes the noon value and sends meal period 3.
                // Anything else, in practice 2, writes the night value and sends 5.
                if (mealTime == 1) {
                    // Update noon data
                    selectedData.setNoonValue(hourItems[which]);
                    // A non-positive pick is submitted with status 0 and a positive one with
                    // status 3. For example, choosing "0.0" sends hours 0.0 with status 0, and
                    // choosing "4.5" sends hours 4.5 with status 3.
                    if (Double.valueOf(hourItems[which]) <= 0) {
                        submitAttendance("", Double.valueOf(hourItems[which]), 0, selectedData.getStaffId(), date, 3);
                    } else {
                        submitAttendance("", Double.valueOf(hourItems[which]), 3, selectedData.getStaffId(), date, 3);
                    }
                } else {
                    // Update night data
                    selectedData.setNightValue(hourItems[which]);
                    if (Double.valueOf(hourItems[which]) <= 0) {
                        submitAttendance("", Double.valueOf(hourItems[which]), 0, selectedData.getStaffId(), date, 5);
                    } else {
                        submitAttendance("", Double.valueOf(hourItems[which]), 3, selectedData.getStaffId(), date, 5);
                    }
                }
                // Replace modified data
                dataList.remove(position);
                // Removing and re-inserting the same object at the same index leaves size and
                // order as they were, so position still points at this row when the adapter
                // redraws.
                dataList.add(position, selectedData);
                // Refresh adapter
                adapter.notifyDataSetChanged();
                // Close dialog
                TimeTrackingActivity.this.dialog.dismiss();
            }
        });
        // Add replacement worker button, only if dialog type parameter is 2
        if (dialogType == 2) {
            // Only dialogType 2 gets this button. It opens the replacement screen with the row's
            // staffId and the area code, and as an AlertDialog button it dismisses the dialog when
            // clicked.
            builder.setNeutralButton("替换员工", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Navigate to replacement worker page, need to pass current user's staffId and area code
                    Intent intent = new Intent(TimeTrackingActivity.this, ReplacePersontalActivity.class);
                    intent.putExtra("staffId", dataList.get(position).getStaffId());
                    intent.putExtra("workAreaCode", workAreaCode);
                    startActivity(intent);
                }
            });
        }
        // Cancel button listener
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Close dialog
                TimeTrackingActivity.this.dialog.dismiss();
            }
        });
        // Create and display dialog
        dialog = builder.create();
        // The field must hold this instance before any click, because the item and cancel handlers
        // dismiss through TimeTrackingActivity.this.dialog rather than through their own argument.
        dialog.show();
    }
    /**
     * Submit attendance information
     * @param leaveApplyId Leave ID
     * @param workHours Work hours
     * @param workStatus Work status
     * @param userId User ID
     * @param date Date
     * @param mealTime Meal time
     */
    private void submitAttendance(String leaveApplyId, double workHours, int workStatus,  int userId, String date, int mealTime){
        // Only a non-null body with result code "0" counts as success. In that case the list is
        // reloaded and a non-cancelable 1000 ms dialog covers the reload. On any other response,
        // or on failure, the local edit stays on screen and the failure is only logged.
        AttendanceRecordPresenter attendanceRecordPresenter = new AttendanceRecordPresenter(new AttendanceRecordCallback() {
            @Override
            public void onSuccess(Response<AttendanceRecordBean> apiResponse) {
                if (apiResponse.body() != null) {
                    if (apiResponse.body().getResultCode().equals("0")){
                        // After successful submission, request data again to keep page data updated
                        requestTrackingData();
                        com.android.tu.loadingdialog.LoadingDailog loadingDialog = new com.android.tu.loadingdialog.LoadingDailog.Builder(TimeTrackingActivity.this)
                                .setMessage("操作中...")
                                .setCancelable(false)
                                .create();
                        loadingDialog.show();
                        loadingDialogs.add(loadingDialog);
                        // The dialog closes after a fixed 1000 ms, whether or not the reload has
                        // returned, or when the screen is destroyed before that.
                        handler.postDelayed(() -> {
                            loadingDialog.dismiss();
                            loadingDialogs.remove(loadingDialog);
                        }, 1000);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                Log.d("TimeTrackingActivity", "请求失败" + error);
            }
        });
        // Key names are the server's field names as written, including "attened" for the status
        // code and "mealPeriod", which takes 3 or 5; leaveApplyId is empty except on the judgement
        // path.
        Map< String, Object > params = new HashMap<>();
        params.put("applyId", leaveApplyId);
        params.put("hours", workHours);
        params.put("attened", workStatus);
        params.put("staffId", userId);
        params.put("atDate", date);
        params.put("mealPeriod", mealTime);
        attendanceRecordPresenter.request(params);
        // Logs every submitted value after the request has been dispatched, so it runs whatever
        // the outcome.
        Log.e("TimeTrackingActivity", "请假id:" + leaveApplyId + ",工作时长" + workHours + ",考勤结果" + workStatus + ",考勤员工id" + userId + ",考勤的日期" + date + ",餐段" + mealTime);
    }
    /**
     * Add radio button
     * @param text Radio button text
     * @param id Radio button ID
     */
    private void addRadioButton(String text, int id) {
        // The id serves as both the View id and the status code. The change listener in
        // showStateDialog switches on it and stateToCode returns it, so all three must stay in
        // step.
        lastRadioButton = new RadioButton(this);
        // Fixed pixel size of 500 by 100, not scaled by screen density.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(500, 100);
        params.setMargins(0,10,0,10);
        lastRadioButton.setLayoutParams(params);
        lastRadioButton.setId(id);
        lastRadioButton.setText(text);
        lastRadioButton.setTextSize(16);
        lastRadioButton.setGravity(Gravity.CENTER);
        lastRadioButton.setPadding(100, 5, 100, 5);
        // Set selection effect
        lastRadioButton.setTextColor(getResources().getColorStateList(R.color.item_dialogxuanzepidtextcolor));
        lastRadioButton.setBackground(getResources().getDrawable(R.drawable.item_dialogxuanzepidbackground));
        // With the default circle removed, the checked state shows only through the text color
        // state list and the background drawable.
        lastRadioButton.setButtonDrawable(null);
        // Add to radio group
        stateRadioGroup.addView(lastRadioButton);
    }
    /**
     * Show work status selection dialog
     * @param stateTextView Work status control
     * @param stateOptions Work status options list
     * @param dialogType Dialog type
     * @param position Listening position
     * @param mealTime Meal way
     */
    private void showStateDialog(TextView stateTextView, List< MonthlyAttendanceStatusBean.DataBean > stateOptions, int dialogType, int position, int mealTime) {
        // Reset on every open so that a pick from an earlier dialog does not carry over.
        selectedState = "";
        dialogBuilder = new AlertDialog.Builder(TimeTrackingActivity.this);
        View dialogView = LayoutInflater.from(TimeTrackingActivity.this).inflate(R.layout.item_timetracking_dialog, null);
        stateRadioGroup = dialogView.findViewById(R.id.itemDialogXuanZeState);
        // Add radio button options
        if (stateOptions!= null){
            for (int i = 0; i < stateOptions.size(); i++) {
                MonthlyAttendanceStatusBean.DataBean data = stateOptions.get(i);
                addRadioButton(data.getText(), Integer.parseInt(data.getValue()));
            }
        }else {
            if (dialogType == 2){
                addRadioButton("休息", 0);
                addRadioButton("请假", 1);
                addRadioButton("裁判", 2);
                addRadioButton("上班", 3);
                addRadioButton("旷工", 4);
                addRadioButton("替换", 5);
            }
        }
        // Preselects the button matching the row's current text. check runs before the listener is
        // attached below, so this preselection submits nothing.
        int selectedId = stateToCode(stateTextView.getText().toString().trim());
        stateRadioGroup.check(selectedId);
        // Set dialog view
        dialogBuilder.setView(dialogView);
        // show() both creates and displays the dialog. This local shadows the field, so the status
        // dialog is closed only through this reference.
        AlertDialog dialog = dialogBuilder.show();
        // Get view from inflated layout
        dialogView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Set RadioGroup selection listener
        stateRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // RadioGroup reports a change only when the checked id differs, so tapping the
                // already preselected status fires nothing and the dialog stays open until closed.
                switch (checkedId) {
                    case 0:
                        // Rest option
                        // Set text to selected item
                        setStateStyle(stateTextView, "休息");
                        selectedState = "休息";
                        // Show selection result
                        if (!selectedState.equals("")){
                            Log.e("TimeTrackingActivity", "你的选择是" + selectedState);
                            TimeTrackingBean.DataBean selectedData = dataList.get(position);
                            if (mealTime == 1) {
                                // Update noon data
                                selectedData.setNoonValue(selectedState);
                                // Rest sends a fixed 0.5 hours with status 0; mealTime 1 sends
                                // period 3, otherwise 5.
                                submitAttendance("", 0.5, 0, selectedData.getStaffId(), date, 3);
                            } else {
                                // Update night data
                                selectedData.setNightValue(selectedState);
                                submitAttendance("", 0.5, 0, selectedData.getStaffId(), date, 5);
                            }
                            // Replace modified data
                            dataList.remove(position);
                            dataList.add(position, selectedData);
                            // Refresh adapter
                            adapter.notifyDataSetChanged();
                        }
                        // Close dialog
                        dialog.dismiss();
                        break;
                    case 1:
                        // Leave option
                        // Set text to selected item
                        setStateStyle(stateTextView, "请假");
                        selectedState = "请假";
                        // Show selection result
                        Intent intent = new Intent(TimeTrackingActivity.this, ApplyForLeaveActivity.class);
                        if (!selectedState.equals("")){
                            Log.e("TimeTrackingActivity", "你的选择是" + selectedState);
                            TimeTrackingBean.DataBean selectedData = dataList.get(position);
                            if (mealTime == 1) {
                                // Update noon data
                                selectedData.setNoonValue(selectedState);
                                intent.putExtra("mealPeriod", 3);
                            } else {
                                // Update night data
                                intent.putExtra("mealPeriod", 5);
                                selectedData.setNightValue(selectedState);

                            }
                            // Replace modified data
                            dataList.remove(position);
                            dataList.add(position, selectedData);
                            // Refresh adapter
                            adapter.notifyDataSetChanged();

                        }
                        // Navigate to leave page
                        intent.putExtra("proposerId", dataList.get(position).getStaffId());
                        intent.putExtra("proposerName", dataList.get(position).getName());
                        intent.putExtra("atDate", date);
                        startActivity(intent);
                        // Close dialog
                        dialog.dismiss();
                        break;
                    case 2:
                        // Judgement option
                        // Set text to selected item
                        setStateStyle(stateTextView, "裁判");
                        selectedState = "裁判";
                        // Show selection result
                        if (!selectedState.equals("")){
                            Log.e("TimeTrackingActivity", "你的选择是" + selectedState);
                            TimeTrackingBean.DataBean selectedData = dataList.get(position);
                            if (mealTime == 1) {
                                // Update noon data
                                selectedData.setNoonValue(selectedState);
                                // Judgement goes through requestLeaveApply, passing the server
                                // meal period directly (3 or 5), so the attendance record is
                                // written only after that application succeeds.
                                requestLeaveApply(dataList.get(position).getStaffId(), dataList.get(position).getName(), 3);
                            } else {
                                // Update night data
                                selectedData.setNightValue(selectedState);
                                requestLeaveApply(dataList.get(position).getStaffId(), dataList.get(position).getName(), 5);
                            }
                            // Replace modified data
                            dataList.remove(position);
                            dataList.add(position, selectedData);
                            // Refresh adapter
                            adapter.notifyDataSetChanged();
                        }
                        // Close dialog
                        dialog.dismiss();
                        break;
                    case 3:
                        // Work option
                        // Set text to selected item
                        setStateStyle(stateTextView, "上班");
                        selectedState = "上班";
                        // Show selection result
                        if (!selectedState.equals("")){
                            Log.e("TimeTrackingActivity", "你的选择是" + selectedState);
                            TimeTrackingBean.DataBean selectedData = dataList.get(position);
                            if (mealTime == 1) {
                                // Update noon data
                                selectedData.setNoonValue(selectedState);
                                // Work sends 0.5 hours with status 3, the same code that a
                                // positive work-hour pick uses.
                                submitAttendance("", 0.5, 3, selectedData.getStaffId(), date, 3);
                            } else {
                                // Update night data
                                selectedData.setNightValue(selectedState);
                                submitAttendance("", 0.5, 3, selectedData.getStaffId(), date, 5);
                            }
                            // Replace modified data
                            dataList.remove(position);
                            dataList.add(position, selectedData);
                            // Refresh adapter
                            adapter.notifyDataSetChanged();
                        }
                        // Close dialog
                        dialog.dismiss();
                        break;
                    case 4:
                        // Absenteeism option
                        // Set text to selected item
                        setStateStyle(stateTextView, "旷工");
                        selectedState = "旷工";
                        // Show selection result
                        if (!selectedState.equals("")){
                            Log.e("TimeTrackingActivity", "你的选择是" + selectedState);
                            TimeTrackingBean.DataBean selectedData = dataList.get(position);
                            if (mealTime == 1) {
                                // Update noon data
                                selectedData.setNoonValue(selectedState);
                                // Absenteeism sends 0.5 hours with status 4.
                                submitAttendance("", 0.5, 4, selectedData.getStaffId(), date, 3);
                            } else {
                                // Update night data
                                selectedData.setNightValue(selectedState);
                                submitAttendance("", 0.5, 4, selectedData.getStaffId(), date, 5);
                            }
                            // Replace modified data
                            dataList.remove(position);
                            dataList.add(position, selectedData);
                            // Refresh adapter
                            adapter.notifyDataSetChanged();
                        }
                        // Close dialog
                        dialog.dismiss();
                        break;
                    case 5:
                        // Replace worker option
                        Intent replaceIntent = new Intent(TimeTrackingActivity.this, ReplacePersontalActivity.class);
                        replaceIntent.putExtra("staffId", dataList.get(position).getStaffId());
                        replaceIntent.putExtra("workAreaCode", workAreaCode);
                        startActivity(replaceIntent);
                        // Close dialog
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Request time tracking data
     */
    private void requestTrackingData() {
        // Passing this makes the activity the TimeTrackingView, so the reply arrives in onSuccess
        // or onError below. The query holds the area code, the date and the logged-in user's
        // orgId, which LoginPrefs supplies again on each call.
        TimeTrackingCallback timeTrackingCallback = new TimeTrackingCallback(this);
        Map< String, Object > params = new HashMap<>();
        params.put("workAreaCode", workAreaCode);
        params.put("atDate", date);
        params.put("orgId", LoginPrefs.getUserInfo(this).getOrgId());
        Log.e("TimeTrackingActivity", "当前登录人能查到的区域:" + workAreaCode);
        Log.e("TimeTrackingActivity", "当前登录人的orgId:" + LoginPrefs.getUserInfo(this).getOrgId());
        timeTrackingCallback.fetchTimeTracking(params);
    }
    /**
     * Show loading dialog
     */
    private void showLoadingDialog() {
        // Show loading dialog
        com.android.tu.loadingdialog.LoadingDailog loadingDialog = new com.android.tu.loadingdialog.LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .create();
        loadingDialog.show();
        loadingDialogs.add(loadingDialog);
        // The dialog is dismissed after a fixed 2000 ms, independent of when onSuccess
        // runs, or when the screen is destroyed before that.
        handler.postDelayed(() -> {
            loadingDialog.dismiss();
            loadingDialogs.remove(loadingDialog);
        }, 2000);
    }
    /**
     * Initialize adapter
     */
    private void initAdapter() {
        // The adapter keeps this dataList instance, which is why onSuccess refills it in place
        // instead of assigning a new list. The activity serves as both edit listeners.
        adapter = new TimeTrackingAdapter(date, this, dataList, this, this);
        timeTrackingListView.setAdapter(adapter);
    }
    @Override
    protected void loadData() {
        // A missing workAreaCode becomes the empty string and a missing date extra stays null.
        // Both are read before initAdapter because the adapter is built with date.
        workAreaCode = getSharedPreferences("user", MODE_PRIVATE).getString("workAreaCode", "");
        date = getIntent().getStringExtra("date");
        Log.e("TimeTrackingActivity", "正在处理的日期是:" + date);
        initAdapter();
    }

    @Override
    protected void initView() {
        // Binds the annotated views and click handlers; those view fields are null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void onReleaseResources() {
        // Passing null removes every pending delayed dismiss on this handler, so the loop then
        // closes each dialog still listed.
        handler.removeCallbacksAndMessages(null);
        for (com.android.tu.loadingdialog.LoadingDailog loadingDialog : loadingDialogs) {
            loadingDialog.dismiss();
        }
    }
    /**
     * Get layout ID
     *
     * @return Layout ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_time_tracking;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Compares against the exact no-connection label that NetworkUtils returns; any other
        // state counts as online. Because this runs on every resume, coming back from the leave,
        // replacement or add-staff screens reloads the list.
        if (NetworkUtils.getNetworkState(this).equals("网络无连接")){
            imgRefresh.setVisibility(View.VISIBLE);
            timePlayModule.setVisibility(View.GONE);
        }else {
            imgRefresh.setVisibility(View.GONE);
            timePlayModule.setVisibility(View.VISIBLE);
            showLoadingDialog();
            requestTrackingData();
        }
    }

    @OnClick({R.id.backButImg, R.id.timeAddPer})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.backButImg:
                finish();
                break;
            case R.id.timeAddPer:
                Intent intent = new Intent(this, AddStaffPerActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * 网络重试
     */
    @OnClick(R.id.getNetWorkData)
    public void onViewClicked() {
        // Same network check as onResume, plus a toast showing the state text while still offline.
        if (NetworkUtils.getNetworkState(this).equals("网络无连接")){
            Toast.makeText(this, NetworkUtils.getNetworkState(this), Toast.LENGTH_SHORT).show();
            imgRefresh.setVisibility(View.VISIBLE);
            timePlayModule.setVisibility(View.GONE);
        }else {
            imgRefresh.setVisibility(View.GONE);
            timePlayModule.setVisibility(View.VISIBLE);
            showLoadingDialog();
            requestTrackingData();
        }
    }
    /**
     * Inverse of the ids given in addRadioButton for the five labelled statuses. Any other text,
     * including an empty one, falls to 0, so the rest option is preselected. For example, a row
     * showing the work label gives 3.
     */
    public int stateToCode(String state){
        int code = 0;
        // Map the status text to its radio button id
        switch (state) {
            case "休息":
                code = 0;
                break;
            case "请假":
                code = 1;
                break;
            case "裁判":
                code = 2;
                break;
            case "上班":
                code = 3;
                break;
            case "旷工":
                code = 4;
                break;
        }
        return code;
    }
    /**
     * Work status TextView clicked
     * @param view Control
     * @param position Position
     * @param employeeKind 1 for an employee with a code, 2 for one without
     */
    @Override
    public void onAttendanceClick(TextView view, int position, int employeeKind) {
        // Translates the adapter position to an index among the visible child rows: with position
        // 12 and first visible 10, child 2 is used. The row must be on screen, because getChildAt
        // returns null otherwise.
        int viewId = view.getId();
        View itemView = timeTrackingListView.getChildAt(position - timeTrackingListView.getFirstVisiblePosition());
        switch (viewId) {
            case R.id.workingStateTop:
                // Get work status control of the current position
                TextView mealOneStateTextView = itemView.findViewById(R.id.workingStateTop);
                // employeeKind 1 fetches status options from the server and opens the dialog only
                // when the body is non-null. Any other kind opens it with null options, which
                // yields the six fixed buttons only for kind 2.
                if (employeeKind == 1) {
                    MonthlyAttendanceCallback monthlyAttendanceCallback = new MonthlyAttendanceCallback(new MonthlyAttendanceView() {
                        @Override
                        public void onSuccess(Response<MonthlyAttendanceStatusBean> statusResponse) {
                            if (statusResponse.body() != null) {
                                List< MonthlyAttendanceStatusBean.DataBean > list = statusResponse.body().getData();
                                // Show dialog
                                showStateDialog(mealOneStateTextView, list, employeeKind, position, 1);
                            }
                        }
                        @Override
                        public void onFailure(String error) {
                            Log.d("TimeTrackingActivity", "请求失败" + error);
                        }
                    });
                    monthlyAttendanceCallback.fetchMonthlyStatus();
                } else {
                    // Show dialog
                    showStateDialog(mealOneStateTextView, null, employeeKind, position, 1);
                }
                break;
            case R.id.workingStateBot:
                // The bottom view follows the same flow with mealTime 2, which the status dialog
                // turns into meal period 5.
                TextView mealTwoStateTextView = itemView.findViewById(R.id.workingStateBot);
                // Get work status control of the current position
                if (employeeKind == 1) {
                    MonthlyAttendanceCallback monthlyAttendanceCallback = new MonthlyAttendanceCallback(new MonthlyAttendanceView() {
                        @Override
                        public void onSuccess(Response<MonthlyAttendanceStatusBean> statusResponse) {
                            if (statusResponse.body() != null) {
                                List< MonthlyAttendanceStatusBean.DataBean > list = statusResponse.body().getData();
                                // Show dialog
                                showStateDialog(mealTwoStateTextView, list, employeeKind, position, 2);
                            }
                        }
                        @Override
                        public void onFailure(String error) {
                            Log.d("TimeTrackingActivity", "请求失败" + error);
                        }
                    });
                    monthlyAttendanceCallback.fetchMonthlyStatus();
                } else {
                    // Show dialog
                    showStateDialog(mealTwoStateTextView, null, employeeKind, position, 2);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onSuccess(Response<TimeTrackingBean> response) {
        // A null body or a result code other than "0" keeps the previous rows and shows a toast;
        // "0".equals tolerates a null code.
        if (response.body() != null && "0".equals(response.body().getResultCode())) {
            // Cleared and refilled rather than replaced, so the adapter's reference to dataList
            // stays current.
            dataList.clear();
            dataList.addAll(response.body().getData());
            Log.e("TimeTrackingActivity", response.code() + response.message());
            adapter.notifyDataSetChanged(); // Refresh adapter
        } else {
            Toast.makeText(this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Work hours TextView clicked
     * @param view Control
     * @param position Position
     * @param employeeKind 1 for an employee with a code, 2 for one without
     */
    @Override
    public void onHourClick(TextView view, int position, int employeeKind) {
        int viewId = view.getId();
        // Same position-to-child mapping as onAttendanceClick, with the same need for the row to
        // be on screen.
        View itemView = timeTrackingListView.getChildAt(position - timeTrackingListView.getFirstVisiblePosition());
        switch (viewId) {
            case R.id.itemTimetrackingHourT:
                // Get work hours control of the current position
                TextView mealOneHourTextView = itemView.findViewById(R.id.itemTimetrackingHourT);
                // Both branches make the same request and differ only in the employeeKind passed
                // on as dialogType. The dialog opens only when the body is non-null and carries
                // code "0".
                if (employeeKind == 1) {
                    // Request work hour options and show the selection dialog
                    HourAttendanceStatusPresenter hourAttendanceStatusPresenter = new HourAttendanceStatusPresenter(new HourStatusCallback() {
                        @Override
                        public void onSuccess(Response<HourAttendanceStatusBean> hourResponse) {
                            if (hourResponse.body() != null && "0".equals(hourResponse.body().getResultCode())) {
                                List< Double > hourOptions = hourResponse.body().getData();
                                // The click's employeeKind becomes dialogType, so the replace-worker
                                // button is added only when it is 2. The literal 1 makes a
                                // selection write the noon value with meal period 3.
                                showWorkHourDialog(mealOneHourTextView, hourOptions, employeeKind, position, 1);
                            }
                        }
                        @Override
                        public void onFailure(String error) {
                            Log.d("TimeTrackingActivity", "请求失败" + error);
                        }
                    });
                    hourAttendanceStatusPresenter.refresh();
                } else {
                    // Request work hour options and show the selection dialog
                    HourAttendanceStatusPresenter hourAttendanceStatusPresenter = new HourAttendanceStatusPresenter(new HourStatusCallback() {
                        @Override
                        public void onSuccess(Response<HourAttendanceStatusBean> hourResponse) {
                            if (hourResponse.body() != null && "0".equals(hourResponse.body().getResultCode())) {
                                List< Double > hourOptions = hourResponse.body().getData();
                                showWorkHourDialog(mealOneHourTextView, hourOptions, employeeKind, position, 1);
                            }
                        }
                        @Override
                        public void onFailure(String error) {
                            Log.d("TimeTrackingActivity", "请求失败" + error);
                        }
                    });
                    hourAttendanceStatusPresenter.refresh();
                }
                break;
            case R.id.itemTimetrackingHourB:
                // Get work hours control of the current position
                TextView mealTwoHourTextView = itemView.findViewById(R.id.itemTimetrackingHourB);
                // The bottom hours view uses mealTime 2, so a pick writes the night value and
                // sends meal period 5.
                if (employeeKind == 1) {
                    // Request work hour options and show the selection dialog
                    HourAttendanceStatusPresenter hourAttendanceStatusPresenter = new HourAttendanceStatusPresenter(new HourStatusCallback() {
                        @Override
                        public void onSuccess(Response<HourAttendanceStatusBean> hourResponse) {
                            if (hourResponse.body() != null && "0".equals(hourResponse.body().getResultCode())) {
                                List < Double > hourOptions = hourResponse.body().getData();
                                showWorkHourDialog(mealTwoHourTextView, hourOptions, employeeKind, position, 2);
                            }
                        }
                        @Override
                        public void onFailure(String error) {
                            Log.d("TimeTrackingActivity", "请求失败" + error);
                        }
                    });
                    hourAttendanceStatusPresenter.refresh();
                } else {
                    // Request work hour options and show the selection dialog
                    HourAttendanceStatusPresenter hourAttendanceStatusPresenter = new HourAttendanceStatusPresenter(new HourStatusCallback() {
                        @Override
                        public void onSuccess(Response<HourAttendanceStatusBean> hourResponse) {
                            if (hourResponse.body() != null && "0".equals(hourResponse.body().getResultCode())) {
                                List< Double > hourOptions = hourResponse.body().getData();
                                showWorkHourDialog(mealTwoHourTextView, hourOptions, employeeKind, position, 2);
                            }
                        }
                        @Override
                        public void onFailure(String error) {
                            Log.d("TimeTrackingActivity", "请求失败" + error);
                        }
                    });
                    hourAttendanceStatusPresenter.refresh();
                }
                break;
        }
    }

    /**
     * Only logs the error. The timed loading dialog still closes after its own delay, and the
     * previous rows stay on screen.
     */
    @Override
    public void onError(String error) {
        Log.d("TimeTrackingActivity", "请求失败" + error);
    }
}
