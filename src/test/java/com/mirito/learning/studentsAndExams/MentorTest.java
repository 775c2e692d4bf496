/*
 * Robolectric tests of the mentor's training management: listing trainees, binding one to a plan,
 * unbinding with a long press, opening a trainee's plans and study progress, and marking offline
 * exams passed. The mentor account lisi logs in through Screens.home, while a non-mentor account
 * checks that the trainee tab is absent. Toasts are waited for by exact text, because server
 * replies arrive after the taps that cause them. Rows are located by a text inside them and then
 * by stepping up through parents, so the tests depend on how the item layouts nest their views.
 */
package com.mirito.learning.studentsAndExams;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.learning.R;
import com.mirito.learning.studentsAndExams.exams.activity.StudentExamsActivity;
import com.mirito.learning.studentsAndExams.students.add.AddNewStudentActivity;
import com.mirito.learning.studentsAndExams.students.my.TrainingManagementActivity;
import com.mirito.learning.studentsAndExams.study.StudyProgressActivity;
import com.mirito.learning.views.PlanSelectDialog;
import com.mirito.xbtrain.Screens;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MentorTest {

    @Before
    public void setUp() {
        Screens.fresh();
        // Clearing the toast history means a toast left from an earlier test cannot satisfy a wait
        // on the latest toast.
        ShadowToast.reset();
    }

    /** lisi (mentor) logs in and opens training management the way the learning home does. */
    private static Activity trainees() throws Exception {
        TrainingManagementActivity.start(Screens.home("lisi", "123456"));
        Activity screen = Screens.next(0);
        // Waits for a trainee row, so callers get an already filled list.
        Screens.waitFor(() -> Screens.texts(screen).contains("张三"));
        return screen;
    }

    /** The view of the given text, searched from root. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    private static View row(Activity screen, String text) {
        return (View) find(screen.getWindow().getDecorView(), text).getParent();
    }

    /** Opens the add screen, taps Bind on the trainee and picks the plan in the dialog. */
    private static void bind(Activity trainees, String trainee, String plan) throws Exception {
        Screens.click(trainees, R.id.bottom_add_students_iv);
        Activity add = Screens.next(0);
        assertTrue(add instanceof AddNewStudentActivity);
        Screens.waitFor(() -> Screens.texts(add).contains(trainee));
        Screens.tap(row(add, trainee).findViewById(R.id.bind_layout));
        // The plan dialog fills its list after a reply, so the wait needs both the dialog type and
        // the plan's text inside it.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PlanSelectDialog
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), plan) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The tappable plan item is the plan text's grandparent; ok_tv then confirms the choice.
        Screens.tap((View) find(dialog.getWindow().getDecorView(), plan).getParent().getParent());
        Screens.tap(dialog.findViewById(R.id.ok_tv));
    }

    @After
    public void settle() throws Exception {
        Screens.settle();
    }

    @Test
    public void mentorListsTrainees() throws Exception {
        Activity screen = trainees();
        assertTrue(Screens.texts(screen).containsAll(java.util.Arrays.asList("学员", "考试", "前厅服务员", "进行中")));
        // Only the start of the join line is compared; the rest of that text is not checked.
        assertTrue(Screens.texts(screen).stream().anyMatch(t -> t.startsWith("2023年03月01日加入云杉餐饮，入职")));
    }

    @Test
    public void mentorBindsANewTraineeToAPlan() throws Exception {
        Activity screen = trainees();
        bind(screen, "王五", "厨房安全基础");
        Screens.waitFor(() -> "绑定成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the bound trainee appears in the list on the management screen
        // behind the add screen.
        Screens.waitFor(() -> Screens.texts(screen).contains("王五"));
    }

    @Test
    public void bindingAPlanAlreadyBoundIsRefused() throws Exception {
        bind(trainees(), "张三", "前厅服务入门");
        Screens.waitFor(() -> "该学员已绑定此培训计划".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mentorUnbindsATraineeByLongPress() throws Exception {
        Activity screen = trainees();
        // The RecyclerView is the row's grandparent. The long press goes to its first child, which
        // is the only trainee row here, as the empty-list check at the end shows.
        RecyclerView rv = (RecyclerView) row(screen, "张三").getParent().getParent();
        rv.getChildAt(0).performLongClick();
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitFor(() -> "解绑成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Screens.texts(screen).contains("张三"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_students_layout).getVisibility());
    }

    @Test
    public void mentorSeesATraineesPlansAndOwnEmptyExams() throws Exception {
        Activity screen = trainees();
        // The mentor's own exam list is empty, so the wait is for its empty layout rather than for
        // rows.
        Screens.waitFor(() -> screen.findViewById(R.id.no_exams_layout).getVisibility() == View.VISIBLE);
        // study_progress_layout sits one level above the row found by the name text, hence the
        // extra getParent.
        Screens.tap(((View) row(screen, "张三").getParent()).findViewById(R.id.study_progress_layout));
        Activity exams = Screens.next(0);
        assertTrue(exams instanceof StudentExamsActivity);
        Screens.waitFor(() -> Screens.texts(exams).containsAll(java.util.Arrays.asList("新员工培训", "前厅服务入门", "进行中")));
        Screens.tap(row(exams, "前厅服务入门"));
        Activity progress = Screens.next(0);
        assertTrue(progress instanceof StudyProgressActivity);
        assertTrue(Screens.texts(progress).contains("学员名称：张三"));
    }

    @Test
    public void nonMentorSeesOwnExamsWithoutTraineeTab() throws Exception {
        Screens.home("zhangsan", "123456");
        ARouter.getInstance().build("/learning/center/studentExams").navigation();
        Activity exams = Screens.next(0);
        Screens.waitFor(() -> Screens.texts(exams).contains("前厅服务入门"));
        assertFalse(Screens.texts(exams).contains("学员"));
    }

    @Test
    public void mentorMarksOfflineExamsPassed() throws Exception {
        // zhangsan passed paper 1, the online exam of the course and its first chapter
        Screens.passPaper(Screens.token("zhangsan"), 1001, 1, new String[][]{{"101", "1011"}, {"102", "1021,1022"}, {"103", "1031"}});
        Activity home = Screens.home("lisi", "123456");
        // The same plan, titles, trainee and course values are passed both times, so the second
        // start below loads the state saved by the taps.
        StudyProgressActivity.start(home, "11", "前厅服务入门", "进行中", "张三", "1001");
        Activity progress = Screens.next(0);
        Screens.waitFor(() -> Screens.texts(progress).contains("迎宾与点餐"));
        assertTrue(Screens.texts(progress).containsAll(java.util.Arrays.asList("已通过", "未考试", "—")));
        Screens.tap(row(progress, "迎宾与点餐").findViewById(R.id.course_pass_switch));
        Screens.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting here makes the next wait need a new toast from the section switch, not the one
        // the course switch left.
        ShadowToast.reset();
        Switch section = row(progress, "第一节 站位与问候").findViewById(R.id.pass_switch);
        Screens.tap(section);
        Screens.tap(section); // switching off again sends nothing
        Screens.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        StudyProgressActivity.start(home, "11", "前厅服务入门", "进行中", "张三", "1001");
        Activity again = Screens.next(0);
        Screens.waitFor(() -> Screens.texts(again).contains("迎宾与点餐"));
        for (Switch s : new Switch[]{row(again, "迎宾与点餐").findViewById(R.id.course_pass_switch),
                row(again, "第一节 站位与问候").findViewById(R.id.pass_switch)}) {
            assertTrue(s.isChecked());
            // After reopening, both marks come back checked and the switches are no longer
            // clickable.
            assertFalse(s.isClickable());
        }
    }
}
