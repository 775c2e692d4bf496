/*
 * Covers the record area and notifications end to end against the stub server. A notification
 * opened from the learning home loses its unread mark, and keeps it off after a reload. The
 * ranking counts exams passed on the server, and the record shows the day's online time summed
 * from status reports under a fixed server clock. A user without a mentor sees the placeholder,
 * and an answer rejected for an unknown token leaves the texts empty.
 */
package com.mirito.xbtrain.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.mirito.learning.LearningScreens;
import com.mirito.login.password.modify.activity.ModifyPwdActivity;
import com.mirito.stub.StubServer;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.Screens;
import com.mirito.xbtrain.activity.mobilelearningactivity.MyRecordActivity;
import com.mirito.xbtrain.activity.mobilelearningactivity.NotificationDetailActivity;
import com.mirito.xbtrain.activity.mobilelearningactivity.WholeShopRankingActivity;
import com.mirito.learning.studentsAndExams.students.my.TrainingManagementActivity;
import com.mirito.xbtrain.task.status.AppStatusTask;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Each test starts from freshly seeded server data and cleared static state.
        server = Screens.fresh();
    }

    @After
    public void settle() throws Exception {
        Screens.settle();
    }

    @Test
    public void notificationOpenedIsMarkedRead() throws Exception {
        Activity learning = LearningScreens.learningHome("zhangsan");
        Activity list = LearningScreens.open(learning, "消息通知");
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.notification_rv);
        // The seeded server data gives two notifications, and the first starts unread.
        Screens.waitFor(() -> rv.getChildCount() == 2);
        assertTrue(Screens.texts(list).contains("系统维护通知"));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.no_read_view).getVisibility());

        // The detail opens over the list; the wait then checks the old list's first row, whose
        // unread mark goes away while it stays underneath.
        Screens.tap(rv.getChildAt(0));
        Activity detail = Screens.next(0);
        assertTrue(detail instanceof NotificationDetailActivity);
        assertTrue(Screens.texts(detail).contains("本周六晚22点系统维护，请提前完成学习。"));
        Screens.waitFor(() -> rv.getChildAt(0).findViewById(R.id.no_read_view).getVisibility() != View.VISIBLE);

        // A new list reads the mark back from the server.
        Activity again = LearningScreens.open(learning, "消息通知");
        RecyclerView rv2 = (RecyclerView) again.findViewById(R.id.notification_rv);
        Screens.waitFor(() -> rv2.getChildCount() == 2);
        assertTrue(rv2.getChildAt(0).findViewById(R.id.no_read_view).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, rv2.getChildAt(1).findViewById(R.id.no_read_view).getVisibility());
    }

    @Test
    public void rankingCountsPassedExamsAndRecordOpensPasswordChange() throws Exception {
        // Another account passes paper 1 directly on the server, with one answer per question. The
        // ranking then shows that account first with one course and the next with zero.
        Screens.passPaper(Screens.token("lisi"), 1002, 1, new String[][]{{"101", "1011"}, {"102", "1021,1022"}, {"103", "1031"}});
        Activity record = record(Screens.home("zhangsan", "123456"));
        Screens.click(record, R.id.myRanking);
        Activity ranking = Screens.next(0);
        assertTrue(ranking instanceof WholeShopRankingActivity);
        // The ranking loads asynchronously, so the wait is on its top row's text.
        Screens.waitFor(() -> "已修1门".equals(((android.widget.TextView) ranking.findViewById(R.id.top_1_courses_tv)).getText().toString()));
        assertEquals("李四", ((android.widget.TextView) ranking.findViewById(R.id.top_1_name_tv)).getText().toString());
        assertEquals("已修0门", ((android.widget.TextView) ranking.findViewById(R.id.top_2_courses_tv)).getText().toString());

        Screens.click(record, R.id.changePasswordRelative);
        assertTrue(Screens.next(0) instanceof ModifyPwdActivity);
    }

    @Test
    public void recordShowsTodaysOnlineTimeAndMentor() throws Exception {
        // Worked example: login at 08:00 opens the session and a status 1 report at 08:10 closes
        // it, so the record shows 10 minutes.
        server.setClock(Screens.today(8, 0));
        Activity home = Screens.home("zhangsan", "123456"); // logging in opens the online session ...
        server.setClock(Screens.today(8, 10));
        new AppStatusTask(1).run(); // ... and the app leaves the foreground 10 minutes later
        Screens.waitFor(() -> server.statusReports(1001).contains(1));
        Activity record = record(home);
        Screens.waitFor(() -> "10分钟".equals(text(record, R.id.learnTodayTime)));
        assertEquals("张三", text(record, R.id.myName));
        assertEquals("前厅服务员", text(record, R.id.myPosition));
        assertEquals("李四", text(record, R.id.trainer));
        assertEquals("1门课程", text(record, R.id.learningCourseNum));
        assertEquals("0门课程", text(record, R.id.haveFinished));

        server.setClock(Screens.today(8, 30));
        new AppStatusTask(0).run(); // back from 08:30 to a password change at 08:40, which logs out
        Screens.waitFor(() -> server.statusReports(1001).contains(0));
        server.setClock(Screens.today(8, 40));
        Screens.click(record, R.id.changePasswordRelative);
        Activity modify = Screens.next(0);
        ((EditText) modify.findViewById(R.id.old_pwd_et)).setText("123456");
        ((EditText) modify.findViewById(R.id.new_pwd_et)).setText("654321");
        ((EditText) modify.findViewById(R.id.confirm_pwd_et)).setText("654321");
        Screens.click(modify, R.id.ok_btn);
        // The change is answered on a network thread, so the test waits for its toast.
        Screens.waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        Screens.next(0); // the login screen
        server.setClock(Screens.today(9, 0));
        // Only the new password logs in now.
        Activity again = record(Screens.home("zhangsan", "654321"));
        // 08:00 to 08:10 plus 08:30 to 08:40 gives 10 + 10 = 20 minutes; the session opened at
        // 09:00 adds nothing because the clock stays at 09:00.
        Screens.waitFor(() -> "20分钟".equals(text(again, R.id.learnTodayTime)));
    }

    @Test
    public void noMentorShowsNoneAndAFailedAnswerKeepsTheTexts() throws Exception {
        Activity home = Screens.home("lisi", "123456");
        Activity record = record(home);
        // An account without a mentor gets the placeholder text rather than an empty field.
        Screens.waitFor(() -> "无".equals(text(record, R.id.trainer)));
        Screens.click(record, R.id.myStudents);
        assertTrue(Screens.next(0) instanceof TrainingManagementActivity);

        server.reset(); // the token is no longer known: the answer's code is not "0"
        Activity again = record(home);
        Screens.quiet(); // the answer arrives and is turned down
        // The rejected answer leaves the new record screen's fields at their empty layout values.
        assertEquals("", text(again, R.id.trainer));
        assertEquals("", text(again, R.id.learnTodayTime));
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the record screen from home and checks its type, so a wrong route fails here.
     */
    private static Activity record(Activity home) {
        Screens.click(home, R.id.record_entry);
        Activity record = Screens.next(0);
        assertTrue(record instanceof MyRecordActivity);
        return record;
    }
}
