/*
 * Hosts the attendance statistics screen: day, week and month statistics fragments are paged in a
 * NoScrollViewPager with a fixed TabLayout above them. The header holds a back button and two
 * search entries, and both search entries open AttendanceSearchActivity. ButterKnife binds the
 * views in initViews. initListeners then builds the pager from those bound views, so it must run
 * after binding. onDestroyView releases the bindings, and after that every bound field is null
 * again.
 */
package com.mirito.xbtrain.fragment.attendancefragment;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.activity.attendanceactivity.AttendanceSearchActivity;
import com.mirito.xbtrain.adapter.attendance.TitledFragmentPagerAdapter;
import com.mirito.xbtrain.base.BaseFragment;
import com.mirito.xbtrain.view.NoScrollViewPager;

import java.util.ArrayList;

public class AttendanceFragment extends BaseFragment {
    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.attendanceSearchForImg)
    ImageView attendanceSearchForImg;
    @BindView(R.id.attendanceSearchForText)
    TextView attendanceSearchForText;
    @BindView(R.id.attendanceTabLayout)
    TabLayout attendanceTabLayout;
    @BindView(R.id.attendanceViewPager)
    NoScrollViewPager attendanceViewPager;
    /**
     * 标题
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * 内容数据集
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    Unbinder unbinder;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendance;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View rootView) {
        // The unbinder is kept so onDestroyView() can release the bindings. Every bound field stays null until
        // this runs.
        unbinder = ButterKnife.bind(this, rootView);
    }

    /**
     * Builds the three-page pager. The adapter gets the child fragment manager so the pages belong
     * to this fragment. A limit of 3 keeps every page alive, because from any of the three pages
     * the others are at most 2 away. The TabLayout builds its tabs from the adapter set just
     * before it.
     */
    @Override
    protected void initListeners() {
        //加载ViewPager
        fragments.clear();
        // Clearing fragments before adding means a repeated call still leaves exactly three pages
        // in that list.
        fragments.add(new DayStatisticsFragment());
        fragments.add(new WeekStatisticsFragment());
        fragments.add(new MonthStatisticsFragment());
        titles.add("日统计");
        titles.add("周统计");
        titles.add("月统计");

        //初始化viewpager适配器
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(
                getChildFragmentManager(), fragments, titles);
        //绑定适配器
        attendanceViewPager.setAdapter(adapter);
        //设置缓存数量
        attendanceViewPager.setOffscreenPageLimit(3);
        //绑定TabLayout
        attendanceTabLayout.setupWithViewPager(attendanceViewPager);
        //固定模式
        attendanceTabLayout.setTabMode(TabLayout.MODE_FIXED);

    }
    /**
     * Back finishes the whole host activity rather than only removing this fragment. The search
     * icon and the search text start the same activity.
     */
    @OnClick({R.id.backButImg, R.id.attendanceSearchForImg, R.id.attendanceSearchForText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButImg://返回
                getActivity().finish();
                break;
            case R.id.attendanceSearchForImg://搜索
                launchActivity(getActivity(), AttendanceSearchActivity.class);
                break;
            case R.id.attendanceSearchForText:
                launchActivity(getActivity(), AttendanceSearchActivity.class);
                break;
        }
    }
    /**
     * Unbinding nulls all five bound views. A second unbind throws IllegalStateException, so this
     * must pair with exactly one bind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The context is only used to build the Intent; the launch itself goes through this fragment's
     * startActivity.
     */
    private void launchActivity(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }
}
