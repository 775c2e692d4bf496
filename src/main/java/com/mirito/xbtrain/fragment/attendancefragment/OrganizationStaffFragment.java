/*
 * Shows an organization chart as a drill-down: a horizontal breadcrumb of organization names sits
 * above a pager that holds one page per level. loadStaff requests one organization's data. On
 * success it appends the organization's name to titleList and a page to pageList, then shows the
 * newest page. Clicking an organization item on a page calls loadStaff again to go one level
 * deeper. Tapping a breadcrumb cuts both lists back to that level, and an OrgEvent from the event
 * bus restarts the chain from the given organization. The lists, adapters and views are static so
 * the static loadStaff and the nested page fragments can reach them, and so they are shared by
 * every instance.
 */
package com.mirito.xbtrain.fragment.attendancefragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.activity.attendanceactivity.OrganizationStaffSearchActivity;
import com.mirito.xbtrain.adapter.attendance.ShopDepartmentAdapter;
import com.mirito.xbtrain.adapter.attendance.ShopGradeTitleAdapter;
import com.mirito.xbtrain.adapter.attendance.ShopPagerAdapter;
import com.mirito.xbtrain.adapter.attendance.ShopPersonnelAdapter;
import com.mirito.xbtrain.base.BaseFragment;
import com.mirito.xbtrain.view.attendance.ResultCallback;
import com.mirito.xbtrain.entity.attendance_entity.EmployeeInformationBean;
import com.mirito.xbtrain.entity.event.OrgEvent;
import com.mirito.xbtrain.attendance.EmployeeInformationPresenter;
import com.mirito.xbtrain.view.DayStatisticeListView;
import com.mirito.xbtrain.view.MyRecyclerView;
import com.mirito.xbtrain.view.NoScrollViewPager;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrganizationStaffFragment extends BaseFragment {
    /**
     * Breadcrumb titles, kept aligned with pageList by index: loadStaff appends to both in the
     * same success branch, and the breadcrumb click, onOrgEvent, initTitle and onDestroyView
     * change both lists at the same indexes.
     */
    public static ArrayList<String> titleList = new ArrayList<>();
    public static com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF titleAdapter;
    /**
     * One page fragment per breadcrumb level. This is the list given to ShopPagerAdapter in
     * initPager; loadStaff and the breadcrumb handler edit it and then call
     * pagerAdapter.notifyDataSetChanged.
     */
    public static ArrayList<Fragment> pageList = new ArrayList<>();
    public static ShopPagerAdapter pagerAdapter;
    Unbinder unbinder;
    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.organizationStaffSearchImg)
    ImageView organizationStaffSearchImg;
    @BindView(R.id.titleText)
    TextView titleText;
    /**
     * Static so loadStaff and the page-selection listener can reach these views. Both are set by
     * hand in initViews.
     */
    public static RecyclerView recyclerTitle;
    public static NoScrollViewPager viewPager;
    /**
     * Posts the delayed dismiss of the loading dialog. Its pending callbacks are dropped in
     * onDestroyView.
     */
    private android.os.Handler handler = new android.os.Handler();
    /** The loading dialog shown last, closed in onDestroyView if still showing. */
    private com.android.tu.loadingdialog.LoadingDailog loadingDialog;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_organizationstaff;
    }

    @Override
    protected void initData() {
        // The breadcrumb click handler is attached only if titleAdapter already exists at this
        // point. titleAdapter is created by initTitle.
        if (titleAdapter != null) {
            titleAdapter.setOnItemClickListener(new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                   // Clicking the last crumb removes nothing and only reselects its page. Example:
                   // with titles [A, B, C, D] and a click on position 1, the loop removes indexes
                   // 3 and then 2 from both lists, leaving [A, B], and page 1 is shown.
                   if (position<(titleList.size()-1)){
                       //倒序移除点击层级之后的标题和页面，避免删除时下标错位
                       for (int i = titleList.size() - 1; i >= 0; i--) {
                           if (i>position){
                               titleList.remove(i);
                               pageList.remove(i);
                           }
                       }
                   }
                    // Both adapters are notified before setCurrentItem, so the pager already has
                    // the shortened page count when it moves.
                    titleAdapter.notifyDataSetChanged();
                    pagerAdapter.notifyDataSetChanged();
                    viewPager.setCurrentItem(position);
                }
            });

        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recolors every title whose view is laid out: the selected index gets
                // text_nuo_selected and the others get selected_red. Titles that are not laid out
                // are skipped, because findViewByPosition returns null for them.
                for (int i = 0; i < titleList.size(); i++) {
                    Log.e("OrganizationStaffFragment", recyclerTitle.getChildCount() + "shoplevelRecyclerTitle.getChildCount()");
                    Log.e("OrganizationStaffFragment", titleList.size() + "list_title.size()");
                    if (recyclerTitle.getLayoutManager().findViewByPosition(i) != null) {
                        View viewChild = recyclerTitle.getLayoutManager().findViewByPosition(i);
                        TextView textGrid = viewChild.findViewById(R.id.shopGradeName);
                        if (i != position) {
                            Log.e("OrganizationStaffFragment", i + "--i" + position + "--position");
                            textGrid.setTextColor(getResources().getColor(R.color.selected_red));
                            titleAdapter.notifyDataSetChanged();
                        } else {
                            textGrid.setTextColor(getResources().getColor(R.color.text_nuo_selected));
                            titleAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initListeners() {
        // Paired with the unregister in onDestroyView, so onOrgEvent receives events only while
        // the view exists.
        EventBus.getDefault().register(this);
        // initTitle and initPager must run before loadStaff, because its success callback notifies
        // titleAdapter and pagerAdapter. loadStaff(0) sends the request without an orgId
        // parameter.
        initTitle();
        initPager();
        loadStaff(0);
    }

    public void initPager() {
        // Uses the child fragment manager, so the page fragments are managed under this fragment.
        pagerAdapter = new ShopPagerAdapter(getChildFragmentManager(), pageList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setNoScroll(true);

    }

    public void initTitle() {

        // The static lists outlive earlier instances, so a new adapter starts from an empty
        // breadcrumb and no page.
        titleList.clear();
        pageList.clear();
        // Titles run in one horizontal row. RecyclerAdapterWithHF wraps the title adapter, and
        // initData sets the item-click listener on that wrapper.
        recyclerTitle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ShopGradeTitleAdapter shopGradeTitleAdapter = new ShopGradeTitleAdapter(getActivity(), titleList);
        titleAdapter = new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF(shopGradeTitleAdapter);
        recyclerTitle.setAdapter(titleAdapter);

    }

    @Override
    protected void initViews(View view) {
        recyclerTitle = view.findViewById(R.id.shoplevelRecyclerTitle);
        viewPager = view.findViewById(R.id.shoplevelViewPager);

        // recyclerTitle and viewPager are looked up by hand because they are static and annotation
        // binding does not fill static fields. The bind call fills the annotated fields and wires
        // onViewClicked.
        unbinder = ButterKnife.bind(this, view);
    }

    private void launchActivity(Context context,Class cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    /**
     * Shows a non-cancelable loading dialog that closes after 2000 ms whatever the request's
     * outcome. loadingDialog keeps only the latest dialog, so onDestroyView can close it early.
     */
    private void showLoadingDialog(){
        final com.android.tu.loadingdialog.LoadingDailog dialog = new com.android.tu.loadingdialog.LoadingDailog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(false)
                .create();
        dialog.show();
        loadingDialog = dialog;
        //使用handler在2秒之后关闭加载动画
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //关闭加载动画
                dialog.dismiss();
            }
        }, 2000);
    }
    /**
     * Back finishes the host activity, and the search icon opens OrganizationStaffSearchActivity.
     */
    @OnClick({R.id.backButImg, R.id.organizationStaffSearchImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButImg:
                getActivity().finish();
                break;
            case R.id.organizationStaffSearchImg:
                launchActivity(getActivity(), OrganizationStaffSearchActivity.class);
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending delayed dismissals so none runs after the view is gone, then closes the
        // dialog directly. Clearing the static lists keeps the next instance from seeing old
        // levels.
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) loadingDialog.dismiss();
        titleList.clear();
        pageList.clear();
        // A binding may be unbound only once; a second call throws IllegalStateException.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static so the nested page fragments can call it. An orgId of 0 means no orgId parameter is
     * sent; any other value is sent as orgId.
     */
    public static void loadStaff(int orgId) {
        Map<String, Object> params = new HashMap<>();
        if (orgId != 0) {
            params.put("orgId", orgId);
        }
        EmployeeInformationPresenter presenter = new EmployeeInformationPresenter(new ResultCallback<EmployeeInformationBean>() {
            @Override
            public void onSuccess(Response<EmployeeInformationBean> response) {
                // Only a non-null body() with result code "0" changes the lists. Anything else, and
                // onFailure, leaves both lists as they were.
                if (response.body() != null && "0".equals(response.body().getResultCode())) {
                    EmployeeInformationBean.DataBean data = response.body().getData();

                    // The new level's title goes in first, so the titleList.size() passed below is
                    // this page's one-based level. The first load gives 1, and a click on an org
                    // item in that page gives 2.
                    titleList.add(data.getOrg().getName());
                    Log.e("OrganizationStaffFragment", titleList.size() + "list_title.size()");
                    titleAdapter.notifyDataSetChanged();
                    // A non-null orgList gets an OrgStaffFragment, which shows both the org and
                    // the employee lists and can open a deeper level. A null orgList gets an
                    // EmployeeListFragment, which shows employees only and has no org items to
                    // click.
                    if (data.getOrgList() != null) {
                        pageList.add(new OrgStaffFragment().newInstance((ArrayList<EmployeeInformationBean.DataBean.EmpListBean>) data.getEmpList(), (ArrayList<EmployeeInformationBean.DataBean.OrgListBean>) data.getOrgList(),titleList.size()));
                        pagerAdapter.notifyDataSetChanged();
                    } else {
                        pageList.add(new EmployeeListFragment().newInstance((ArrayList<EmployeeInformationBean.DataBean.EmpListBean>) data.getEmpList()));
                        pagerAdapter.notifyDataSetChanged();
                    }
                    // Shows the page just added. It sits at the last index because its title and
                    // page were appended together.
                    viewPager.setCurrentItem(titleList.size()-1);
                }

            }

            @Override
            public void onFailure(String message) {
                Log.d("OrganizationStaffFragment", "请求失败" + message);
            }
        });
        presenter.request(params);
    }

    /**
     * Page that lists only employees. Its list travels in the arguments bundle under "empList".
     */
    public static class EmployeeListFragment extends Fragment {

        private DayStatisticeListView recyclerView;
        private ArrayList<EmployeeInformationBean.DataBean.EmpListBean> employeeList;

        public static EmployeeListFragment newInstance(ArrayList<EmployeeInformationBean.DataBean.EmpListBean> employeeList) {
            Bundle bundle = new Bundle();
            EmployeeListFragment employeeListFragment = new EmployeeListFragment();
            bundle.putParcelableArrayList("empList", employeeList);
            employeeListFragment.setArguments(bundle);
            return employeeListFragment;
        }
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            // Must be created through newInstance, which sets the arguments read here. The key
            // must match the one used there.
            employeeList = bundle.getParcelableArrayList("empList");
        }
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View shopView = inflater.inflate(R.layout.fragment_shop, null);
            initViews(shopView);
            initRecycler();
            return shopView;
        }


        private void initRecycler() {

            ShopPersonnelAdapter shopPersonnelAdapter = new ShopPersonnelAdapter(getActivity(), employeeList);
            recyclerView.setAdapter(shopPersonnelAdapter);
        }

        public void initViews(View view) {

            recyclerView = view.findViewById(R.id.shopRecyclerContent);

        }
    }

    /**
     * Page for an organization whose response had an orgList: it shows that org list and the
     * employee list. Tapping an org item loads that organization as the next breadcrumb level.
     */
    public static class OrgStaffFragment extends Fragment {

        private MyRecyclerView orgRecycler;
        private DayStatisticeListView staffRecycler;
        private ArrayList<EmployeeInformationBean.DataBean.OrgListBean> orgList;
        private ArrayList<EmployeeInformationBean.DataBean.EmpListBean> employeeList;
        private int size;
        private com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF orgAdapter;
        private android.os.Handler handler = new android.os.Handler();
        private com.android.tu.loadingdialog.LoadingDailog loadingDialog;
        public static OrgStaffFragment newInstance(ArrayList<EmployeeInformationBean.DataBean.EmpListBean> employeeList,ArrayList<EmployeeInformationBean.DataBean.OrgListBean> orgList,int size) {
            Bundle bundle = new Bundle();
            OrgStaffFragment orgStaffFragment = new OrgStaffFragment();
            bundle.putParcelableArrayList("empList", employeeList);
            bundle.putParcelableArrayList("orgList", orgList);
            // size is titleList.size() right after this level's title was added, so it is this
            // page's one-based level.
            bundle.putInt("size", size);
            orgStaffFragment.setArguments(bundle);
            return orgStaffFragment;
        }
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            employeeList = bundle.getParcelableArrayList("empList");
            orgList = bundle.getParcelableArrayList("orgList");
            size = bundle.getInt("size");
        }
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View shopGradeView = inflater.inflate(R.layout.fragment_shopgrade, null);
            initViews(shopGradeView);
            initAdapters();
            // Must run after initAdapters, because the listener goes on the orgAdapter it creates.
            // In the other order the null check would skip attaching it.
            setOrgClickListener();
            return shopGradeView;
        }

        private void setOrgClickListener() {
            if (orgAdapter != null) {
                orgAdapter.setOnItemClickListener(new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                        // position indexes orgList directly. The click shows this page's own
                        // loading dialog, then appends the chosen organization as a new level
                        // through the outer loadStaff.
                        Log.e("ShopGradeFragment", orgList.get(position).getId() + "请求的orgID");
                        showLoadingDialog();
                        loadStaff(orgList.get(position).getId());

                    }
                });
            }
        }
        private void showLoadingDialog() {
            final com.android.tu.loadingdialog.LoadingDailog dialog = new com.android.tu.loadingdialog.LoadingDailog.Builder(getActivity())
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .create();
            dialog.show();
            loadingDialog = dialog;
            //使用handler在2秒之后关闭加载动画
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //关闭加载动画
                    dialog.dismiss();
                }
            }, 2000);
        }
        @Override
        public void onDestroy() {
            super.onDestroy();
            // Cancels the pending 2000 ms dismissal and closes the dialog now if it is still up.
            handler.removeCallbacksAndMessages(null);
            if (loadingDialog != null) loadingDialog.dismiss();
        }
        private void initAdapters() {

            ShopDepartmentAdapter shopDepartmentAdapter = new ShopDepartmentAdapter(getActivity(), orgList);
            orgRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            orgAdapter = new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF(shopDepartmentAdapter);
            orgRecycler.setAdapter(orgAdapter);

            ShopPersonnelAdapter shopPersonnelAdapter = new ShopPersonnelAdapter(getActivity(), employeeList);

            staffRecycler.setAdapter(shopPersonnelAdapter);
        }

        public void initViews(View view) {
            orgRecycler = view.findViewById(R.id.shoplevelRecyclerContent);
            staffRecycler = view.findViewById(R.id.shopRecyclerContentR);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrgEvent(OrgEvent event) {
        Log.e("OrganizationStaffFragment", event.getId()+"返回来的ID");
        showLoadingDialog();
        titleList.clear();
        // Both lists are cleared together to keep titles and pages aligned, and both adapters are
        // told at once, so a failed request leaves an empty breadcrumb, not stale counts.
        pageList.clear();
        titleAdapter.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
        loadStaff(event.getId());

    }
}
