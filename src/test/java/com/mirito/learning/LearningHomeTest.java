/*
 * Robolectric tests of the learning home screen against a stub server with two prepared users.
 * They cover which categories show and how a category with one plan, several plans or none
 * responds. They also cover the personal status card, calling the mentor, and the one-time notice
 * for a user without a mentor. Each test starts fresh and settles afterwards.
 */
package com.mirito.learning;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mirito.stub.StubServer;
import com.mirito.xbtrain.Screens;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearningHomeTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Screens.fresh();
    }

    @After
    public void settle() throws Exception {
        Screens.settle();
    }

    // J6: at most four categories; one plan opens its lessons, several open the chooser
    @Test
    public void categoriesAndPlans() throws Exception {
        Activity learning = LearningScreens.learningHome("zhangsan");
        List<String> texts = Screens.texts(learning);
        assertTrue(texts.containsAll(Arrays.asList("入职培训", "服务技能", "食品安全", "管理提升", "消息通知")));
        // A further category's text must be missing, which is how the four-category limit is
        // checked.
        assertFalse(texts.contains("企业文化"));

        // A single-plan category goes straight to the lessons screen, with the plan's title, id
        // and type as intent extras.
        Activity lessons = LearningScreens.open(learning, "服务技能");
        assertEquals("服务技能提升", lessons.getIntent().getStringExtra("extra_title"));
        assertEquals(21, lessons.getIntent().getIntExtra("planId", 0));
        assertEquals("2", lessons.getIntent().getStringExtra("extra_type"));

        LearningScreens.click(learning.getWindow().getDecorView(), "入职培训");
        // A multi-plan category first shows a chooser dialog; the wait lasts until the plan's
        // entry appears in it.
        Screens.waitFor(() -> LearningScreens.dialog() != null && LearningScreens.find(LearningScreens.dialog(), "岗前复训计划") != null);
        LearningScreens.click(LearningScreens.dialog(), "岗前复训计划");
        Activity chosen = LearningScreens.nextScreen();
        assertEquals(12, chosen.getIntent().getIntExtra("planId", 0));
    }

    // J6: a category without a plan for this user shows the code's message
    @Test
    public void noPlan() throws Exception {
        Activity learning = LearningScreens.learningHome("zhangsan");
        LearningScreens.click(learning.getWindow().getDecorView(), "食品安全");
        // The toast text is the server's message for a category without a plan.
        Screens.waitFor(() -> "暂无学习计划".equals(ShadowToast.getTextOfLatestToast()));
        // No activity may have been started, so the user stays on the home screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
    }

    // J7: the person icon shows my status card from E7
    @Test
    public void studyStatusCard() throws Exception {
        // The stub clock reads 12:00 at the foreground report and 13:30 when the card opens; the
        // card then shows a today online time of 1.
        server.setClock(Screens.today(12, 0));
        Activity home = Screens.home("zhangsan", "123456");
        new com.mirito.xbtrain.task.status.AppStatusTask(0).run(); // the app comes to the foreground
        // Waits until the stub has recorded status 0 for 1001, so the report lands before the
        // clock moves.
        Screens.waitFor(() -> server.statusReports(1001).contains(0));
        server.setClock(Screens.today(13, 30));
        Screens.click(home, R.id.learning_entry);
        Activity learning = Screens.next(0);
        Screens.click(learning, R.id.right_iv);
        // without the status yet, a loading dialog shows first and the card once it arrives
        Screens.waitFor(() -> LearningScreens.dialog() != null && LearningScreens.dialog().findViewById(R.id.today_online_time_tv) != null);
        View card = LearningScreens.dialog();
        // Each text must be found somewhere in the card's views.
        for (String text : new String[]{"张三", "前厅服务员", "职务:服务员    所属导师:李四(前厅主管)", "h"}) {
            assertNotNull(text, LearningScreens.find(card, text));
        }
        assertEquals("1", text(card, R.id.today_online_time_tv));
        assertEquals("1", text(card, R.id.total_course_count_tv));
        assertEquals("0", text(card, R.id.passed_exam_count_tv));
    }

    // J8: the mentor popup hands the mentor's number to the dialer
    @Test
    public void callMentor() throws Exception {
        Activity learning = LearningScreens.learningHome("zhangsan");
        // Waits for the mentor entry to become visible before tapping it.
        Screens.waitFor(() -> learning.findViewById(R.id.my_teacher_view).getVisibility() == View.VISIBLE);
        Screens.click(learning, R.id.my_teacher_view);
        View popup = LearningScreens.dialog();
        assertNotNull(LearningScreens.find(popup, "工号:E1002  手机:13800000002"));
        // Scans every log line captured by Robolectric, so no message may contain the mentor's
        // number.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg, log.msg.contains("13800000002")); // the answer's data stays out of the device log
        }
        Screens.tap(popup.findViewById(R.id.tel_layout));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    // A user without a mentor gets the notice once instead of the plans, then the plans
    @Test
    public void noMentorNoticeOnce() throws Exception {
        Activity learning = LearningScreens.learningHome("lisi");
        // For a user without a mentor the entry becomes INVISIBLE, not GONE.
        Screens.waitFor(() -> learning.findViewById(R.id.my_teacher_view).getVisibility() == View.INVISIBLE);
        LearningScreens.click(learning.getWindow().getDecorView(), "服务技能");
        // The first tap shows the notice dialog, found by its i_know_tv view, instead of opening
        // any plans.
        Screens.waitFor(() -> LearningScreens.dialog() != null && LearningScreens.dialog().findViewById(R.id.i_know_tv) != null);
        LearningScreens.click(LearningScreens.dialog(), "我知道了");
        // After the notice is dismissed, the same category opens its lessons normally, so the
        // notice shows only once.
        Activity lessons = LearningScreens.open(learning, "服务技能");
        assertEquals(21, lessons.getIntent().getIntExtra("planId", 0));
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
