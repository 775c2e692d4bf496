/*
 * Shows one course's chapters as a vertical stack inside a scroll view and lets the learner start
 * the course's overall exam. Callers invoke loadCourse, which creates the ChapterPresenter on
 * first use and asks it to fetch the course. The presenter then calls back showChapters,
 * setExamEnabled and showCourseFile. showChapters rebuilds the container from scratch on each
 * call, while the intro view is inflated once and reused. The exam button asks the same presenter
 * whether the exam may be taken and for which paper.
 */
package com.mirito.learning.lessons.lesson.chapters.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.core.utils.CollectionUtils;
import com.mirito.core.utils.DensityUtils;
import com.mirito.core.utils.SpannableUtils;
import com.mirito.common.base.fragment.BaseFragment;
import com.mirito.learning.R;
import com.mirito.learning.entity.LessonChapter;
import com.mirito.learning.lessons.lesson.chapters.contract.LessonChaptersContract;
import com.mirito.learning.lessons.lesson.chapters.presenter.ChapterPresenter;
import com.mirito.learning.lessons.lesson.chapters.view.ChapterItemView;
import com.mirito.learning.lessons.lesson.container.activity.LessonsActivity;
import com.calvemex.base.Model;

import java.util.List;

public class LessonsChapterFragment extends BaseFragment implements LessonChaptersContract.LessonChaptersView {
    @BindView(R.id.chapter_container)
    LinearLayout mChapterContainer;
    @BindView(R.id.course_table_iv)
    ImageView mCourseTableIv;
    @BindView(R.id.total_exam_tv)
    TextView mTotalExamTv;
    /**
     * Created lazily by loadCourse or getPresenter, whichever runs first, so both paths share one
     * instance.
     */
    private LessonChaptersContract.Presenter chaptersPresenter;
    /**
     * Inflated once, on first need, and reused by showChapters and showIntroduce; introTitleTv and
     * introContentTv point into it.
     */
    private View introView;
    private TextView introTitleTv;
    private TextView introContentTv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chapter;
    }

    public static LessonsChapterFragment newInstance() {

        Bundle args = new Bundle();

        LessonsChapterFragment fragment = new LessonsChapterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void loadCourse(String courseId, String planId) {
        if (chaptersPresenter == null) {
            chaptersPresenter = new ChapterPresenter(this);
        }
        chaptersPresenter.loadCourse(courseId, planId);
    }

    @Override
    public void showChapters(String title, String summary, List<LessonChapter> chapters) {
        // Clearing first detaches the reused introView, so adding it again below does not fail
        // because the view already has a parent.
        mChapterContainer.removeAllViews();
        if (SpannableUtils.isNotEmpty(summary)) {
            //添加“课程介绍”。
            if (introView == null) {
                introView = LayoutInflater.from(hostActivity).inflate(R.layout.learning_layout_course_introduce, null);
                introTitleTv = introView.findViewById(R.id.course_introduce_title_tv);
                introContentTv = introView.findViewById(R.id.course_introduce_content_tv);
            }
            introTitleTv.setVisibility(View.GONE);
            introTitleTv.setText(title);
            introContentTv.setText(Html.fromHtml(summary));
            mChapterContainer.addView(introView);
        }
        if (CollectionUtils.isNotEmpty(chapters)) {

            // One ChapterItemView is added per chapter, in list order, each given its child
            // lessons and its own exam status, paper id and canExams flag.
            for (LessonChapter chapter : chapters) {
                ChapterItemView chapterItemView = new ChapterItemView(getActivity());
                chapterItemView.setTitle(chapter.getChapterTitle());
                chapterItemView.setData(chapter.getChildrens());
                chapterItemView.setStatus(chapter.getOnlineExamStatus(), chapter.getPaperId(), chapter.isCanExams());
                mChapterContainer.addView(chapterItemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // A fixed 20dp grey spacer with a 20dp top margin always ends the stack, so even an empty
        // or failed load leaves one child in the container.
        View view = new View(getActivity());
        view.setBackgroundColor(Color.parseColor("#F8F8F8"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getActivity(), 20.0F));
        params.topMargin = DensityUtils.dp2px(getActivity(), 20.0F);
        mChapterContainer.addView(view, params);
        //  重置scrollview的scroll
        ((ScrollView) mChapterContainer.getParent()).scrollTo(0, 0);
    }


    @Override
    public void setExamEnabled(boolean enabled) {
    }

    /**
     * Hands the base fragment the same lazily created presenter that loadCourse uses.
     */
    @Override
    public Model createPresenter() {
        return getPresenter();
    }


    public LessonChaptersContract.Presenter getPresenter() {
        if (chaptersPresenter == null) {
            chaptersPresenter = new ChapterPresenter(this);
        }
        return chaptersPresenter;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // 按图片宽高比设置课程表图片的高度。
        mChapterContainer.post(new Runnable() {
            @Override
            public void run() {
                // Posted so that getWidth returns the laid-out width instead of 0; the image then
                // takes the full width and a fixed aspect ratio, e.g. a width of 1080px gives a
                // height of 535px after truncation.
                int w = mChapterContainer.getWidth();
                int h = (int) (w / 2.017605633802817);
                ViewGroup.LayoutParams lp = mCourseTableIv.getLayoutParams();
                lp.width = w;
                lp.height = h;
                mCourseTableIv.setLayoutParams(lp);
            }
        });

        //总的考试监听
        mTotalExamTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chaptersPresenter must already exist by the time of this click. The check uses the
                // course's own canExams flag, not the value passed to setExamEnabled.
                if (!chaptersPresenter.canTakeExam()) {
                    showMessage("前面关卡未完成，不能考试！");
                } else {
                    // Opens the exam route with the presenter's last loaded paper id; the result
                    // returns to the activity under request code 10001.
                    ARouter.getInstance().build("/exam/start")
                            .withInt("paperId", chaptersPresenter.getPaperId())
                            .withTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                            .navigation(getActivity(), 10001);

                }

            }
        });
    }

    /**
     * Requires the host activity to be a LessonsActivity; any other host fails the cast.
     */
    @Override
    public void showCourseFile(String courseFile) {

        ((LessonsActivity) getActivity()).showScheduleImage(courseFile);
    }

    /**
     * Replaces the whole container with just the intro text, with no chapters and no spacer; a
     * null summary leaves the container empty, while an empty string still adds the intro view.
     */
    public void showIntroduce(String summary) {
        if (mChapterContainer.getChildCount() > 0) {
            mChapterContainer.removeAllViews();
        }
        if (null != summary) {
            if (introView == null) {
                introView = LayoutInflater.from(hostActivity).inflate(R.layout.learning_layout_course_introduce, null);
                introTitleTv = introView.findViewById(R.id.course_introduce_title_tv);
                introContentTv = introView.findViewById(R.id.course_introduce_content_tv);
            }
            introTitleTv.setVisibility(View.GONE);
            introContentTv.setText(Html.fromHtml(summary));
            mChapterContainer.addView(introView);
        }
    }
}
