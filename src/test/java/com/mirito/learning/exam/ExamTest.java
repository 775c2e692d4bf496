/*
 * Robolectric tests that take paper 1 from the info screen through the question pager to the pass
 * or fail result screen. Rx's computation scheduler is swapped for a TestScheduler before each
 * test. The exam countdown therefore moves only when a test advances it, and the time-up path runs
 * without real waiting. start opens the info screen through ARouter, opened waits for the pager,
 * answer ticks options and moves on, and submit taps the commit view. All of them read the pager's
 * current page, so they must run in that order.
 */
package com.mirito.learning.exam;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.common.wechat.WeChatShare;
import com.mirito.learning.R;
import com.mirito.learning.exam.notpass.ExamNotPassActivity;
import com.mirito.learning.exam.pass.ExamPassActivity;
import com.mirito.learning.exam.question.ExaminationActivity;
import com.mirito.learning.exam.start.ExamInfoActivity;
import com.mirito.xbtrain.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exams of paper 1 (data.json): single choice 40, multiple choice 30, true/false 30; 20 minutes; pass score 60. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /** Drives the exam countdown (an Rx interval on the computation scheduler) by hand. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        Screens.fresh();
        // Installed before any screen starts, so the countdown's interval runs on this clock.
        // RxJavaPlugins.reset in tearDown removes it again.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() throws Exception {
        Screens.settle();
        RxJavaPlugins.reset();
    }

    /** Logs in and opens /exam/start with a paperId the way the lesson and chapter screens do, then taps Start. */
    private static ExaminationActivity start() throws Exception {
        Activity home = Screens.home("zhangsan", "123456");
        ARouter.getInstance().build("/exam/start").withInt("paperId", 1)
                .withTransition(R.anim.slide_bottom_in, R.anim.fade_out).navigation(home, 10001);
        ExamInfoActivity info = (ExamInfoActivity) Screens.next(0);
        Screens.waitFor(() -> Screens.texts(info).contains("前厅服务规范章节测验"));
        List<String> texts = Screens.texts(info);
        assertTrue(texts.containsAll(asList("3 道", "20 分钟", "100 分", "60 分")));
        Screens.click(info, R.id.start_exam);
        // Tapping Start finishes the info screen, and the next started activity is the question
        // screen.
        assertTrue(info.isFinishing());
        return opened((ExaminationActivity) Screens.next(0));
    }

    /** Waits for the questions and checks the countdown starts from the paper's 20 minutes. */
    private static ExaminationActivity opened(ExaminationActivity exam) throws Exception {
        // The adapter holds 4 pages for the 3 questions, and the last page carries the commit
        // views that submit reads. The first page's view must exist before answer can look up its
        // options.
        Screens.waitFor(() -> pager(exam).getAdapter().getCount() == 4 && page(exam).getView() != null);
        assertEquals("剩余20:00", ((TextView) exam.findViewById(R.id.right_tv)).getText().toString());
        return exam;
    }

    private static ViewPager pager(Activity exam) {
        return (ViewPager) exam.findViewById(R.id.exam_viewpager);
    }

    private static Fragment page(Activity exam) {
        return ((FragmentPagerAdapter) pager(exam).getAdapter()).getItem(pager(exam).getCurrentItem());
    }

    /** Checks the options at these positions on the current question, then taps next. */
    private static void answer(Activity exam, int... options) {
        View view = page(exam).getView();
        // Options sit in the first child of question_option, and positions are zero-based. So
        // answer(exam, 0, 1) ticks the first two options of the current question.
        ViewGroup group = (ViewGroup) ((ViewGroup) view.findViewById(R.id.question_option)).getChildAt(0);
        for (int i : options) Screens.tap(group.getChildAt(i));
        // The first question's page uses first_next, and later pages use next_exam_container.
        // Idling the main looper lets the pager finish moving before the next helper reads the
        // current page.
        Screens.tap(view.findViewById(pager(exam).getCurrentItem() == 0 ? R.id.first_next : R.id.next_exam_container));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static TextView commitView(Activity exam, int id) {
        return (TextView) page(exam).getView().findViewById(id);
    }

    private static Activity submit(Activity exam) throws Exception {
        assertEquals("交卷", commitView(exam, R.id.exam_commit).getText().toString());
        Screens.tap(commitView(exam, R.id.exam_commit));
        Screens.waitFor(exam::isFinishing);
        return Screens.next(0);
    }

    @Test
    public void rightAnswersPass() throws Exception {
        ExaminationActivity exam = start();
        answer(exam, 0);
        answer(exam, 0, 1);
        answer(exam, 0);
        Activity result = submit(exam);
        assertTrue(result instanceof ExamPassActivity);
        List<String> texts = Screens.texts(result);
        // All three answers are right: 40 + 30 + 30 = 100, with 3 right and 0 wrong.
        assertTrue(texts.containsAll(asList("恭喜你，考试通过", "100", "3", "0")));
        // J13: the share button stays hidden, and MainApplication registered the WeChat API.
        assertEquals(View.GONE, result.findViewById(R.id.commit).getVisibility());
        assertNotNull(WeChatShare.getInstance().getApi());
    }

    @Test
    public void wrongAnswersFailAndRetryKeepsThePapersTimeLimit() throws Exception {
        ExaminationActivity exam = start();
        answer(exam, 1);
        answer(exam, 0); // only one of the two right options
        answer(exam, 0);
        Activity result = submit(exam);
        assertTrue(result instanceof ExamNotPassActivity);
        // Only the true/false answer is right: 0 + 0 + 30 = 30, below the pass score of 60, with 1
        // right and 2 wrong. The retry button then opens a new question screen whose timer again
        // reads 20:00.
        assertTrue(Screens.texts(result).containsAll(asList("很遗憾，考试未通过", "30", "1", "2")));
        Screens.click(result, R.id.commit);
        assertTrue(result.isFinishing());
        opened((ExaminationActivity) Screens.next(0));
    }

    @Test
    public void unansweredQuestionsAreListedAndExtraOptionsScoreNothing() throws Exception {
        ExaminationActivity exam = start();
        Screens.click(exam, R.id.back_iv);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("考试尚未交卷，确定要退出吗？", ((TextView) ask.findViewById(com.calvemex.widget.R.id.message)).getText().toString());
        Screens.tap(ask.findViewById(com.calvemex.widget.R.id.negative));
        assertFalse(ask.isShowing() || exam.isFinishing());

        answer(exam, 0);
        answer(exam);
        answer(exam, 0);
        assertEquals("还有试题未作答", commitView(exam, R.id.exam_title).getText().toString());
        assertEquals("第2 题未答", commitView(exam, R.id.exam_hint).getText().toString());
        Screens.tap(commitView(exam, R.id.exam_commit));
        // With question 2 unanswered, the commit tap jumps back to it instead of submitting. The
        // index is zero-based, so 1 is the second question.
        assertEquals(1, pager(exam).getCurrentItem());
        answer(exam, 0, 1, 2); // both right options and a wrong one
        // After question 2 the pager lands on question 3, which is already answered, so an empty
        // answer just moves on to the commit page.
        answer(exam);
        assertEquals("全部试题已作答", commitView(exam, R.id.exam_title).getText().toString());
        Activity result = submit(exam);
        assertTrue(result instanceof ExamPassActivity);
        // Question 1 gives 40, question 2 gives nothing because of the extra wrong option, and
        // question 3 gives 30. That makes 70, at least 60 and so a pass, with 2 right and 1 wrong.
        assertTrue(Screens.texts(result).containsAll(asList("70", "2", "1")));
    }

    @Test
    public void timeUpSubmitsByItself() throws Exception {
        ExaminationActivity exam = start();
        answer(exam, 0);
        // 1200 seconds is the paper's full 20 minutes, so the countdown runs out and the screen
        // submits with only the first answer. That scores 40, a fail.
        clock.advanceTimeBy(20 * 60, TimeUnit.SECONDS);
        Screens.waitFor(exam::isFinishing);
        Activity result = Screens.next(0);
        assertTrue(result instanceof ExamNotPassActivity);
        assertTrue(Screens.texts(result).contains("40"));
    }
}
