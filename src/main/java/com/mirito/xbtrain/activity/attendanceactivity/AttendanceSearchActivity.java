/*
 * Runs a three-page attendance search, with pages for combined store and staff results, stores
 * only and staff only, and reloads a page from the text in the search box. Text changes, page
 * selection and the retry view all call the static search(). When online, search() sends the text
 * and the page index through AttendanceSearchPresenter, and on a result code of "0" it swaps a
 * fragment built from the parsed lists into the shared static fragments list and notifies the
 * adapter. When offline it swaps in an empty fragment and shows the refresh layout instead.
 * Picking a store posts an AttEvent on EventBus and closes the screen, while picking a staff
 * member opens PersontaCalendarlActivity.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.mirito.learning.views.SearchView;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.attendance.AttendanceShopAdapter;
import com.mirito.xbtrain.adapter.attendance.AttendanceStaffAdapter;
import com.mirito.xbtrain.adapter.attendance.AttendanceSearchPerAdapter;
import com.mirito.xbtrain.adapter.attendance.AttendanceStoreAdapter;
import com.mirito.xbtrain.adapter.attendance.FixedTitleFragmentPagerAdapter;
import com.mirito.xbtrain.application.MainApplication;
import com.mirito.xbtrain.attendance.AttendanceSearchPresenter;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.utils.NetworkUtils;
import com.mirito.xbtrain.view.attendance.SalaryReportView;
import com.mirito.xbtrain.entity.attendance_entity.attendance_search.AttendanceSearchAllBean;
import com.mirito.xbtrain.entity.attendance_entity.attendance_search.AttendanceSearchPerBean;
import com.mirito.xbtrain.entity.attendance_entity.attendance_search.AttendanceSearchShopBean;
import com.mirito.xbtrain.entity.event.AttEvent;
import com.mirito.xbtrain.view.NoScrollViewPager;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * BaseActivity hooks do the setup: initView finds the views, loadData builds the pages and
 * onDataReady adds the listeners. The pager, search box, refresh layout, adapter, fragment list
 * and current tab are static so that search() and the nested fragments can reach them, which means
 * initView and initViewPager must run before any search.
 */
public class AttendanceSearchActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in initView; a click on it finishes the activity.
     */
    @BindView(R.id.backButText)
    TextView backButText;
    //viewPager
    public static NoScrollViewPager viewPager;
    //tabLayout
    @BindView(R.id.atendanceSearchTabLayout)
    TabLayout atendanceSearchTabLayout;
    //适配器
    public static FixedTitleFragmentPagerAdapter adapter;
    //数据集合
    public static ArrayList<Fragment> fragments = new ArrayList<>();
    //搜索功能
    public static SearchView searchView;
    //刷新网络按钮
    public static LinearLayout refreshLayout;
    /**
     * Retry control. A click repeats the search for currentTab once the network check passes.
     */
    @BindView(R.id.getNetWorkData)
    TextView getNetWorkData;
    //记录当前的tab选项
    public static int currentTab = 0;
    //延时
    private Handler handler = new Handler();

    /**
     * Back and retry are the only bound clicks. Retry shows a toast instead of searching when
     * getNetworkStatus returns the compared offline string or the box is blank after trimming.
     */
    @OnClick({R.id.backButText, R.id.getNetWorkData})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButText:
                finish();
                break;
            case R.id.getNetWorkData:
                // getNetworkStatus is called a second time for the toast, so the toast shows
                // whatever it returns at that moment.
                if (NetworkUtils.getNetworkStatus(AttendanceSearchActivity.this).equals("网络无连接")) {
                    Toast.makeText(AttendanceSearchActivity.this, NetworkUtils.getNetworkStatus(AttendanceSearchActivity.this), Toast.LENGTH_SHORT).show();
                } else {
                    //重新请求一遍数据
                    if (!"".equals(searchView.getText().trim())) {
                        // The text is trimmed only for the blank check and is sent untrimmed, so "
                        // ab " goes out as " ab ".
                        AttendanceSearchActivity.search(searchView.getText(), currentTab);
                        // search() returns before the reply arrives because the result comes back
                        // through a callback, so the dialog opens while the request is still in
                        // flight.
                        showLoadingDialog();
                    } else {
                        Toast.makeText(AttendanceSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onRestartData() {

    }

    //loading的加载方法
    private void showLoadingDialog() {
        // Not cancelable, so the user can't close it; only the delayed dismiss below does. It
        // opens at time t and closes at t+1000 ms, whether or not the reply has arrived.
        final LoadingDailog loadingDialog = new LoadingDailog.Builder(AttendanceSearchActivity.this)
                .setMessage("搜索中...")
                .setCancelable(false)
                .create();
        loadingDialog.show();
        //使用Handler为loading执行销毁操作
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    /**
     * 执行搜索的方法
     *
     * @param content
     * @param position
     */
    public static void search(String content, int position) {
        //刷新数据的逻辑
        //首先判断网络是否可用
        if (NetworkUtils.getNetworkStatus(MainApplication.latestActivity).equals("网络无连接")) {
            //显示刷新布局
            switch (position) {
                // Offline: the page at position gets a fragment with null lists, which shows no
                // rows. A position outside 0..2 changes no slot, but the refresh layout is still
                // shown.
                case 0:
                    fragments.set(0, new AttendanceSearchAllFragment().newInstance(null, null));
                    break;
                case 1:
                    fragments.set(1, new AttendanceSearchShopFragment().newInstance(null));
                    break;
                case 2:
                    fragments.set(2, new AttendanceSearchPerFragment().newInstance(null));
                    break;
            }
            Log.e("AttendanceSearchActivity", "此时viewpager的个数是" + fragments.size());
            // Without this call the pager would not learn that the slot was replaced.
            adapter.notifyDataSetChanged();
            // Shown so the user can retry through getNetWorkData once a connection is back.
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            // Hidden as soon as the device is online, before the reply arrives.
            refreshLayout.setVisibility(View.GONE);
            //隐藏刷新布局
            Map<String, Object> param = new HashMap<>();
            // "name" carries the raw text and "tag" the page index 0..2. For example, text "li" on
            // the store page becomes {name=li, tag=1}.
            param.put("name", content);
            param.put("tag", position);
            // onFailure only logs, so a failed request leaves every page as it was.
            new AttendanceSearchPresenter(new SalaryReportView() {
                @Override
                public void onFailure(String error) {
                    Log.e("AttendanceSearchActivity", "请求失败" + error);
                }

                @Override
                public void onSuccess(ResponseBody responseBody) {
                    // A null body changes nothing.
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        try {
                            // The bean type and the slot to replace come from position, the tab the
                            // search was sent for, even if another tab shows when the reply arrives.
                            // The body can be read only once.
                            String body = responseBody.string();
                            switch (position) {
                                case 0:
                                    // The casts throw ClassCastException if getStore or getStaff
                                    // returns a List that is not an ArrayList; the catch below
                                    // absorbs it.
                                    AttendanceSearchAllBean attendanceSearchAllBean = gson.fromJson(body, AttendanceSearchAllBean.class);
                                    // "0".equals also copes with a null code. Any other code
                                    // leaves the page with its previous fragment.
                                    if ("0".equals(attendanceSearchAllBean.getResultCode())) {
                                        Log.e("AttendanceSearchActivity", body);
                                        // A null data object makes the calls below throw, and the
                                        // catch at the end takes it, so the old page stays.
                                        AttendanceSearchAllBean.DataBean dataBean = attendanceSearchAllBean.getData();
                                        //获取数据
                                        fragments.remove(0);
                                        fragments.add(0, new AttendanceSearchAllFragment().newInstance((ArrayList<AttendanceSearchAllBean.DataBean.StoreBean>) dataBean.getStore(), (ArrayList<AttendanceSearchAllBean.DataBean.StaffBean>) dataBean.getStaff()));
                                        adapter.notifyDataSetChanged();
                                    }
                                    break;
                                case 1:
                                    AttendanceSearchShopBean attendanceSearchShopBean = gson.fromJson(body, AttendanceSearchShopBean.class);
                                    if ("0".equals(attendanceSearchShopBean.getResultCode())) {
                                        Log.e("AttendanceSearchActivity", body);
                                        AttendanceSearchShopBean.DataBean shopDataBean = attendanceSearchShopBean.getData();
                                        //获取数据
                                        fragments.remove(1);
                                        fragments.add(1, new AttendanceSearchShopFragment().newInstance((ArrayList<AttendanceSearchShopBean.DataBean.StoreBean>) shopDataBean.getStore()));
                                        adapter.notifyDataSetChanged();
                                    }
                                    break;
                                case 2:
                                    AttendanceSearchPerBean attendanceSearchPerBean = gson.fromJson(body, AttendanceSearchPerBean.class);
                                    if ("0".equals(attendanceSearchPerBean.getResultCode())) {
                                        Log.e("AttendanceSearchActivity", body);
                                        AttendanceSearchPerBean.DataBean staffDataBean = attendanceSearchPerBean.getData();
                                        //获取数据

                                        fragments.remove(2);
                                        fragments.add(2, new AttendanceSearchPerFragment().newInstance((ArrayList<AttendanceSearchPerBean.DataBean.StaffBean>) staffDataBean.getStaff()));
                                        adapter.notifyDataSetChanged();
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).request(param);
        }
    }

    /**
     * Wires up the tab views, the page-change listener and the text listener, in that order.
     */
    @Override
    protected void onDataReady() {
        //开始监控viewpager的变化
        for (int i = 0; i < atendanceSearchTabLayout.getTabCount(); i++) {
            // getTabAt returns null for an index with no tab.
            final TabLayout.Tab tab = atendanceSearchTabLayout.getTabAt(i);
            if (null == tab) {
                // This return leaves onDataReady entirely, so the page and text listeners below
                // are not set. The same holds for the return when tabView is null.
                return;
            }
            //通过反射的方式获取tab的指定位置的View
            Class mClass = tab.getClass();
            try {
                // Reads TabLayout.Tab's private field "mView" by reflection. If the library has no
                // field of that name, NoSuchFieldException lands in the catch and the loop moves
                // on to the next tab.
                Field mView = mClass.getDeclaredField("mView");
                mView.setAccessible(true);
                final View tabView = (View) mView.get(tab);
                if (null == tabView) {
                    return;
                }
                // The tab index is kept in the view's tag so the click listener can read it back.
                tabView.setTag(i);
                tabView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is read into a local variable only; nothing else happens on a
                        // tab-view click.
                        int currentPosition = (int) tabView.getTag();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //注意viewpager的滑动
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection searches the newly shown page when the box has text. For example,
                // typing "li" on page 0 and then swiping to page 1 sends name "li" with tag 1. The
                // three cases differ only in the index and the log text.
                switch (position) {
                    case 0:
                        // currentTab is set before search() because it is passed as the tab the
                        // response handler fills, and the retry and text listeners read it.
                        currentTab = 0;
                        //首先判断输入框内是否有数据
                        if (!"".equals(searchView.getText().trim())) {
                            AttendanceSearchActivity.search(searchView.getText(), currentTab);
                            showLoadingDialog();
                        }
                        Log.e("AttendanceSearchActivity", "当前在全部页");
                        break;
                    case 1:
                        currentTab = 1;
                        //首先判断输入框内是否有数据
                        if (!"".equals(searchView.getText().trim())) {
                            AttendanceSearchActivity.search(searchView.getText(), currentTab);
                            showLoadingDialog();
                        }
                        Log.e("AttendanceSearchActivity", "当前在门店页");
                        break;
                    case 2:
                        currentTab = 2;
                        //首先判断输入框内是否有数据
                        if (!"".equals(searchView.getText().trim())) {
                            AttendanceSearchActivity.search(searchView.getText(), currentTab);
                            showLoadingDialog();
                        }
                        Log.e("AttendanceSearchActivity", "当前在员工页");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置监听事件
        searchView.setOnTextChangeListener(new SearchView.TextChangeListener() {
            @Override
            public void onTextChanged(String newText) {
                if (!"".equals(newText.trim())) {
                    Log.e("AttendanceSearchActivity", "开始搜索");
                    AttendanceSearchActivity.search(newText, currentTab);
                    showLoadingDialog();
                }
            }

            @Override
            public void onTextCleared() {

            }
        });
    }

    @Override
    protected void loadData() {
        // Only the pager is built here. The static adapter it creates is what search() later
        // notifies.
        initViewPager();
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields and click handlers. The three static views are found by id
        // below because ButterKnife does not bind static fields.
        ButterKnife.bind(this);
        viewPager = findViewById(R.id.atendanceSearchViewPager);
        searchView = findViewById(R.id.attendanceView);
        refreshLayout = findViewById(R.id.imgRefresh);
        // With the button hidden, searches start from the text listener set in onDataReady.
        searchView.hideSearchButton();
        // The refresh layout starts in a state that matches the network at creation time. search()
        // toggles it afterwards.
        if (NetworkUtils.getNetworkStatus(AttendanceSearchActivity.this).equals("网络无连接")) {
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id found in initView and bound in the ViewBinding class.
        return R.layout.activity_attendance_search;
    }

    @Override
    protected void onReleaseResources() {

    }

    private void initViewPager() {
        // Cleared first because the list is static and can still hold pages from an earlier
        // instance. Without it the add(0..2) calls would insert in front and grow the list past
        // three. currentTab, static too, goes back to page 0 shown first.
        fragments.clear();
        currentTab = 0;
        // All three pages start with null lists, so each shows nothing until a search succeeds.
        fragments.add(0, new AttendanceSearchAllFragment().newInstance(null, null));
        fragments.add(1, new AttendanceSearchShopFragment().newInstance(null));
        fragments.add(2, new AttendanceSearchPerFragment().newInstance(null));
        adapter = new FixedTitleFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps the other two pages alive next to the visible one, so all three stay
        // created.
        viewPager.setOffscreenPageLimit(3);
        // The tabs are built from the pager's adapter, and MODE_FIXED shows all three at once.
        atendanceSearchTabLayout.setupWithViewPager(viewPager);
        atendanceSearchTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * 搜索全部的Fragment
     */
    public static class AttendanceSearchAllFragment extends Fragment {
        //门店的ListView
        private ListView listView;
        //门店数据
        private ArrayList<AttendanceSearchAllBean.DataBean.StoreBean> storeBeans;
        //店员的数据
        private ArrayList<AttendanceSearchAllBean.DataBean.StaffBean> staffBeans;
        //店员的ListView;
        private ListView staffListView;
        //更多门店
        private TextView moreShopButton;
        //更多员工
        private TextView morePerButton;
        //门店部分的容器
        private LinearLayout shopContainer;
        //店员部分的容器
        private LinearLayout perContainer;
        //延时
        private LoadingDailog loadingDialog;
        /**
         * Used only to close the loading dialog 1000 ms after it opens.
         */
        private Handler handler = new Handler();

        /**
         * Null lists are allowed. They are stored under the keys that onCreate reads back and end
         * up as null fields, which hides both sections.
         */
        public static AttendanceSearchAllFragment newInstance(ArrayList<AttendanceSearchAllBean.DataBean.StoreBean> store, ArrayList<AttendanceSearchAllBean.DataBean.StaffBean> staff) {
            Bundle extra = new Bundle();
            extra.putParcelableArrayList("storeBeanArrayList", store);
            extra.putParcelableArrayList("staffBeanArrayList", staff);
            AttendanceSearchAllFragment attendanceSearchAllFragment = new AttendanceSearchAllFragment();
            attendanceSearchAllFragment.setArguments(extra);
            return attendanceSearchAllFragment;
        }

        //loading的加载方法
        private void showLoadingDialog() {
            // getActivity() must be non-null here, so this runs only while the fragment is
            // attached.
            loadingDialog = new LoadingDailog.Builder(getActivity())
                    .setMessage("搜索中...")
                    .setCancelable(false)
                    .create();
            loadingDialog.show();
            //使用Handler为loading执行销毁操作
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 1000);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflated without a parent. initViews must run before updateViews and setListeners
            // because both use the fields it sets.
            View view = inflater.inflate(R.layout.fragment_attendance_search, null);
            initViews(view);
            updateViews();
            setListeners();
            return view;
        }

        /**
         * 更新View
         */
        private void updateViews() {
            //判断
            if (storeBeans != null && storeBeans.size() > 0) {
                // A null or empty list hides the whole section. For example, the fragment from
                // newInstance(null, null) hides both the store and the staff parts.
                shopContainer.setVisibility(View.VISIBLE);
                AttendanceStoreAdapter attendanceShopAdapter = new AttendanceStoreAdapter(getActivity(), storeBeans);
                listView.setAdapter(attendanceShopAdapter);
            } else {
                shopContainer.setVisibility(View.GONE);
            }
            //判断
            if (staffBeans != null && staffBeans.size() > 0) {
                perContainer.setVisibility(View.VISIBLE);
                AttendanceStaffAdapter staffAdapter = new AttendanceStaffAdapter(getActivity(), staffBeans);
                staffListView.setAdapter(staffAdapter);
            } else {
                perContainer.setVisibility(View.GONE);
            }
        }

        private void setListeners() {
            //更多跳转
            moreShopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //刷新更多数据之前判断
                    if (NetworkUtils.getNetworkStatus(getActivity()).equals("网络无连接")) {
                        Toast.makeText(getActivity(), NetworkUtils.getNetworkStatus(getActivity()), Toast.LENGTH_SHORT).show();
                    } else {
                        // setCurrentItem(1) fires the activity's onPageSelected(1), which runs the
                        // store search when the box has text. That listener opens its own dialog
                        // in addition to this one.
                        showLoadingDialog();
                        //跳到门店Fragment
                        viewPager.setCurrentItem(1);
                    }
                }
            });
            morePerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //更多员工的数据同样需要刷新
                    //刷新更多数据之前判断
                    if (NetworkUtils.getNetworkStatus(getActivity()).equals("网络无连接")) {
                        Toast.makeText(getActivity(), NetworkUtils.getNetworkStatus(getActivity()), Toast.LENGTH_SHORT).show();
                    } else {
                        // Same flow as the store button, but moves to page 2, so onPageSelected(2)
                        // runs the staff search.
                        showLoadingDialog();
                        //跳到员工的Fragment
                        viewPager.setCurrentItem(2);
                    }
                }
            });
            // position indexes storeBeans directly. The event carries the store's id and name to
            // the default EventBus, and then this screen closes.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //判断bean不为空并且集合的数据大于0
                    if (storeBeans != null && storeBeans.size() > 0) {
                        AttEvent attEvent = new AttEvent(storeBeans.get(position).getId(), storeBeans.get(position).getName());
                        //发送EventBus
                        EventBus.getDefault().post(attEvent);
                        //返回上一页面
                        getActivity().finish();
                    }
                }
            });
            staffListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //判断bean不为空并且集合的数据大于0
                    if (staffBeans != null && staffBeans.size() > 0) {
                        // The chosen staff bean goes under the key "staffBeanArrayList", while the
                        // staff page uses "staffBeanList". type is 0 when getPayMethodNote equals
                        // the compared text and 1 otherwise, and a null note throws at the
                        // comparison.
                        Intent intent = new Intent(getActivity(), PersontaCalendarlActivity.class);
                        //传递数据
                        intent.putExtra("staffBeanArrayList", staffBeans.get(position));
                        //传递类型
                        if (staffBeans.get(position).getPayMethodNote().equals("月薪")) {
                            intent.putExtra("type", 0);
                        } else {
                            intent.putExtra("type", 1);
                        }
                        startActivity(intent);
                    }
                }
            });
        }

        /**
         * The ids belong to fragment_attendance_search. The two ListViews and the two section
         * containers come from the same layout.
         */
        public void initViews(View view) {
            listView = view.findViewById(R.id.attendanceSearchShop);
            staffListView = view.findViewById(R.id.attendanceSearchPer);
            moreShopButton = view.findViewById(R.id.attendanceSearchMoreS);
            morePerButton = view.findViewById(R.id.attendanceSearchMoreP);
            shopContainer = view.findViewById(R.id.attendanceSearchShopLin);
            perContainer = view.findViewById(R.id.attendanceSearchPerLin);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Fragments made by newInstance always have an arguments Bundle, and Android keeps
            // that Bundle when it recreates a fragment.
            Bundle extra = getArguments();
            storeBeans = extra.getParcelableArrayList("storeBeanArrayList");
            staffBeans = extra.getParcelableArrayList("staffBeanArrayList");
        }
    }

    /**
     * 搜索门店的Fragment
     */
    public static class AttendanceSearchShopFragment extends Fragment {
        //门店数据对应的listView
        private ListView listView;
        //门店数据bean
        private ArrayList<AttendanceSearchShopBean.DataBean.StoreBean> storeBeans;

        /**
         * A null list is allowed and leaves the page without an adapter.
         */
        public static AttendanceSearchShopFragment newInstance(ArrayList<AttendanceSearchShopBean.DataBean.StoreBean> storeBean) {
            Bundle extra = new Bundle();
            extra.putParcelableArrayList("storeBeanList", storeBean);
            AttendanceSearchShopFragment attendanceSearchShopFragment = new AttendanceSearchShopFragment();
            attendanceSearchShopFragment.setArguments(extra);
            return attendanceSearchShopFragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_attendance_shop, null);
            initViews(view);
            setupAdapter();
            setListeners();
            return view;
        }

        private void setListeners() {
            // Same as the store click on the combined page: it posts an AttEvent with the store's
            // id and name and then closes the activity.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //判断bean不为空并且集合的数据大于0
                    if (storeBeans != null && storeBeans.size() > 0) {
                        AttEvent attEvent = new AttEvent(storeBeans.get(position).getId(), storeBeans.get(position).getName());
                        //发送EventBus
                        EventBus.getDefault().post(attEvent);
                        //返回上一页面
                        getActivity().finish();
                    }
                }
            });
        }

        private void setupAdapter() {
            // With a null or empty list no adapter is set, so the ListView stays blank.
            if (storeBeans != null && storeBeans.size() > 0) {
                AttendanceShopAdapter adapter = new AttendanceShopAdapter(getActivity(), storeBeans);
                listView.setAdapter(adapter);
            }
        }

        public void initViews(View view) {
            listView = view.findViewById(R.id.attendanceSearchShop);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Reads the key that newInstance writes; any other key would come back null.
            super.onCreate(savedInstanceState);
            //接收数据
            storeBeans = getArguments().getParcelableArrayList("storeBeanList");
        }
    }

    /**
     * 搜索个人的Fragment
     */
    public static class AttendanceSearchPerFragment extends Fragment {
        //员工数据bean
        private ArrayList<AttendanceSearchPerBean.DataBean.StaffBean> staffBeans;
        //员工对应的ListView
        private ListView listView;
        //适配器
        private AttendanceSearchPerAdapter adapter;

        /**
         * The list is stored under "staffBeanList", which onCreate reads back.
         */
        public static AttendanceSearchPerFragment newInstance(ArrayList<AttendanceSearchPerBean.DataBean.StaffBean> staffBean) {
            Bundle extra = new Bundle();
            extra.putParcelableArrayList("staffBeanList", staffBean);
            AttendanceSearchPerFragment attendanceSearchPerFragment = new AttendanceSearchPerFragment();
            attendanceSearchPerFragment.setArguments(extra);
            return attendanceSearchPerFragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_attendance_persontal, null);
            initViews(view);
            setupAdapter();
            setListeners();
            return view;
        }

        private void setListeners() {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (staffBeans != null && staffBeans.size() > 0) {
                        // type is 0 when getPayMethodNote equals the compared text and 1
                        // otherwise. The bean goes under "staffBeanList", a different key from the
                        // combined page's staff click.
                        Intent intent = new Intent(getActivity(), PersontaCalendarlActivity.class);
                        //传递数据
                        intent.putExtra("staffBeanList", staffBeans.get(position));
                        //传递类型
                        if (staffBeans.get(position).getPayMethodNote().equals("月薪")) {
                            intent.putExtra("type", 0);
                        } else {
                            intent.putExtra("type", 1);
                        }
                        startActivity(intent);
                    }
                }
            });
        }

        private void setupAdapter() {
            // With a null or empty list no adapter is set, and the adapter field stays null.
            if (staffBeans != null && staffBeans.size() > 0) {
                adapter = new AttendanceSearchPerAdapter(getActivity(), staffBeans);
                listView.setAdapter(adapter);
            }
        }

        public void initViews(View view) {
            listView = view.findViewById(R.id.attendanceSearchPer);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // getArguments is non-null for instances made by newInstance.
            super.onCreate(savedInstanceState);
            //获取数据
            staffBeans = getArguments().getParcelableArrayList("staffBeanList");
        }
    }

}
