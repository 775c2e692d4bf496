/*
 * Shows a plan's days in a vertical list and tells the host activity what to display. The activity
 * calls loadPlan, and the presenter fetches the courses and calls showSummary. showSummary either
 * adds a welcome row carrying the summary or picks the first course. A tap on a row then
 * highlights it and sends the row's course id, or its summary when it has no id, back to the
 * activity. The host must implement LessonsContainerView for these casts to work.
 */
package com.mirito.learning.lessons.lesson.days.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.mirito.common.base.fragment.BaseFragment;
import com.mirito.learning.R;
import com.mirito.learning.entity.LessonCourses;
import com.mirito.learning.lessons.lesson.container.contract.LessonsContainerContract;
import com.mirito.learning.lessons.lesson.days.adapter.LessonsDaysAdapter;
import com.mirito.learning.lessons.lesson.days.contract.LessonsDaysContract;
import com.mirito.learning.lessons.lesson.days.presenter.LessonsDaysPresenterImpl;
import com.mirito.core.utils.CollectionUtils;
import com.mirito.core.utils.SpannableUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirito.common.base.BasePresenter;

/**
 * 课程天数列表，点击某一天时通知所在页面显示对应章节或简介
 */

public class LessonsDaysFragment extends BaseFragment implements LessonsDaysContract.LessonsDaysView {

    @BindView(R.id.days_rv)
    RecyclerView mDaysRv;

    /**
     * initView reads getCourses from this presenter, so the field must be set before initView
     * runs; initData assigns it.
     */
    private LessonsDaysContract.LessonsDaysPresenter presenter;

    private LessonsDaysAdapter adapter;

    public static LessonsDaysFragment newInstance() {
        Bundle args = new Bundle();
        LessonsDaysFragment fragment = new LessonsDaysFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public LessonsDaysContract.LessonsDaysPresenter newPresenter() {

        return new LessonsDaysPresenterImpl(this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        // The adapter is given the presenter's list. The presenter clears and refills that same
        // list object, and showSummary inserts into it.
        adapter = new LessonsDaysAdapter(presenter.getCourses());
        mDaysRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDaysRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is highlighted first, then the tap is routed by content: rows
                // with a course id load chapters, and the id-less welcome row shows its summary.
                LessonsDaysFragment.this.adapter.setSelectedPosition(position);

                LessonCourses.Course item = LessonsDaysFragment.this.adapter.getItem(position);
                // The object returned by getActivity() must implement LessonsContainerView, or the cast
                // throws ClassCastException.
                if (item != null) {
                    if (item.getId() != null) {
                        ((LessonsContainerContract.LessonsContainerView) getActivity()).showChapters(item.getId());
                    } else {
                        ((LessonsContainerContract.LessonsContainerView) getActivity()).showChapterSummary(item.getSummary());
                    }
                }
            }
        });
    }

    @Override
    public void showSummary(String summary) {
        // Once the fragment is detached, getActivity() returns null; the list is still refreshed,
        // but nothing is sent to the host.
        adapter.notifyDataSetChanged();
        // 有简介时在首位插入“欢迎”项并显示简介，否则显示第一节课程
        if (getActivity() != null)
            if (SpannableUtils.isNotEmpty(summary)) {
                LessonCourses.Course welcome = new LessonCourses.Course();
                welcome.setTitle("欢迎");
                welcome.setSummary(summary);
                // The welcome row has no id, so a later tap on it takes the summary branch.
                // Putting it at index 0 makes it the row loadPlan has already highlighted.
                presenter.getCourses().add(0, welcome);
                ((LessonsContainerContract.LessonsContainerView) getActivity()).showChapterSummary(welcome.getSummary());
            } else if (CollectionUtils.isNotEmpty(presenter.getCourses())) {
                // With no summary, the first course is shown. After a failed load the list is
                // empty, so this branch is skipped and the host is not called.
                LessonCourses.Course course = presenter.getCourses().get(0);
                ((LessonsContainerContract.LessonsContainerView) getActivity()).showChapters(course.getId());
            }
    }

    /**
     * Resets the highlight to row 0 before loading, to match the row showSummary then displays:
     * either the welcome row or the first course.
     */
    public void loadPlan(String planId) {
        adapter.setSelectedPosition(0);
        presenter.loadCourses(planId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lessons_days;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new LessonsDaysPresenterImpl(this);
    }
}
