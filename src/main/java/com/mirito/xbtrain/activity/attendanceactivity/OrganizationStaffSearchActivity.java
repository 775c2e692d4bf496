/*
 * Searches the organization by name and shows the matches on four pager tabs. Page 0 is a combined
 * view, and pages 1 to 3 hold departments, stores and employees. A search starts from the page
 * listener, the search text listener or the retry view, and each uses searchType, the type of the
 * tab selected last. The static search method then replaces the fragment at the matching index
 * with one built from the parsed response. Static fields hold the pager, its adapter, the fragment
 * list, the search box and the offline panel, so search and the nested fragments can reach them
 * without an activity reference. Tapping a department or store posts an OrgEvent and finishes the
 * activity, while tapping an employee opens ShopPersonalActivity.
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
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirito.learning.views.SearchView;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.attendance.DepartmentAdapter;
import com.mirito.xbtrain.adapter.attendance.DepartmentSearchAdapter;
import com.mirito.xbtrain.adapter.attendance.EmployeeAdapter;
import com.mirito.xbtrain.adapter.attendance.OrganizationEmployeeAdapter;
import com.mirito.xbtrain.adapter.attendance.OrganizationStoreAdapter;
import com.mirito.xbtrain.adapter.attendance.OrganizeStoreAdapter;
import com.mirito.xbtrain.adapter.attendance.TitledFragmentStatePagerAdapter;
import com.mirito.xbtrain.application.MainApplication;
import com.mirito.xbtrain.attendance.OrganizationSearchCallback;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.utils.NetworkUtils;
import com.mirito.xbtrain.view.attendance.ResponseBodyView;
import com.mirito.xbtrain.entity.attendance_entity.organization_search.OrganizationSearchAllBean;
import com.mirito.xbtrain.entity.attendance_entity.organization_search.OrganizationSearchDepartmentBean;
import com.mirito.xbtrain.entity.attendance_entity.organization_search.OrganizationSearchersBean;
import com.mirito.xbtrain.entity.attendance_entity.organization_search.OrganizeSearchStoresBean;
import com.mirito.xbtrain.entity.event.OrgEvent;
import com.mirito.xbtrain.view.NoScrollViewPager;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Works through BaseActivity hooks: initView finds the views, loadData builds the tabs and
 * onDataReady attaches the search listeners. setupTabs reads viewPager, so initView must have run
 * before loadData.
 */
public class OrganizationStaffSearchActivity extends BaseActivity {
    @BindView(R.id.backButText)
    TextView backButText;
    @BindView(R.id.getNetWorkData)
    TextView getNetWorkData;
    @BindView(R.id.organizationStaffTabLayout)
    TabLayout organizationStaffTabLayout;
    /**
     * Tab titles handed to the pager adapter, in the same order as fragments. setupTabs appends
     * four entries each time it runs.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Pages by index: 0 combined, 1 departments, 2 stores, 3 employees. It is static so search can
     * replace an entry from the network callback. The index used for each search type is fixed by
     * the switch statements in search.
     */
    public static ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Adapter over fragments and titles; search calls notifyDataSetChanged on it after each
     * replacement.
     */
    public static TitledFragmentStatePagerAdapter pagerAdapter;
    /**
     * Static so AllSearchFragment can change the tab with setCurrentItem.
     */
    public static NoScrollViewPager viewPager;
    /**
     * Panel shown when the device has no connection; initView and search toggle it from the
     * network state.
     */
    public static LinearLayout refreshLayout;

    /**
     * Set back to 1 ("all") by setupTabs, matching page 0 shown first.
     */
    public static int searchType = 1;
    /**
     * Holds the query text read by the page listener and the retry view.
     */
    public static SearchView searchView;
    /**
     * Created on the activity's thread and used only to dismiss the loading dialog after a delay.
     */
    private Handler handler = new Handler();

    /**
     * Fixes a ListView's height to the sum of all its rows, so every row is laid out inside the
     * outer layout. Each row is built by the adapter and measured with spec 0, which is
     * MeasureSpec UNSPECIFIED, so it reports its natural height. Dividers sit only between rows,
     * hence count minus one. For example, three rows of 60 px with 2 px dividers give 180 + 2 × 2
     * = 184 px. The method returns with no change when no adapter is set, which in
     * AllSearchFragment means that section had no results.
     */
    public static void setListViewHeight(ListView listView) {
        BaseAdapter adapter = (BaseAdapter) listView.getAdapter();
        if (adapter == null)
            return;
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, listView);
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Searches for name with a numeric type string (1 all, 2 stores, 3 departments, 4 employees)
     * and puts the result on the page for that type: 1 to index 0, 3 to 1, 2 to 2, 4 to 3.
     * Offline, that page becomes an empty fragment and the offline panel is shown. Online, the
     * panel is hidden, the request goes through OrganizationSearchCallback, and onSuccess applies
     * the result. type must parse as an integer, and a value outside 1 to 4 matches no case.
     */
    public static void search(String name, String type) {
        // Compares the state text from NetworkUtils with its no-connection value.
        // MainApplication.latestActivity is the context because this method is static and has no
        // activity of its own.
        if (NetworkUtils.getNetworkState(MainApplication.latestActivity).equals("网络无连接")) {
            switch (Integer.parseInt(type)) {
                case 1:
                    fragments.set(0, AllSearchFragment.newInstance(null, null, null));   /*加载全部*/
                    break;
                case 2:
                    fragments.set(2, StoreSearchFragment.newInstance(null));    /*加载门店*/
                    break;
                case 3:
                    fragments.set(1, DeptSearchFragment.newInstance(null));    /*加载部门*/
                    break;
                case 4:
                    fragments.set(3, EmployeeSearchFragment.newInstance(null));    /*加载人员*/
                    break;
            }
            pagerAdapter.notifyDataSetChanged();
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            // Request parameters are the raw query and the type as a string, for example name
            // "sales" with type "3" for a department search.
            Map<String, Object> maps = new HashMap<>();
            maps.put("name", name);
            maps.put("type", type);
            OrganizationSearchCallback callback = new OrganizationSearchCallback(new ResponseBodyView() {
                @Override
                public void onSuccess(ResponseBody responseBody) {
                    // A null body is only logged, and every page keeps its current content.
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        try {
                            // The parser is picked from the type argument, the tab the search was
                            // sent for, even if another tab shows when the response arrives. The
                            // body can be read only once.
                            String body = responseBody.string();
                            switch (Integer.parseInt(type)) {
                                case 1:
                                    OrganizationSearchAllBean organizationSearchAllBean = gson.fromJson(body, OrganizationSearchAllBean.class);
                                    // Only a resultCode of "0" replaces the page. Any other code
                                    // leaves the earlier results shown.
                                    if ("0".equals(organizationSearchAllBean.getResultCode())) {
                                        Log.e("OrganizationStaffSearchActivity", body);
                                        OrganizationSearchAllBean.DataBean all = organizationSearchAllBean.getData();
                                        // Removing and reinserting at the same index keeps the
                                        // other three pages where they are. The ArrayList casts
                                        // hold when the getters return the ArrayList that Gson
                                        // builds for List fields.
                                        fragments.remove(0);
                                        fragments.add(0, AllSearchFragment.newInstance((ArrayList<OrganizationSearchAllBean.DataBean.DeptBean>) all.getDept(),
                                                (ArrayList<OrganizationSearchAllBean.DataBean.StoreBean>) all.getStore(),
                                                (ArrayList<OrganizationSearchAllBean.DataBean.EmployeeBean>) all.getEmployee()));
                                        pagerAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                case 2:
                                    OrganizeSearchStoresBean organizeSearchStoresBean = gson.fromJson(body, OrganizeSearchStoresBean.class);
                                    if ("0".equals(organizeSearchStoresBean.getResultCode())) {
                                        Log.e("OrganizationStaffSearchActivity", body);
                                        OrganizeSearchStoresBean.DataBean stores = organizeSearchStoresBean.getData();
                                        // Stores use index 2 while their type is 2. Departments,
                                        // with type 3, sit at index 1, so type numbers and page
                                        // order differ.
                                        fragments.remove(2);
                                        fragments.add(2, StoreSearchFragment.newInstance((ArrayList<OrganizeSearchStoresBean.DataBean.StoreBean>) stores.getStore()));
                                        pagerAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                case 3:
                                    OrganizationSearchDepartmentBean organizationSearchDepartmentBean = gson.fromJson(body, OrganizationSearchDepartmentBean.class);
                                    if ("0".equals(organizationSearchDepartmentBean.getResultCode())) {
                                        Log.e("OrganizationStaffSearchActivity", body);
                                        OrganizationSearchDepartmentBean.DataBean departments = organizationSearchDepartmentBean.getData();
                                        // Department results, type 3, replace page index 1.
                                        fragments.remove(1);
                                        fragments.add(1, DeptSearchFragment.newInstance((ArrayList<OrganizationSearchDepartmentBean.DataBean.DeptBean>) departments.getDept()));
                                        pagerAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                case 4:
                                    OrganizationSearchersBean organizationSearchersBean = gson.fromJson(body, OrganizationSearchersBean.class);
                                    if ("0".equals(organizationSearchersBean.getResultCode())) {
                                        Log.e("OrganizationStaffSearchActivity", body);
                                        OrganizationSearchersBean.DataBean employees = organizationSearchersBean.getData();
                                        // Employee results, type 4, replace the last page, index
                                        // 3.
                                        fragments.remove(3);
                                        fragments.add(3, EmployeeSearchFragment.newInstance((ArrayList<OrganizationSearchersBean.DataBean.EmployeeBean>) employees.getEmployee()));
                                        pagerAdapter.notifyDataSetChanged();
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            // Malformed JSON, a null data object or a failed cast all end here,
                            // and the page is not replaced.
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("OrganizationStaffSearchActivity", "请求失败responseBody NULL值");
                    }
                }

                @Override
                public void onFailure(String message) {
                    // A failed request is only logged. The page keeps its earlier content and the
                    // offline panel stays hidden.
                    Log.d("OrganizationStaffSearchActivity", "请求失败" + message);
                }
            });
            callback.fetchResponse(maps);
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled and dismisses it after 1000 ms through
     * handler. The timing is fixed and does not depend on whether the search has answered.
     */
    private void showLoadingDialog() {
        final com.android.tu.loadingdialog.LoadingDailog dialog = new com.android.tu.loadingdialog.LoadingDailog.Builder(OrganizationStaffSearchActivity.this).setMessage("搜索中...").setCancelable(false).create();
        dialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1000);
    }

    /**
     * The static fragments list and searchType outlive this activity, so they are reset before the
     * four tabs are rebuilt. Titles are added in the same order as the fragment indices 0–3.
     */
    private void setupTabs() {
        fragments.clear();
        searchType = 1;
        fragments.add(0, AllSearchFragment.newInstance(null, null, null));
        fragments.add(1, DeptSearchFragment.newInstance(null));
        fragments.add(2, StoreSearchFragment.newInstance(null));
        fragments.add(3, EmployeeSearchFragment.newInstance(null));
        titles.add("全部");
        titles.add("部门");
        titles.add("门店");
        titles.add("员工");
        // The adapter is built over the fragments and titles lists, whose indices line up page by
        // page.
        pagerAdapter = new TitledFragmentStatePagerAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 covers the three pages beside the current one, so the pager keeps all four
        // pages alive.
        viewPager.setOffscreenPageLimit(4);
        // setupWithViewPager makes one tab per adapter page, titled from the adapter, and keeps
        // tab and page selection in step. MODE_FIXED shows all four tabs at once without
        // scrolling.
        organizationStaffTabLayout.setupWithViewPager(viewPager);
        organizationStaffTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void onRestartData() {

    }

    /**
     * Attaches the two listeners that start searches. Selecting a page sets searchType for that
     * tab and repeats the current query there. Each non-blank text change searches with the
     * current searchType.
     */
    @Override
    protected void onDataReady() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps page index to search type: 0 to 1, 1 to 3, 2 to 2, 3 to 4, the inverse of
                // the index choice in search. searchType is set before searching, so later text
                // edits search the new tab's type.
                switch (position) {
                    case 0:
                        searchType = 1;
                        // A blank or whitespace-only query skips the request, but searchType has
                        // still changed for the next edit.
                        if (!"".equals(searchView.getText().trim())) {
                            Log.e("OrganizationStaffSearchActivity", "开始搜索");
                            search(searchView.getText(), "" + searchType);
                            showLoadingDialog();
                        }
                        Log.e("OrganizationStaffSearchActivity", "当前在全部页");
                        break;
                    case 1:
                        searchType = 3;
                        if (!"".equals(searchView.getText().trim())) {
                            Log.e("OrganizationStaffSearchActivity", "开始搜索");
                            search(searchView.getText(), "" + searchType);
                            showLoadingDialog();
                        }
                        Log.e("OrganizationStaffSearchActivity", "当前在部门页");
                        break;
                    case 2:
                        searchType = 2;
                        if (!"".equals(searchView.getText().trim())) {
                            Log.e("OrganizationStaffSearchActivity", "开始搜索");
                            search(searchView.getText(), "" + searchType);
                            showLoadingDialog();
                        }
                        Log.e("OrganizationStaffSearchActivity", "当前在门店页");
                        break;
                    case 3:
                        searchType = 4;
                        if (!"".equals(searchView.getText().trim())) {
                            Log.e("OrganizationStaffSearchActivity", "开始搜索");
                            search(searchView.getText(), "" + searchType);
                            showLoadingDialog();
                        }
                        Log.e("OrganizationStaffSearchActivity", "当前在员工页");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        searchView.setOnTextChangeListener(new SearchView.TextChangeListener() {
            @Override
            public void onTextCleared() {

            }

            @Override
            public void onTextChanged(String text) {
                // Every non-blank change the SearchView reports sends its own request and shows
                // its own one-second dialog.
                if (!"".equals(text.trim())) {
                    Log.e("OrganizationStaffSearchActivity", "开始搜索");
                    search(text, "" + searchType);
                    showLoadingDialog();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Builds the tabs and resets the static state; viewPager must already be assigned by
        // initView.
        setupTabs();
    }

    @Override
    protected void initView() {
        // ButterKnife fills the @BindView fields and wires the @OnClick handler. The static views
        // are looked up by hand because ButterKnife does not bind static fields.
        ButterKnife.bind(this);
        viewPager = findViewById(R.id.organizationStaffViewPager);
        searchView = findViewById(R.id.organizationStaffView);
        refreshLayout = findViewById(R.id.imgRefresh);
        // Without the search button, searches come only from text changes, tab changes and the
        // retry view.
        searchView.hideSearchButton();
        // The offline panel starts visible when there is no connection at launch.
        if (NetworkUtils.getNetworkState(OrganizationStaffSearchActivity.this).equals("网络无连接")) {
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_staff_search;
    }

    @Override
    protected void onReleaseResources() {

    }

    /**
     * backButText closes the screen. getNetWorkData repeats the current query with searchType when
     * online and the query is non-blank. Otherwise it shows a toast: the network state text when
     * offline, or a prompt to enter text.
     */
    @OnClick({R.id.backButText, R.id.getNetWorkData})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButText:
                finish();
                break;
            case R.id.getNetWorkData:
                if (NetworkUtils.getNetworkState(OrganizationStaffSearchActivity.this).equals("网络无连接")) {
                    Toast.makeText(OrganizationStaffSearchActivity.this,NetworkUtils.getNetworkState(OrganizationStaffSearchActivity.this),Toast.LENGTH_SHORT).show();
                } else {
                    if (!"".equals(searchView.getText().trim())){
                        search(searchView.getText(),""+searchType);
                        showLoadingDialog();
                    }else {
                        Toast.makeText(OrganizationStaffSearchActivity.this,"请输入搜索内容",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Page 1, the department results. newInstance stores the list in the arguments, and onCreate
     * reads it back. onCreateView inflates the layout, sets an adapter only when the list has
     * items, then wires taps.
     */
    public static class DeptSearchFragment extends Fragment {
        private ListView listView;
        private ArrayList<OrganizationSearchDepartmentBean.DataBean.DeptBean> depts;

        public static DeptSearchFragment newInstance(ArrayList<OrganizationSearchDepartmentBean.DataBean.DeptBean> depts) {
            Bundle args = new Bundle();
            // A null list is stored as null and read back as null in onCreate(Bundle).
            args.putParcelableArrayList("deptBeenList", depts);
            DeptSearchFragment fragment = new DeptSearchFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_attendance_department, null);
            initViews(view);
            bindAdapter();
            setItemClickListener();
            return view;
        }

        /**
         * A tap posts an OrgEvent with the department id on the default EventBus and finishes the
         * activity, so the choice reaches whatever subscribes to OrgEvent.
         */
        private void setItemClickListener() {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (depts != null && depts.size() > 0) {
                        EventBus.getDefault().post(new OrgEvent(depts.get(position).getId()));
                        getActivity().finish();
                    }
                }
            });
        }

        private void bindAdapter() {
            // With a null or empty list no adapter is set, so the list shows no rows and gets no
            // taps.
            if (depts != null && depts.size() > 0) {
                DepartmentSearchAdapter departmentSearchAdapter = new DepartmentSearchAdapter(getActivity(), depts);
                listView.setAdapter(departmentSearchAdapter);
            }
        }

        public void initViews(View view) {
            listView = view.findViewById(R.id.attendanceSearchDepartment);

        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            // When the fragment comes from newInstance the arguments always exist. The list itself
            // is null for pages made by setupTabs or by the offline branch of search.
            depts = bundle.getParcelableArrayList("deptBeenList");
        }
    }

    /**
     * Page 2, the store results. It is built and wired like DeptSearchFragment, using the
     * storeBeenList argument and OrganizeStoreAdapter.
     */
    public static class StoreSearchFragment extends Fragment {
        private ListView listView;
        private ArrayList<OrganizeSearchStoresBean.DataBean.StoreBean> stores;

        public static StoreSearchFragment newInstance(ArrayList<OrganizeSearchStoresBean.DataBean.StoreBean> stores) {
            Bundle args = new Bundle();
            args.putParcelableArrayList("storeBeenList", stores);
            StoreSearchFragment fragment = new StoreSearchFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_attendance_shop, null);
            initViews(view);
            bindAdapter();
            setItemClickListener();
            return view;
        }

        private void setItemClickListener() {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (stores != null && stores.size() > 0) {
                        // Stores report through the same single-id OrgEvent as departments, then
                        // the activity finishes.
                        EventBus.getDefault().post(new OrgEvent(stores.get(position).getId()));
                        getActivity().finish();
                    }
                }
            });
        }

        private void bindAdapter() {
            if (stores != null && stores.size() > 0) {
                OrganizeStoreAdapter organizeStoreAdapter = new OrganizeStoreAdapter(getActivity(), stores);
                listView.setAdapter(organizeStoreAdapter);
            }
        }

        public void initViews(View view) {
            listView = view.findViewById(R.id.attendanceSearchShop);

        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            stores = bundle.getParcelableArrayList("storeBeenList");
        }
    }

    /**
     * Page 3, the employee results. Unlike the department and store pages, a tap opens a detail
     * screen and leaves this activity open.
     */
    public static class EmployeeSearchFragment extends Fragment {
        private ListView listView;
        private ArrayList<OrganizationSearchersBean.DataBean.EmployeeBean> employees;

        public static EmployeeSearchFragment newInstance(ArrayList<OrganizationSearchersBean.DataBean.EmployeeBean> employees) {
            Bundle args = new Bundle();
            args.putParcelableArrayList("employeeBeanList", employees);
            EmployeeSearchFragment fragment = new EmployeeSearchFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_attendance_persontal, null);
            initViews(view);
            bindAdapter();
            setItemClickListener();
            return view;
        }

        private void setItemClickListener() {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (employees != null && employees.size() > 0) {
                        Intent intent = new Intent(getActivity(), ShopPersonalActivity.class);
                        // The employee bean goes under empListBeanPer. AllSearchFragment passes
                        // its own employee bean type under empListBeanAll.
                        intent.putExtra("empListBeanPer", employees.get(position));
                        getActivity().startActivity(intent);
                    }
                }
            });
        }

        private void bindAdapter() {
            if (employees != null && employees.size() > 0) {
                OrganizationEmployeeAdapter organizationEmployeeAdapter = new OrganizationEmployeeAdapter(getActivity(), employees);
                listView.setAdapter(organizationEmployeeAdapter);
            }
        }

        public void initViews(View view) {
            listView = view.findViewById(R.id.attendanceSearchPer);

        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            employees = bundle.getParcelableArrayList("employeeBeanList");
        }
    }

    /**
     * Page 0, the combined result: department, store and employee sections stacked in one layout,
     * each hidden when its list is null or empty. The three "more" views switch to the dedicated
     * tab. That tab's page listener then searches its type again when the query is non-blank.
     */
    public static class AllSearchFragment extends Fragment {
        private ListView deptListView;
        private ListView storeListView;
        private ListView employeeListView;
        private ArrayList<OrganizationSearchAllBean.DataBean.DeptBean> depts;
        private ArrayList<OrganizationSearchAllBean.DataBean.StoreBean> stores;
        private ArrayList<OrganizationSearchAllBean.DataBean.EmployeeBean> employees;
        private LinearLayout deptLayout;
        private LinearLayout storeLayout;
        private LinearLayout employeeLayout;
        /**
         * Used only to dismiss this fragment's own loading dialog after one second.
         */
        private Handler handler = new Handler();

        public static AllSearchFragment newInstance(ArrayList<OrganizationSearchAllBean.DataBean.DeptBean> depts,
                                                    ArrayList<OrganizationSearchAllBean.DataBean.StoreBean> stores,
                                                    ArrayList<OrganizationSearchAllBean.DataBean.EmployeeBean> employees) {
            Bundle args = new Bundle();
            args.putParcelableArrayList("deptBeanArrayList", depts);
            args.putParcelableArrayList("storeBeanArrayList", stores);
            args.putParcelableArrayList("employeeBeanArrayList", employees);
            AllSearchFragment fragment = new AllSearchFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Same fixed one-second dialog as the activity's, attached to the hosting activity.
         */
        private void showLoadingDialog() {
            final com.android.tu.loadingdialog.LoadingDailog dialog = new com.android.tu.loadingdialog.LoadingDailog.Builder(getActivity()).setMessage("搜索中...").setCancelable(false).create();
            dialog.show();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 1000);
        }

        private TextView moreDeptsText;
        private TextView moreStoresText;
        private TextView moreEmployeesText;

        /**
         * Must run after bindAdapters, because the heights are measured through the adapters. A
         * section without an adapter keeps its layout height. After sizing, each list shows all
         * its rows, so the three sections stack as one view.
         */
        private void setClickListeners() {
            setListViewHeight(deptListView);
            setListViewHeight(storeListView);
            setListViewHeight(employeeListView);
            moreDeptsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog();
                    // Switching to page 1 fires onPageSelected, which sets searchType to 3 and
                    // runs a department search if the query is non-blank.
                    OrganizationStaffSearchActivity.viewPager.setCurrentItem(1);
                }
            });
            moreStoresText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog();
                    OrganizationStaffSearchActivity.viewPager.setCurrentItem(2);
                }
            });
            moreEmployeesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog();
                    OrganizationStaffSearchActivity.viewPager.setCurrentItem(3);
                }
            });
            deptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (depts != null && depts.size() > 0) {
                        // Same result path as the department page: an OrgEvent with the id, then
                        // the activity finishes.
                        EventBus.getDefault().post(new OrgEvent(depts.get(position).getId()));
                        getActivity().finish();
                    }
                }
            });
            storeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (stores != null && stores.size() > 0) {
                        EventBus.getDefault().post(new OrgEvent(stores.get(position).getId()));
                        getActivity().finish();
                    }
                }
            });
            // Employee taps pass the combined-search bean to ShopPersonalActivity instead of
            // finishing.
            employeeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (employees != null && employees.size() > 0) {
                        Intent intent = new Intent(getActivity(), ShopPersonalActivity.class);
                        intent.putExtra("empListBeanAll", employees.get(position));
                        getActivity().startActivity(intent);
                    }
                }
            });
        }

        private void bindAdapters() {
            //部门
            if (depts != null && depts.size() > 0) {
                // A section is shown and gets an adapter only with at least one item, so
                // setListViewHeight skips the hidden ones.
                deptLayout.setVisibility(View.VISIBLE);
                DepartmentAdapter departmentAdapter = new DepartmentAdapter(getActivity(), depts);
                deptListView.setAdapter(departmentAdapter);
            } else {
                deptLayout.setVisibility(View.GONE);
            }
            //门店
            if (stores != null && stores.size() > 0) {
                storeLayout.setVisibility(View.VISIBLE);
                OrganizationStoreAdapter organizationStoreAdapter = new OrganizationStoreAdapter(getActivity(), stores);
                storeListView.setAdapter(organizationStoreAdapter);
            } else {
                storeLayout.setVisibility(View.GONE);
            }
            //人员
            if (employees != null && employees.size() > 0) {
                employeeLayout.setVisibility(View.VISIBLE);
                EmployeeAdapter employeeAdapter = new EmployeeAdapter(getActivity(), employees);
                employeeListView.setAdapter(employeeAdapter);
            } else {
                employeeLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_organization_search, null);
            initViews(view);
            // bindAdapters comes before setClickListeners because the latter measures each list
            // through its adapter.
            bindAdapters();
            setClickListeners();
            return view;
        }

        public void initViews(View view) {
            // These view ids match the ones the single-kind fragments look up in their own
            // layouts.
            storeListView = view.findViewById(R.id.attendanceSearchShop);
            employeeListView = view.findViewById(R.id.attendanceSearchPer);
            deptListView = view.findViewById(R.id.attendanceSearchDepartment);
            moreStoresText = view.findViewById(R.id.attendanceSearchMoreS);
            moreEmployeesText = view.findViewById(R.id.attendanceSearchMoreP);
            moreDeptsText = view.findViewById(R.id.attendanceSearchMoreD);
            deptLayout = view.findViewById(R.id.attendanceSearchDepartmenLinear);
            storeLayout = view.findViewById(R.id.attendanceSearchShopLinear);
            employeeLayout = view.findViewById(R.id.attendanceSearchPerLinear);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            // Any of the three lists may be null: setupTabs and the offline branch of search pass
            // three nulls.
            depts = bundle.getParcelableArrayList("deptBeanArrayList");
            stores = bundle.getParcelableArrayList("storeBeanArrayList");
            employees = bundle.getParcelableArrayList("employeeBeanArrayList");
        }
    }
}
