/*
 * Builds the attendance home screen, where three fragments (attendance, organization staff, my)
 * sit in a non-swipeable pager and a radio group of three buttons switches between them. initView
 * binds the views through ButterKnife, loadData fills the pager, and onDataReady wires the radio
 * group to pager positions 0, 1 and 2. The last two use the bound views, so they depend on the
 * binding from initView. The fragments list is shared between initViewPager and the pager adapter.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.attendance.FragmentListPagerAdapter;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.fragment.attendancefragment.AttendanceFragment;
import com.mirito.xbtrain.fragment.attendancefragment.AttendanceMyFragment;
import com.mirito.xbtrain.fragment.attendancefragment.OrganizationStaffFragment;
import com.mirito.xbtrain.view.NoScrollViewPager;

import java.util.ArrayList;

//考勤首页
public class AttendanceHomeActivity extends BaseActivity {


    @BindView(R.id.attendanceHomeViewPager)
    NoScrollViewPager attendanceHomeViewPager;
    @BindView(R.id.attendanceBut)
    RadioButton attendanceBut;
    @BindView(R.id.organizationStaffBut)
    RadioButton organizationStaffBut;
    @BindView(R.id.attendanceMyBut)
    RadioButton attendanceMyBut;
    @BindView(R.id.attendanceRadioGroup)
    RadioGroup attendanceRadioGroup;
    /**
     * Holds the pages in tab order, and each index is the pager position the radio listener
     * selects, so the order here must match the button cases.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {
        attendanceRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each button id to the pager position of its fragment; for example, tapping
                // organizationStaffBut selects position 1, which is OrganizationStaffFragment, and
                // an id not listed leaves the page unchanged.
                switch (checkedId) {
                    case R.id.attendanceBut:
                        attendanceHomeViewPager.setCurrentItem(0);
                        break;
                    case R.id.organizationStaffBut:
                        attendanceHomeViewPager.setCurrentItem(1);
                        break;
                    case R.id.attendanceMyBut:
                        attendanceHomeViewPager.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {
        initViewPager();
    }

    @Override
    protected void initView() {
        // Fills the @BindView fields, which stay null until this runs, so the views must not be
        // touched before it.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_home;
    }

    /*viewpager相关*/
    private void initViewPager() {
        //添加首页
        fragments.add(new AttendanceFragment());
        //添加组织人员
        fragments.add(new OrganizationStaffFragment());
        //添加我的
        fragments.add(new AttendanceMyFragment());
        //创建适配器
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        //设置适配器
        attendanceHomeViewPager.setAdapter(adapter);
        //设置viewpager不能滑动
        attendanceHomeViewPager.setNoScroll(true);
        //设置缓存视图
        attendanceHomeViewPager.setOffscreenPageLimit(3);
        //设置默认加载页面
        attendanceHomeViewPager.setCurrentItem(0);
    }

    @Override
    protected void onReleaseResources() {

    }
}
