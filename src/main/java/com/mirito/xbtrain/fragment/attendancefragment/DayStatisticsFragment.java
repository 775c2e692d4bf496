/*
 * Shows one store's attendance for one day and lets the user change the day or the store.
 * initListeners reads workAreaCode from the "user" preferences, sets the date to today and
 * registers with EventBus. When the device is online, initData calls loadShopInfo, which stores
 * the first store's id and then calls loadDayStatistics. The reply fills the totals, a progress
 * ring and four tabbed lists, and tapping a row opens that person's calendar. Every request reads
 * the shared fields selectedDate and orgId, which date picks, store events and onResume all change
 * or reuse.
 */
package com.mirito.xbtrain.fragment.attendancefragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mirito.xbtrain.activity.attendanceactivity.PersontaCalendarlActivity;
import com.mirito.xbtrain.activity.attendanceactivity.TimeTrackingActivity;
import com.mirito.xbtrain.adapter.attendance.DayJudgeAdapter;
import com.mirito.xbtrain.adapter.attendance.DayMinerAdapter;
import com.mirito.xbtrain.adapter.attendance.DayRestAdapter;
import com.mirito.xbtrain.adapter.attendance.DayVacationAdapter;
import com.mirito.xbtrain.attendance.DayStatisticsPresenter;
import com.mirito.xbtrain.attendance.ShopNameCallback;
import com.mirito.xbtrain.base.BaseFragment;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.DayStatisticsBean;
import com.mirito.xbtrain.entity.attendance_entity.ShopNameBean;
import com.mirito.xbtrain.entity.event.AttEvent;
import com.mirito.xbtrain.utils.NetworkUtils;
import com.mirito.xbtrain.view.DayStatisticeViewPager;
import com.mirito.xbtrain.view.ObservableScrollView;
import com.mirito.xbtrain.view.RoundProgressBar;
import com.mirito.xbtrain.view.attendance.ErrorView;
import com.mirito.xbtrain.view.attendance.ShopNameView;

import java.text.ParseException;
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

import retrofit2.Response;

/**
 * Description: 日统计：某天门店的在岗人数以及请假、旷工、裁判、休息人员，并进入当天的考勤处理
 */
public class DayStatisticsFragment extends BaseFragment implements ErrorView {

    TextView dayStatisticsDate;
    LinearLayout dayStatisticsDateIntent;
    TextView dayStatisticsShopName;
    TextView dayStatisticsOnlineAndtotal;
    LinearLayout AttendanceProcessingIntent;
    RoundProgressBar dayStatisticsBar;
    TextView dayStatisticsRest;
    TextView dayStatisticsLeave;
    TextView dayStatisticsAbsenteeism;
    TextView dayStatisticsReferee;
    /**
     * The tabs and the pager are rebuilt together on every successful reply.
     */
    TabLayout dayStatisticsTabLayout;
    DayStatisticeViewPager dayStatisticsViewPager;
    TextView dayWorkingStateTitle;
    ObservableScrollView dayObservableScrollView;
    LinearLayout dayModule;
    TextView getNetWorkData;
    LinearLayout imgRefresh;

    /**
     * Kept so that onDestroyView can release the binding made in initViews.
     */
    Unbinder unbinder;
    /**
     * One pattern serves the label, the request and the picker's parse, so selectedDate keeps the
     * form yyyy-MM-dd throughout.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Read once in initListeners and sent unchanged with every request. It is an empty string when
     * the preference is missing.
     */
    private String workAreaCode;
    /**
     * The day shown, yyyy-MM-dd; it starts at today and never goes past it.
     */
    private String selectedDate;
    /**
     * 0 until the authorised stores are loaded; the first store is shown until one is chosen in the search.
     */
    private int orgId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_day_statistics;
    }

    @Override
    protected void initViews(View view) {
        // Keeps the Unbinder so it can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initListeners() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        workAreaCode = sharedPreferences.getString("workAreaCode", "");
        // The page starts on today, and showDate later refuses any day after it.
        selectedDate = dateFormat.format(new Date());
        dayStatisticsDate.setText(selectedDate);
        dayWorkingStateTitle.setText("工作状态");
        // Registered here and unregistered in onDestroyView, so onAttEvent fires only between the
        // two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Compares against the exact text that NetworkUtils returns when there is no connection.
        // In that case the retry panel is shown instead of the module and nothing is requested.
        if (NetworkUtils.getNetworkState(getActivity()).equals("网络无连接")) {
            imgRefresh.setVisibility(View.VISIBLE);
            dayModule.setVisibility(View.GONE);
        } else {
            imgRefresh.setVisibility(View.GONE);
            dayModule.setVisibility(View.VISIBLE);
            // The store comes first and the statistics second, because loadDayStatistics needs the
            // orgId that loadShopInfo sets.
            loadShopInfo();
        }
    }

    /**
     * 获取有权限的门店，显示第一个门店的日统计
     */
    private void loadShopInfo() {
        new ShopNameCallback(new ShopNameView() {
            @Override
            public void onSuccess(ShopNameBean response) {
                // Only result "0" with a non-empty list counts as success. A "0" reply with an
                // empty list still shows the failure toast, and orgId keeps its previous value.
                if ("0".equals(response.getResultCode()) && response.getData() != null && response.getData().size() > 0) {
                    // The first store in the reply becomes the shown store, replacing any store
                    // chosen earlier through the search.
                    orgId = response.getData().get(0).getId();
                    dayStatisticsShopName.setText(response.getData().get(0).getName());
                    loadDayStatistics();
                } else {
                    Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {
                // Transport failures are only logged: no toast appears and the page keeps its
                // previous content.
                Log.d("DayStatisticsFragment", "请求失败" + message);
            }
        }).fetchShopName();
    }

    /**
     * 网络请求某天的统计
     */
    private void loadDayStatistics() {
        // Each call makes a new map and a new presenter, and replies are not matched to requests.
        // If two loads overlap, whichever reply arrives last fills the page.
        Map<String, Object> params = new HashMap<>();
        params.put("workAreaCode", workAreaCode);
        params.put("atDate", selectedDate);
        // This is 0 if a date is picked before the store list has loaded.
        params.put("orgId", orgId);
        new DayStatisticsPresenter(this).request(params);
    }

    @Override
    public void onSuccess(Response<DayStatisticsBean> response) {
        // Returns without a message when the fragment is detached, the body is missing or the
        // result code is not "0". The page keeps what it was showing.
        if (getActivity() == null || response.body() == null || !"0".equals(response.body().getResultCode())) {
            return;
        }
        DayStatisticsBean.DataBean data = response.body().getData();
        // Only the work group may be absent, and it then counts as 0 online; the other four groups
        // are read directly.
        int online = data.getWork() == null ? 0 : data.getWork().getNum();
        // With 12 online out of 20 the label reads "12/20", the ring's maximum is 20 and its
        // progress is 12.
        dayStatisticsOnlineAndtotal.setText(online + "/" + data.getNum());
        dayStatisticsBar.setMax(data.getNum());
        dayStatisticsBar.setProgress(online);
        dayStatisticsRest.setText(String.valueOf(data.getRest().getNum()));
        dayStatisticsLeave.setText(String.valueOf(data.getVaca().getNum()));
        dayStatisticsAbsenteeism.setText(String.valueOf(data.getMiner().getNum()));
        dayStatisticsReferee.setText(String.valueOf(data.getRefe().getNum()));

        // These two lists are filled in step, so the titles and the pages line up by index. The
        // order is leave, absence, referee, rest.
        final List<String> titles = new ArrayList<>();
        final List<ListView> pages = new ArrayList<>();
        // Each adapter gets a copy of its staff list while the click handler keeps the original.
        // Both index the same rows as long as neither list changes.
        addPage(titles, pages, "请假", new DayVacationAdapter(getActivity(), new ArrayList<>(data.getVaca().getStaff()), "请假"), data.getVaca().getStaff());
        addPage(titles, pages, "旷工", new DayMinerAdapter(getActivity(), new ArrayList<>(data.getMiner().getStaff()), "旷工"), data.getMiner().getStaff());
        addPage(titles, pages, "裁判", new DayJudgeAdapter(getActivity(), new ArrayList<>(data.getRefe().getStaff()), "裁判"), data.getRefe().getStaff());
        addPage(titles, pages, "休息", new DayRestAdapter(getActivity(), new ArrayList<>(data.getRest().getStaff()), "休息"), data.getRest().getStaff());
        // A new adapter on every reply replaces the old pages. Each page is a plain ListView that
        // the pager adds to and removes from its container.
        dayStatisticsViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ListView itself, so a check for identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Called after setAdapter, so the tabs pick up the titles with their counts.
        dayStatisticsTabLayout.setupWithViewPager(dayStatisticsViewPager);
    }

    /**
     * One list per state; a row opens that person's monthly calendar.
     */
    private void addPage(List<String> titles, List<ListView> pages, String title, BaseAdapter adapter, final List<? extends android.os.Parcelable> staff) {
        ListView listView = new ListView(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the original list that was passed in, which matches the
                // adapter's copy row for row.
                openCalendar(staff.get(position));
            }
        });
        // The title carries the count: three people on leave gives 请假(3).
        titles.add(title + "(" + staff.size() + ")");
        pages.add(listView);
    }

    /**
     * The four staff types share the same three getters, but no common type is shown, so each is
     * matched with instanceof. Anything that matches none of them is cast as a rest-group staff
     * member.
     */
    private void openCalendar(Object staff) {
        Intent intent = new Intent(getActivity(), PersontaCalendarlActivity.class);
        int staffId;
        String name;
        String pay;
        if (staff instanceof DayStatisticsBean.DataBean.VacaBean.StaffBean) {
            DayStatisticsBean.DataBean.VacaBean.StaffBean staffBean = (DayStatisticsBean.DataBean.VacaBean.StaffBean) staff;
            staffId = staffBean.getStaffId();
            name = staffBean.getName();
            pay = staffBean.getPay();
        } else if (staff instanceof DayStatisticsBean.DataBean.MinerBean.StaffBean) {
            DayStatisticsBean.DataBean.MinerBean.StaffBean staffBean = (DayStatisticsBean.DataBean.MinerBean.StaffBean) staff;
            staffId = staffBean.getStaffId();
            name = staffBean.getName();
            pay = staffBean.getPay();
        } else if (staff instanceof DayStatisticsBean.DataBean.RefeBean.StaffBean) {
            DayStatisticsBean.DataBean.RefeBean.StaffBean staffBean = (DayStatisticsBean.DataBean.RefeBean.StaffBean) staff;
            staffId = staffBean.getStaffId();
            name = staffBean.getName();
            pay = staffBean.getPay();
        } else {
            DayStatisticsBean.DataBean.RestBean.StaffBean staffBean = (DayStatisticsBean.DataBean.RestBean.StaffBean) staff;
            staffId = staffBean.getStaffId();
            name = staffBean.getName();
            pay = staffBean.getPay();
        }
        intent.putExtra("DaystaffId", staffId);
        intent.putExtra("Dayname", name);
        // Pay "2" sends type 0, and any other value, null included, sends 1; the constant comes
        // first so a null pay does not fail.
        intent.putExtra("type", "2".equals(pay) ? 0 : 1);
        startActivity(intent);
    }

    @Override
    public void showError(String message) {
        // Request errors are only logged.
        Log.e("DayStatisticsFragment", "请求失败" + message);
    }

    public void onViewClicked(View view) {
        // Dispatches by view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.dayStatisticsDateIntent://选择日期
                pickDate();
                break;
            case R.id.AttendanceProcessingIntent://考勤处理
                Intent intent = new Intent(getActivity(), TimeTrackingActivity.class);
                // Opens processing for the shown day. When the user returns, onResume reloads that
                // day.
                intent.putExtra("date", selectedDate);
                startActivity(intent);
                break;
        }
    }

    /**
     * 刷新网络
     */
    public void onViewClicked() {
        // Same check as initData, but it also toasts the status text from NetworkUtils.
        if (NetworkUtils.getNetworkState(getActivity()).equals("网络无连接")) {
            Toast.makeText(getActivity(), NetworkUtils.getNetworkState(getActivity()), Toast.LENGTH_SHORT).show();
            imgRefresh.setVisibility(View.VISIBLE);
            dayModule.setVisibility(View.GONE);
        } else {
            imgRefresh.setVisibility(View.GONE);
            dayModule.setVisibility(View.VISIBLE);
            // A retry starts again from the store list, so the first store replaces any store
            // chosen through the search.
            loadShopInfo();
        }
    }

    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        try {
            // The picker opens on the shown day. If parsing fails, it falls back to today, because
            // the Calendar already holds the current time.
            calendar.setTime(dateFormat.parse(selectedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // The picker's month is 0-based, the same base that Calendar.set uses, so no
                // adjustment is needed. The time of day stays at the current time.
                picked.set(year, month, dayOfMonth);
                showDate(picked.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * Shows and loads the given day; a day after today is refused like the week and month pages do.
     */
    void showDate(Date date) {
        // Picking today keeps the current time, which is a moment before the new Date here, so it
        // passes. Tomorrow is a full day later and is refused.
        if (date.after(new Date())) {
            Toast.makeText(getActivity(), "无法查看未到达时段的的日统计！", Toast.LENGTH_SHORT).show();
            return;
        }
        // selectedDate changes only after the check passes, so a refused pick leaves both the
        // label and the data on the previous day.
        selectedDate = dateFormat.format(date);
        dayStatisticsDate.setText(selectedDate);
        loadDayStatistics();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the shown day, e.g. after processing it on the attendance screen.
        if (orgId != 0) {
            // Skipped while orgId is still 0, so the first load comes from loadShopInfo rather
            // than from here.
            loadDayStatistics();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views and stops events. After this, no store event can reach onAttEvent and
        // touch released views.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /** The store chosen in the attendance search replaces the shown one, for the shown day. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttEvent(AttEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, so the views are set directly
        // here.
        orgId = event.getId();
        dayStatisticsShopName.setText(event.getName());
        loadDayStatistics();
    }
}
