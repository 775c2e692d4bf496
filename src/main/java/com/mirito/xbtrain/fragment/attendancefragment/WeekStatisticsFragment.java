/*
 * Shows a weekly attendance summary for one shop, a Monday-to-Sunday week, and lets the user step
 * back a week at a time but never forward past the current week. Start-up reads the work area
 * code, registers for AttEvent, attaches the list adapter and, when online, fetches shop info; the
 * first shop's id is stored and message 200 on weekHandler labels the week and loads it. Arrow
 * clicks become messages 210 and 220, which shift weekOffset by seven days, relabel and reload.
 */
package com.mirito.xbtrain.fragment.attendancefragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.tu.loadingdialog.LoadingDailog;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.activity.attendanceactivity.PersontaCalendarlActivity;
import com.mirito.xbtrain.adapter.attendance.WeeklyStatisticsAdapter;
import com.mirito.xbtrain.base.BaseFragment;
import com.mirito.xbtrain.view.attendance.ShopNameView;
import com.mirito.xbtrain.view.attendance.StatisticsCallback;
import com.mirito.xbtrain.entity.attendance_entity.ShopNameBean;
import com.mirito.xbtrain.entity.attendance_entity.WeeklyStatisticsBean;
import com.mirito.xbtrain.entity.event.AttEvent;
import com.mirito.xbtrain.attendance.ShopNameCallback;
import com.mirito.xbtrain.attendance.WeeklyStatisticsPresenter;
import com.mirito.xbtrain.utils.NetworkUtils;

import retrofit2.Response;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *@Description：考勤管理周统计界面
 */
public class WeekStatisticsFragment extends BaseFragment {

    @BindView(R.id.lastWeekImg)
    ImageView lastWeekImg;
    @BindView(R.id.weekText)
    TextView weekText;
    @BindView(R.id.nextWeek)
    ImageView nextWeek;
    @BindView(R.id.weekNumber)
    TextView weekNumber;
    @BindView(R.id.weekListView)
    ListView weekListView;
    @BindView(R.id.weekModule)
    LinearLayout weekModule;
    @BindView(R.id.getNetWorkData)
    TextView getNetWorkData;
    @BindView(R.id.imgRefresh)
    LinearLayout imgRefresh;

    /**
     * Set from ButterKnife.bind in initViews and released in onDestroyView; the view fields below
     * are null before binding and after unbind.
     */
    Unbinder unbinder;
    /**
     * Written by formatDate as a side effect on each call, together with month and day; no other
     * method reads them.
     */
    private String year;
    private String month;
    private String day;
    private WeeklyStatisticsAdapter adapter;
    /**
     * Read from the "user" preferences in initListeners, empty when the key is absent, and sent
     * with every week request.
     */
    private String workAreaCode;
    /**
     * Days added to the current week's Monday: 0 shows this week, -7 the previous one. It changes
     * only in steps of 7 and never rises above 0, because the next-week message is refused at 0.
     */
    private int weekOffset = 0;
    /**
     * Zero until loadShopInfo or an AttEvent sets it; onResume skips reloading while it is zero.
     */
    private int orgId; //店铺ID;
    /**
     * Rows of the shown week; cleared and refilled on each successful load, and indexed by list
     * position on item click.
     */
    private ArrayList<WeeklyStatisticsBean.DataBean.KqBean> weekItems = new ArrayList<>();
    /** The loading dialog shown last, closed in onDestroyView if still showing. */
    private LoadingDailog shownDialog;
    /**
     * 网络请求每周打卡的数据
     */
    private void loadWeekStatistics(String startDate, String endDate) {
        // A new presenter and callback are built per call, so overlapping requests each deliver
        // their own result, and the later one to arrive decides what the list shows.
        WeeklyStatisticsPresenter weeklyStatisticsPresenter = new WeeklyStatisticsPresenter(new StatisticsCallback() {
            @Override
            public void onSuccess(Response<WeeklyStatisticsBean> weeklyStatistics) {
                if (getView() == null) return; // 界面已销毁
                // Any result code other than "0" leaves the list and head count unchanged and
                // shows a failure toast, as a request failure does.
                if ("0".equals(weeklyStatistics.body().getResultCode())) {
                    weekNumber.setText("在职人数:" + weeklyStatistics.body().getData().getCount() + "人");
                    weekItems.clear();
                    weekItems.addAll(weeklyStatistics.body().getData().getKq());
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.e("WeekStatisticsFragment", "请求失败" + errorMessage);
                if (getView() == null) return; // 界面已销毁
                Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
        // Both dates arrive as yyyy-MM-dd from formatDate and span Monday to Sunday of the shown
        // week; tag is always 1.
        Map<String, Object> map = new HashMap<>();
        map.put("workAreaCode", workAreaCode);
        map.put("atDateFrom", startDate);
        map.put("atDateTo", endDate);
        map.put("orgId", orgId);
        map.put("tag", 1);
        weeklyStatisticsPresenter.request(map);
    }
    /**
     * 显示Loading
     */
    private void showLoadingDialog() {
        LoadingDailog loadingDialog = new LoadingDailog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(false)
                .create();
        loadingDialog.show();
        shownDialog = loadingDialog;
        // Closes after a fixed 1000 ms whether or not the request has finished. onDestroyView
        // removes this pending runnable along with the handler's messages, which is why the dialog
        // is also kept in shownDialog and dismissed there.
        weekHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }
    /**
     * 初始化时计算距星期一的偏移量,
     */
    private int computeDayOffset() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so after subtracting 1 Sunday is 0 and
        // Monday is 1.
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        Log.e("WeekStatisticsFragment", "dayOfWeek" + day_of_week);
        // Result is the day count back to this week's Monday, treating Sunday as the week's last
        // day: Monday gives 0, Wednesday (3) gives 1 - 3 = -2, Sunday (0) gives -6.
        if (day_of_week == 1) {
            day_of_week = 0;
        } else if (day_of_week == 0) {
            day_of_week -= 6;
        } else {
            day_of_week = 1 - day_of_week;
        }
        return day_of_week;
    }
    /**
     * 初始化时获取店铺信息
     */
    private void loadShopInfo() {
        ShopNameCallback shopNameApi = new ShopNameCallback(new ShopNameView() {
            @Override
            public void onSuccess(ShopNameBean response) {
                if (getView() == null) return; // 界面已销毁
                // Only result code "0" counts as success; other codes show the failure toast and
                // leave orgId unchanged.
                if ("0".equals(response.getResultCode())) {
                    List<ShopNameBean.DataBean> data = response.getData();
                    // Only the first shop is used; with no shop nothing is loaded.
                    if (data.isEmpty()) return;
                    orgId = data.get(0).getId();
                    weekHandler.sendEmptyMessage(200);
                    Log.e("WeekStatisticsFragment", "店铺名字" + data.get(0).getName());
                } else {
                    Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(String message) {
                // A request failure is only logged: no toast, and orgId and the list stay as they
                // were.
                Log.d("WeekStatisticsFragment", "请求失败" + message);
            }
        });
        shopNameApi.fetchShopName();
    }
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment. Message 200 shows and loads the week at weekOffset, 210 moves back
     * one week, 220 forward one week.
     */
    private Handler weekHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 220://下一页
                    // Forward is allowed only while a past week is shown; at 0 the current week is
                    // already the latest.
                    if (weekOffset < 0) {
                        weekOffset = weekOffset + 7;
                        String beginDate = getStartDate();
                        String endDate = getEndDate();
                        loadWeekStatistics(formatDate(getStartDate()), formatDate(getEndDate()));
                        Log.e("WeekStatisticsFragment", formatDate(getStartDate()) + "---" + formatDate(getEndDate()));
                        showLoadingDialog();
                        // The label keeps the start date whole but cuts the end date up to and
                        // including 年, so the end part omits its year, e.g. "…年3月30日 - 4月5日".
                        weekText.setText(beginDate + " - " + endDate.substring(endDate.indexOf("年") + 1));
                    } else {
                        Toast.makeText(getActivity(), "无法查看未到达时段的的周统计！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 210://上一页
                    weekOffset = weekOffset - 7;
                    String previousBeginDate = getStartDate();
                    String previousEndDate = getEndDate();
                    loadWeekStatistics(formatDate(getStartDate()), formatDate(getEndDate()));
                    Log.e("WeekStatisticsFragment", formatDate(getStartDate()) + "---" + formatDate(getEndDate()));
                    showLoadingDialog();
                    weekText.setText(previousBeginDate + " - " + previousEndDate.substring(previousEndDate.indexOf("年") + 1));
                    break;
                // Has no break and falls into default, which only breaks, so the fall-through has
                // no effect.
                case 200:
                    String shownBeginDate = getStartDate();
                    String shownEndDate = getEndDate();
                    weekText.setText(shownBeginDate + " - " + shownEndDate.substring(shownEndDate.indexOf("年") + 1));
                    loadWeekStatistics(formatDate(getStartDate()), formatDate(getEndDate()));
                default:
                    break;
            }
        }
    };
    /**
     * Must run before any load can finish, because onSuccess calls notifyDataSetChanged on this
     * adapter; initListeners calls it before loadShopInfo.
     */
    private void initListAdapter() {
        adapter = new WeeklyStatisticsAdapter(weekItems, getActivity());
        weekListView.setAdapter(adapter);
    }
    /**
     * 格式化拼接日期
     */
    private String formatDate(String date) {
        // Splits on 年, 月 and 日 and pads month and day to two digits: month "3" and day "15" give
        // "<year>-03-15". Non-digit month or day makes Integer.parseInt throw
        // NumberFormatException, and a missing marker makes indexOf return -1 so substring throws.
        year = date.substring(0, date.indexOf("年"));
        String month = date.substring(date.indexOf("年") + 1, date.indexOf("月"));
        if (Integer.parseInt(month) < 10) {
            this.month = "0" + month;
        } else {
            this.month = month;
        }
        String day = date.substring(date.indexOf("月") + 1, date.indexOf("日"));
        if (Integer.parseInt(day) < 10) {
            this.day = "0" + day;
        } else {
            this.day = day;
        }
        return year + "-" + this.month + "-" + this.day;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_week_statistics;
    }
    @Override
    protected void initData() {
        // Items are looked up in weekItems by position, so the list must hold the rows the adapter
        // is showing.
        weekListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PersontaCalendarlActivity.class);
                intent.putExtra("WeekstaffId", weekItems.get(position).getStaffId());
                intent.putExtra("Weekname", weekItems.get(position).getName());
                // Pay value "2" sends type 0; any other value sends type 1.
                if (weekItems.get(position).getPay().equals("2")) {
                    intent.putExtra("type", 0);
                } else {
                    intent.putExtra("type", 1);
                }
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    protected void initListeners() {
        SharedPreferences sharedPreferences= getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        workAreaCode = sharedPreferences.getString("workAreaCode", "");

        // Paired with the unregister in onDestroyView().
        EventBus.getDefault().register(this);
        initListAdapter();
        // 无网络连接时显示刷新提示
        if (NetworkUtils.getNetworkState(getActivity()).equals("网络无连接")) {
            imgRefresh.setVisibility(View.VISIBLE);
            weekModule.setVisibility(View.GONE);
        } else {
            imgRefresh.setVisibility(View.GONE);
            weekModule.setVisibility(View.VISIBLE);
            loadShopInfo();
        }

        Log.e("WeekStatisticsFragment", getStartDate() + "---" + getEndDate());
    }
    /**
     * 根据星期获取星期一的日期
     */
    public String getStartDate() {
        //获取与星期一相差天数
        int mondayOffset = computeDayOffset();
        // Chinese date format whatever the device locale; formatDate and the week label depend on
        // it containing 年, 月 and 日.
        DateFormat df = DateFormat.getDateInstance(DateFormat.DEFAULT, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // weekOffset moves whole weeks from this week's Monday: on a Wednesday with weekOffset -7,
        // the sum -2 + -7 = -9 lands on last week's Monday.
        calendar.add(Calendar.DATE, mondayOffset + weekOffset);
        Date start = calendar.getTime();
        return df.format(start);
    }
    /**
     * 获取星期天的日期
     */
    public String getEndDate() {
        int mondayOffset = computeDayOffset();
        DateFormat df = DateFormat.getDateInstance(DateFormat.DEFAULT, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Six days after the start date, so the range runs Monday to Sunday: on a Wednesday at
        // weekOffset 0, -2 + 0 + 6 = 4 days ahead.
        calendar.add(Calendar.DATE, mondayOffset + weekOffset + 6);
        Date end = calendar.getTime();
        return df.format(end);
    }

    @Override
    protected void initViews(View baseView) {
        unbinder = ButterKnife.bind(this, baseView);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the week at weekOffset with the current orgId, without fetching shop info again;
        // no reload happens until loadShopInfo or an AttEvent has set orgId.
        if (NetworkUtils.getNetworkState(getActivity()).equals("网络无连接")) {
            imgRefresh.setVisibility(View.VISIBLE);
            weekModule.setVisibility(View.GONE);
        } else {
            imgRefresh.setVisibility(View.GONE);
            weekModule.setVisibility(View.VISIBLE);
            if (orgId != 0) {
                loadWeekStatistics(formatDate(getStartDate()), formatDate(getEndDate()));
            }
        }
    }

    @OnClick(R.id.getNetWorkData)
    public void onViewClicked() {
        if (NetworkUtils.getNetworkState(getActivity()).equals("网络无连接")) {
            Toast.makeText(getActivity(), NetworkUtils.getNetworkState(getActivity()), Toast.LENGTH_SHORT).show();
            imgRefresh.setVisibility(View.VISIBLE);
            weekModule.setVisibility(View.GONE);
        } else {
            imgRefresh.setVisibility(View.GONE);
            weekModule.setVisibility(View.VISIBLE);
            // The dialog shows while shop info is fetched again; success leads to message 200,
            // which relabels and reloads the week at the current weekOffset.
            showLoadingDialog();
            loadShopInfo();
        }

    }
    @OnClick({R.id.lastWeekImg, R.id.nextWeek})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lastWeekImg:
                weekHandler.sendEmptyMessage(210);
                break;
            case R.id.nextWeek:
                weekHandler.sendEmptyMessage(220);
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared first so a pending 200, 210 or 220 message, or the dialog's delayed dismiss,
        // cannot run against the views that unbind sets to null.
        weekHandler.removeCallbacksAndMessages(null);
        if (shownDialog != null) shownDialog.dismiss();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Delivered on the main thread; stores the event's shop id and reloads the week at the current
     * weekOffset, without fetching shop info or showing the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttEvent(AttEvent attEvent) {
        Log.e("WeekStatisticsFragment", attEvent.getId() + "返回来的ID");
        orgId = attEvent.getId();
        //网络请求数据刷新列表
        loadWeekStatistics(formatDate(getStartDate()), formatDate(getEndDate()));
    }
}
