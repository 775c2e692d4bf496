/*
 * Hosts the lesson screen: a list of days and a chapter area, each filled by its own fragment.
 * Intent extras supply the title, a type and the plan id. Once setup finishes, the plan id goes to
 * the days fragment. That fragment's clicks and load results call back into showChapters or
 * showChapterSummary here, which forward a course id or a summary to the chapter fragment. The
 * right-hand title text works as a schedule link only while showScheduleImage has a non-empty
 * image.
 */
package com.mirito.learning.lessons.lesson.container.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.common.base.activity.BaseTitleBarActivity;
import com.mirito.learning.R;
import com.mirito.learning.lessons.lesson.chapters.fragment.LessonsChapterFragment;
import com.mirito.learning.lessons.lesson.container.contract.LessonsContainerContract;
import com.mirito.learning.lessons.lesson.container.presenter.LessonsContainerPresenterImpl;
import com.mirito.learning.lessons.lesson.days.fragment.LessonsDaysFragment;
import com.mirito.core.utils.SpannableUtils;
import com.mirito.common.base.BasePresenter;

/**
 * 课程页：包含天数列表和章节内容两个 Fragment
 */

public class LessonsActivity extends BaseTitleBarActivity implements LessonsContainerContract.LessonsContainerView {
    private String type;
    private String title;
    private int planId;

    /**
     * Both fragments are kept in fields so that a repeated initView reuses the existing instances
     * instead of creating new ones.
     */
    private LessonsDaysFragment daysFragment;
    private LessonsChapterFragment chapterFragment;
    @BindView(R.id.arrow_iv)
    ImageView mArrowIv;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // A missing type falls back to "1". A missing planId becomes -1, which onInitComplete still
        // passes on as the string "-1".
        type = getIntent().getStringExtra("extra_type");
        title = getIntent().getStringExtra("extra_title");
        if (type == null) {
            type = "1";
        }
        planId = getIntent().getIntExtra("planId", -1);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleText(title);

        if (daysFragment == null) {
            daysFragment = LessonsDaysFragment.newInstance();
        }

        if (chapterFragment == null) {
            chapterFragment = LessonsChapterFragment.newInstance();
        }
        // Each container gets its fragment through its own transaction, and replace drops any
        // fragment the container already held.
        getSupportFragmentManager().beginTransaction().replace(R.id.days_layout, daysFragment).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.chapter_layout, chapterFragment).commit();
    }


    /**
     * The right text stays visible only when scheduleImage is non-empty. A click opens the image
     * route with that URL and a fixed title.
     */
    public void showScheduleImage(String scheduleImage) {
        setRightText("课程表");
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setVisibility(!SpannableUtils.isEmpty(scheduleImage) ? View.VISIBLE : View.GONE);
        mRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/common/image")
                        .withString("extra_title", "课程表")
                        .withString("extra_image_url", scheduleImage)
                        .navigation();

            }
        });
    }

    @Override
    public void showChapters(String courseId) {
        // Called by the days fragment when a day with a course id is tapped, or when the first
        // course is picked after a load without a summary.
        chapterFragment.loadCourse(courseId, String.valueOf(planId));
    }

    @Override
    public void showChapterSummary(String summary) {
        // Hides the right text whenever a summary is shown, so a schedule link set earlier does
        // not stay on screen.
        mRightTv.setVisibility(View.GONE);

        chapterFragment.showIntroduce(summary);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lessons;
    }

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, which builds the presenter with this activity as its view.
        return newPresenter();
    }

    public LessonsContainerContract.LessonsContainerPresenter newPresenter() {

        return new LessonsContainerPresenterImpl(this);
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // loadPlan uses the days fragment's adapter, which exists only after that fragment's own
        // initView has run. Posting moves the call out of onInitComplete to a later turn of the
        // main thread's message queue.
        mRightTv.post(new Runnable() {
            @Override
            public void run() {
                daysFragment.loadPlan(String.valueOf(planId));
            }
        });

    }
}
