/*
 * Hosts two tabs in a ViewPager, MyStudentsFragment first and StudentsExamFragment second. The
 * pager adapter receives the fragments in that order, which fixes the tab order. The tab strip
 * then takes its tabs from the pager. The screen has no presenter, and its back icon calls
 * onBackPressed.
 */
package com.mirito.learning.studentsAndExams.students.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirito.common.base.activity.BaseActivity;
import com.mirito.learning.R;
import com.mirito.learning.studentsAndExams.exams.fragment.StudentsExamFragment;
import com.mirito.learning.studentsAndExams.students.adapter.StudentsPagerAdapter;
import com.gxz.PagerSlidingTabStrip;
import com.calvemex.base.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训管理界面，包括我的学员列表和我的考试
 */

public class TrainingManagementActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mTabs;
    private StudentsPagerAdapter pagerAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TrainingManagementActivity.class));
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyStudentsFragment.newInstance());
        // Both arguments are null.
        fragments.add(StudentsExamFragment.newInstance(null, null));
        // The pages are support-library Fragments, so the adapter is given the support fragment
        // manager.
        pagerAdapter = new StudentsPagerAdapter(getSupportFragmentManager(), fragments);
        mPager.setAdapter(pagerAdapter);
        // Called after setAdapter so that the strip can read the pages from the pager's adapter.
        mTabs.setViewPager(mPager);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_students;
    }


    @Override
    public Model createPresenter() {
        // Returning null means this activity runs without a presenter.
        return null;
    }



    /**
     * The binding class wires the back_iv view to this method.
     */
    @OnClick
    public void back() {
        onBackPressed();
    }


}
