/*
 * Shows one month of attendance statistics for an organisation and lets the user step back through
 * earlier months. Setup reads workAreaCode from preferences, registers for EventBus and labels the
 * current month. When a network is present, it then fetches shop info, whose first organisation
 * supplies orgId and triggers message 200. Handler messages 200, 210 and 220 parse the month label
 * into firstDay and lastDay and request that range. The label, monthOffset, the two dates and
 * orgId are shared state read by every request. Results refill kqList, and tapping a row opens
 * PersontaCalendarlActivity for that row's staff member.
 */
package com.mirito.xbtrain.fragment.attendancefragment;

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

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.activity.attendanceactivity.PersontaCalendarlActivity;
import com.mirito.xbtrain.adapter.attendance.MonthStatisticsAdapter;
import com.mirito.xbtrain.base.BaseFragment;
import com.mirito.xbtrain.entity.attendance_entity.ShopNameBean;
import com.mirito.xbtrain.entity.attendance_entity.WeeklyStatisticsBean;
import com.mirito.xbtrain.entity.event.AttEvent;
import com.mirito.xbtrain.view.attendance.ShopNameView;
import com.mirito.xbtrain.view.attendance.StatisticsCallback;
import com.mirito.xbtrain.attendance.ShopNameCallback;
import com.mirito.xbtrain.attendance.WeeklyStatisticsPresenter;
import com.mirito.xbtrain.utils.NetworkUtils;

import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 月统计
 */
public class MonthStatisticsFragment extends BaseFragment {

    /**
     * Set in initViews and released in onDestroyView, which calls it without a null check, so
     * initViews must have run first.
     */
    Unbinder unbinder;
    @BindView(R.id.lastMonthImg)
    ImageView lastMonthImg;
    @BindView(R.id.monthText)
    TextView monthText;
    @BindView(R.id.nextMonth)
    ImageView nextMonth;
    @BindView(R.id.monthNumber)
    TextView monthNumber;
    @BindView(R.id.monthListView)
    ListView monthListView;
    @BindView(R.id.monthModule)
    LinearLayout monthModule;
    @BindView(R.id.getNetWorkData)
    TextView getNetWorkData;
    @BindView(R.id.imgRefresh)
    LinearLayout imgRefresh;
    /**
     * Read from the "user" preferences in initListeners, an empty string when absent, and sent
     * unchanged with every statistics request.
     */
    private String workAreaCode;

    /**
     * Formats firstDay and lastDay into the date-only strings sent as atDateFrom and atDateTo,
     * e.g. 2024-03-01 and 2024-03-31.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    //月统计
    private MonthStatisticsAdapter adapter;
    /**
     * Rows currently shown; this same list object is handed to the adapter and read by position in
     * the item-click handler, so it is refilled in place rather than replaced.
     */
    private ArrayList<WeeklyStatisticsBean.DataBean.KqBean> kqList = new ArrayList<>();

    /**
     * Label text last parsed into a range, e.g. "2024年03月".
     */
    private String selectedMonth;
    /**
     * Both stay null until a handler message has parsed the label; onResume and onAttEvent test
     * this to decide whether there is a range to reload.
     */
    private Date firstDay;
    private Date lastDay;

    /**
     * Organisation id sent with each request; it stays 0 until shop info or an AttEvent sets it,
     * so a month step taken before either arrives requests orgId 0.
     */
    private int orgId;
    // 相对于当前月份的偏移值
    private int monthOffset = 0;
    /** The loading dialog shown last, closed in onDestroyView if still showing. */
    private com.android.tu.loadingdialog.LoadingDailog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_month_statistics;
    }

    @Override
    protected void initData() {

        // Each tap reads the row at the same position in kqList and passes its staff id, name and
        // a type flag (0 when pay is "2", otherwise 1).
        monthListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PersontaCalendarlActivity.class);
                intent.putExtra("MonthstaffId", kqList.get(position).getStaffId());
                intent.putExtra("Monthname", kqList.get(position).getName());
                if (kqList.get(position).getPay().equals("2")){
                    intent.putExtra("type",0);
                }else {
                    intent.putExtra("type",1);
                }
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    protected void initListeners() {
        // Preferences are read before any request can start, because loadStatistics sends
        // workAreaCode.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", android.content.Context.MODE_PRIVATE);
        workAreaCode = sharedPreferences.getString("workAreaCode", "");
        EventBus.getDefault().register(this);
        initAdapter();
        // The label must be written before message 200 runs, since that message parses it to get
        // the requested range.
        setCurrentMonth();
        // With no connection the retry panel replaces the statistics module and nothing is
        // requested until getNetWorkData is tapped.
        if (NetworkUtils.getNetworkState(getActivity()).equals("网络无连接")) {
            imgRefresh.setVisibility(View.VISIBLE);
            monthModule.setVisibility(View.GONE);
        } else {
            imgRefresh.setVisibility(View.GONE);
            monthModule.setVisibility(View.VISIBLE);
            // Only shop info is fetched here; statistics follow from its success through message
            // 200.
            loadShopInfo();
        }
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the range already shown on every resume; before the first range is parsed
        // firstDay is null, so only the visibility toggle happens.
        if (NetworkUtils.getNetworkState(getActivity()).equals("网络无连接")) {
            imgRefresh.setVisibility(View.VISIBLE);
            monthModule.setVisibility(View.GONE);
        } else {
            imgRefresh.setVisibility(View.GONE);
            monthModule.setVisibility(View.VISIBLE);
            if (firstDay != null && lastDay != null) {
                loadStatistics(dateFormat.format(firstDay), dateFormat.format(lastDay));
            }
        }

    }

    @OnClick({R.id.lastMonthImg, R.id.nextMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lastMonthImg:
                // 210 steps back one month and 220 steps forward; both are handled in
                // handleMessage.
                handler.sendEmptyMessage(210);
                break;
            case R.id.nextMonth:
                handler.sendEmptyMessage(220);
                break;
        }
    }

    @OnClick(R.id.getNetWorkData)
    public void onViewClicked() {
        // Retry: while still offline it shows the network state text as a toast, otherwise it
        // repeats the initial shop-info fetch behind a loading dialog.
        if (NetworkUtils.getNetworkState(getActivity()).equals("网络无连接")) {
            Toast.makeText(getActivity(), NetworkUtils.getNetworkState(getActivity()), Toast.LENGTH_SHORT).show();
            imgRefresh.setVisibility(View.VISIBLE);
            monthModule.setVisibility(View.GONE);
        } else {
            imgRefresh.setVisibility(View.GONE);
            monthModule.setVisibility(View.VISIBLE);
            showLoadingDialog();
            loadShopInfo();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the handler first drops any pending message 200 and the dialog auto-dismiss
        // runnables, so none runs against unbound views; the newest dialog is then dismissed
        // directly because its runnable no longer will.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) loadingDialog.dismiss();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Built with no Looper argument, so it runs on the creating thread's Looper; all three
     * messages derive the range by parsing monthText rather than from monthOffset directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 210: //上月
                    // monthOffset has no lower bound, so any number of earlier months can be
                    // reached.
                    monthOffset--;
                    // getMonthString's "yyyy-MM" becomes a label such as "2023年12月", the same
                    // shape that setCurrentMonth writes.
                    monthText.setText(getMonthString().replace("-", "年") + "月");
                    showLoadingDialog();
                    selectedMonth = monthText.getText().toString();
                    // For "2024年03月" the year is the text before 年 (2024) and the month the text
                    // between 年 and 月, where "03" parses to 3.
                    firstDay = firstDayOfMonth(Integer.parseInt(selectedMonth.substring(0, selectedMonth.indexOf("年"))), Integer.parseInt(selectedMonth.substring(selectedMonth.indexOf("年") + 1, selectedMonth.indexOf("月"))));
                    lastDay = lastDayOfMonth(Integer.parseInt(selectedMonth.substring(0, selectedMonth.indexOf("年"))), Integer.parseInt(selectedMonth.substring(selectedMonth.indexOf("年") + 1, selectedMonth.indexOf("月"))));
                    loadStatistics(dateFormat.format(firstDay), dateFormat.format(lastDay));
                    Log.e("MonthStatisticsFragment", "上月第一天" + dateFormat.format(firstDay) + ",上月最后一天" + dateFormat.format(lastDay));
                    break;
                case 220: //下月
                    // monthOffset stays at most 0: the current month is the latest one shown, and
                    // a step past it only shows a toast.
                    if (monthOffset < 0) {
                        monthOffset++;
                        monthText.setText(getMonthString().replace("-", "年") + "月");
                        showLoadingDialog();
                        selectedMonth = monthText.getText().toString();
                        firstDay = firstDayOfMonth(Integer.parseInt(selectedMonth.substring(0, selectedMonth.indexOf("年"))), Integer.parseInt(selectedMonth.substring(selectedMonth.indexOf("年") + 1, selectedMonth.indexOf("月"))));
                        lastDay = lastDayOfMonth(Integer.parseInt(selectedMonth.substring(0, selectedMonth.indexOf("年"))), Integer.parseInt(selectedMonth.substring(selectedMonth.indexOf("年") + 1, selectedMonth.indexOf("月"))));
                        loadStatistics(dateFormat.format(firstDay), dateFormat.format(lastDay));
                        Log.e("MonthStatisticsFragment", "下月第一天" + dateFormat.format(firstDay) + ",下月最后一天" + dateFormat.format(lastDay));
                    } else {
                        Toast.makeText(getActivity(), "无法查看未到达时段的的月统计！", Toast.LENGTH_SHORT).show();

                    }
                    break;
                case 200:
                    // Reloads whatever month the label shows without changing monthOffset; it is
                    // sent after shop info arrives and by onAttEvent before any range exists.
                    selectedMonth = monthText.getText().toString();
                    firstDay = firstDayOfMonth(Integer.parseInt(selectedMonth.substring(0, selectedMonth.indexOf("年"))), Integer.parseInt(selectedMonth.substring(selectedMonth.indexOf("年") + 1, selectedMonth.indexOf("月"))));
                    lastDay = lastDayOfMonth(Integer.parseInt(selectedMonth.substring(0, selectedMonth.indexOf("年"))), Integer.parseInt(selectedMonth.substring(selectedMonth.indexOf("年") + 1, selectedMonth.indexOf("月"))));
                    loadStatistics(dateFormat.format(firstDay), dateFormat.format(lastDay));
                    Log.e("MonthStatisticsFragment", "本月第一天" + dateFormat.format(firstDay) + ",本月最后一天" + dateFormat.format(lastDay));
                    break;


            }

        }
    };

    /**
     * 根据月份 得到月份 日期
     */

    public String getMonthString() {
        // Formats today shifted by monthOffset months as "yyyy-MM", e.g. offset -1 in January 2024
        // gives "2023-12"; the day is set to 1 before shifting.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();

        //日期回到每月的第一天
        calendar.set(Calendar.DATE, 1);
        //根据偏移量计算月份
        calendar.add(Calendar.MONTH, monthOffset);
        Date date = calendar.getTime();
        return sdf.format(date);
    }

    private void initAdapter() {
        adapter = new MonthStatisticsAdapter(kqList, getActivity());
        monthListView.setAdapter(adapter);
    }

    private void setCurrentMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so values below 9 are January to September, which get a
        // leading zero: March 2024 gives "2024年03月".
        if (c.get(Calendar.MONTH) < 9) {
            monthText.setText(c.get(Calendar.YEAR) + "年0" + (c.get(Calendar.MONTH) + 1) + "月");
        } else {
            monthText.setText(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月");

        }

    }

    private void loadShopInfo() {

        // A new ShopNameCallback is built on each call and reports to shopNameCallback.
        ShopNameCallback callback = new ShopNameCallback(shopNameCallback);
        callback.fetchShopName();
    }

    private ShopNameView shopNameCallback = new ShopNameView() {

        @Override
        public void onSuccess(ShopNameBean response) {
            if (getView() == null) return; // 界面已销毁
            // Only result code "0" is accepted. The first returned organisation supplies orgId;
            // with none, nothing is loaded.
            if ("0".equals(response.getResultCode())) {
                List<ShopNameBean.DataBean> data = response.getData();
                if (data.isEmpty()) return;
                orgId = data.get(0).getId();
                // Statistics start 200 ms later through message 200, using the month in the label.
                handler.sendEmptyMessageDelayed(200, 200);
                Log.e("MonthStatisticsFragment", "店铺名字" + data.get(0).getName());
            } else {
                Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

        }


        @Override
        public void onFailure(String message) {
            // A failure is only logged; the user gets no toast and no statistics are requested.
            Log.d("MonthStatisticsFragment", "请求失败" + message);
        }


    };

    /**
     * Takes the label's 1-based month but sets it as Calendar's 0-based month, which lands on the
     * following month, then steps back a day and resets to day 1. For (2024, 3) this goes April 1
     * 00:00:00, then March 31, and returns March 1 00:00:00.
     */
    public static Date firstDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // 设置要查询的年份
        cal.set(Calendar.YEAR, year);
        // 设置要查询的月份(月份从0开始算起)
        cal.set(Calendar.MONTH, month);
        // 设置要查询的那一日
        cal.set(Calendar.DATE, 1);
        // 设置要查询的时间(0时0分0秒)
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // 设置日期为本月最大日期
        cal.add(Calendar.DATE, -1);
        // 得到对应的日期时间
        Date date = cal.getTime();
        // 设置日期为本月第一天
        cal.set(Calendar.DATE, 1);
        // 得到对应的日期时间
        return cal.getTime();
    }

    /**
     * Uses the same month shift: for (2024, 3) the calendar is set to April 1 23:59:59, and
     * stepping back a day gives March 31 23:59:59, the value returned. Month 12 rolls over to
     * January of the next year, so (2023, 12) yields December 31, 2023.
     */
    public static Date lastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // 设置要查询的年份
        cal.set(Calendar.YEAR, year);
        // 设置要查询的月份(月份从0开始算起)
        cal.set(Calendar.MONTH, month);
        // 设置要查询的那一日
        cal.set(Calendar.DATE, 1);
        // 设置要查询的时间(23时59分59秒)
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        // 设置日期为本月最大日期
        cal.add(Calendar.DATE, -1);
        // 得到对应的日期时间
        Date date = cal.getTime();
        // 设置日期为本月第一天
        cal.set(Calendar.DATE, 1);
        // 得到对应的日期时间
        cal.getTime();
        return date;
    }


    // 得到月统计信息
    private void loadStatistics(String atDateFrom, String atDateTo) {
        // A new presenter is built for each request; orgId goes into the map as an Integer, and
        // tag is always 2.
        WeeklyStatisticsPresenter presenter = new WeeklyStatisticsPresenter(weeklyStatisticsCallback);
        Map<String, Object> params = new HashMap<>();
        params.put("workAreaCode", workAreaCode);
        params.put("atDateFrom", atDateFrom);
        params.put("atDateTo", atDateTo);
        params.put("orgId", orgId);
        params.put("tag", 2);
        presenter.request(params);
    }

    private StatisticsCallback weeklyStatisticsCallback = new StatisticsCallback() {
        @Override
        public void onSuccess(Response<WeeklyStatisticsBean> response) {
            if (getView() == null) return; // 界面已销毁
            // Other responses leave the shown list and head count unchanged and show a failure
            // toast, as a request failure does.
            if (response.body() != null && "0".equals(response.body().getResultCode())) {
                // The head count and the rows come from the same response; the rows are swapped
                // only on result code "0", and then the adapter is told to redraw.
                monthNumber.setText("在职人数:" + response.body().getData().getCount() + "人");
                kqList.clear();
                kqList.addAll(response.body().getData().getKq());
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(String message) {
            Log.e("MonthStatisticsFragment", "请求失败" + message);
            // The failure is logged even after the view is gone; the toast needs a live view.
            if (getView() == null) return; // 界面已销毁
            Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    };

    private void showLoadingDialog() {
        // Each call builds a new non-cancelable dialog and closes it after a fixed 1000 ms,
        // whenever the request finishes; only the newest one is kept in loadingDialog.
        com.android.tu.loadingdialog.LoadingDailog dialog = new com.android.tu.loadingdialog.LoadingDailog.Builder(getActivity()).setMessage("加载中...").setCancelable(false).create();
        dialog.show();
        loadingDialog = dialog;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1000);
    }

    /**
     * Delivered on the main thread. It replaces orgId and reloads the range currently shown; before
     * message 200 has set that range, message 200 sets it from the label and loads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttEvent(AttEvent event) {

        Log.e("MonthStatisticsFragment", event.getId() + "返回来的ID");
        orgId=event.getId();
        if (firstDay == null) {
            handler.sendEmptyMessage(200);
            return;
        }
        loadStatistics(dateFormat.format(firstDay), dateFormat.format(lastDay));

    }

}
