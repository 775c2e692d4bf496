/*
 * Drives the attendance processing screens end to end under Robolectric, against a StubServer
 * whose clock each test sets. setUp clears shared state through StatisticsTest.fresh and fixes the
 * server clock at 09:00 today, so only the noon period can be edited. The private helpers hold the
 * common steps. processToday opens the day list and waits for its rows and the adapter's edit
 * limits. tapInRow climbs from a matched text to its row, and pickItem and pickState drive the
 * AlertDialogs. Several tests move the server clock forward to close the day or end the session,
 * then check that the refusal is shown as a toast and that nothing crashes.
 */
package com.mirito.xbtrain.attendance;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.litao.android.lib.entity.PhotoEntry;
import com.mirito.stub.StubServer;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.Screens;
import com.mirito.xbtrain.activity.attendanceactivity.AddStaffPerActivity;
import com.mirito.xbtrain.activity.attendanceactivity.ApplicationForLeaveActivity;
import com.mirito.xbtrain.activity.attendanceactivity.ApplyForLeaveActivity;
import com.mirito.xbtrain.activity.attendanceactivity.LeaveListActivity;
import com.mirito.xbtrain.activity.attendanceactivity.PhotosActivity;
import com.mirito.xbtrain.activity.attendanceactivity.RefereeActivity;
import com.mirito.xbtrain.activity.attendanceactivity.ReplacePersontalActivity;
import com.mirito.xbtrain.activity.attendanceactivity.TimeTrackingActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;

import static com.mirito.xbtrain.attendance.OrganizationAndProfileTest.find;
import static com.mirito.xbtrain.attendance.StatisticsTest.attendanceHome;
import static com.mirito.xbtrain.attendance.StatisticsTest.row;
import static com.mirito.xbtrain.attendance.StatisticsTest.rows;
import static com.mirito.xbtrain.attendance.StatisticsTest.tapRow;
import static com.mirito.xbtrain.attendance.StatisticsTest.text;
import static com.mirito.xbtrain.attendance.StatisticsTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J27-J30 and J36: processing a day's attendance, leave with photos, replacing and adding staff, the old forms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+zh-rCN")
public class ProcessingTest {

    /**
     * Reassigned in every setUp; the tests move its clock to open or close processing periods
     * while the app runs against it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Clears the toasts and the static page lists left by earlier tests before the server
        // handle is taken.
        StatisticsTest.fresh();
        server = Screens.server();
        // Today's noon is open; its night opens at 14:00.
        server.setClock(Clock.fixed(LocalDate.now().atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
    }

    /** From the day statistics' processing entry, waits for the day list. */
    private static TimeTrackingActivity processToday(Activity attendance) throws Exception {
        // the week tab has loaded too, so no earlier answer overtakes the reload after processing
        waitFor(() -> text(attendance, R.id.dayStatisticsOnlineAndtotal).equals("3/5")
                && text(attendance, R.id.weekNumber).equals("在职人数:5人"));
        // Called only after the wait above, so the day list opens from fully loaded statistics.
        Screens.click(attendance, R.id.AttendanceProcessingIntent);
        TimeTrackingActivity tracking = (TimeTrackingActivity) Screens.next(0);
        // The list is filled asynchronously, so one seeded name appearing is the sign that the
        // rows have arrived.
        waitFor(() -> !find(tracking.findViewById(R.id.timeTrackingListView), "赵六").isEmpty());
        limitsLoaded(tracking);
        return tracking;
    }

    /** Waits for the day's edit limits; a tap before they come back is refused. */
    private static void limitsLoaded(Activity tracking) throws Exception {
        // Reads the adapter's private allowFlags by reflection. getDeclaredField only searches the
        // adapter's own class, so this throws NoSuchFieldException if the field sits in a
        // superclass.
        Object adapter = ((ListView) tracking.findViewById(R.id.timeTrackingListView)).getAdapter();
        java.lang.reflect.Field limits = adapter.getClass().getDeclaredField("allowFlags");
        limits.setAccessible(true);
        waitFor(() -> limits.get(adapter) != null);
    }

    /** Taps a view in the row of the day list that shows the name. */
    private static void tapInRow(Activity tracking, String name, int id) throws Exception {
        ListView list = tracking.findViewById(R.id.timeTrackingListView);
        // Every row reuses the same view ids, so the search climbs from the first view showing the
        // name up to the list's direct child. Then findViewById only looks inside that row.
        View view = find(list, name).get(0);
        while (view.getParent() != list) view = (View) view.getParent();
        Screens.tap(view.findViewById(id));
        // StatisticsTest.waitFor idles the main looper once before it checks the condition, so an
        // always-true condition works as a single 100 ms step that lets the tap's posted work run.
        waitFor(() -> true);
    }

    /**
     * Pausing and resuming by hand makes the activity rerun onResume, which reloads it as
     * returning from another screen would.
     */
    private static void resume(Activity activity) {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
    }

    /** The newest dialog on screen that is an AlertDialog, or null. */
    private static AlertDialog alert() {
        AlertDialog found = null;
        // Walks every shown dialog and keeps the last AlertDialog that is still showing. It
        // returns null when none is showing, for example after a dialog was dismissed.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog && d.isShowing()) found = (AlertDialog) d;
        return found;
    }

    /** Waits for a list dialog with this many items and picks one. */
    private static void pickItem(int count, int index) throws Exception {
        // Waits for the exact item count, so a list that loaded the wrong number of options times
        // out instead of tapping a wrong item.
        waitFor(() -> alert() != null && alert().getListView() != null && alert().getListView().getCount() == count);
        ListView items = alert().getListView();
        // a long list is swiped until the item shows, as a finger does
        items.setSelection(index);
        waitFor(() -> items.getFirstVisiblePosition() <= index && index <= items.getLastVisiblePosition());
        // A ListView's children are only its visible rows, so the child index is the offset from
        // the first visible position. For example, item 12 with row 8 at the top is child 4.
        Screens.tapItem(items, items.getChildAt(index - items.getFirstVisiblePosition()));
        waitFor(() -> true);
    }

    /** Waits for the attendance state dialog and taps a state (0 rest ... 4 absent, 5 replace). */
    private static void pickState(int state) throws Exception {
        waitFor(() -> alert() != null && alert().findViewById(R.id.itemDialogXuanZeState) != null);
        RadioGroup states = alert().findViewById(R.id.itemDialogXuanZeState);
        // Matches the radio buttons by view id rather than by position, so the state number must
        // equal the button's id.
        for (int i = 0; i < states.getChildCount(); i++) if (states.getChildAt(i).getId() == state) Screens.tap(states.getChildAt(i));
        waitFor(() -> true);
    }

    @After
    public void settle() throws Exception {
        Screens.settle();
    }

    @Test
    public void processingTheDayIsCountedByTheStatistics() throws Exception {
        // Processes the day, checks the edits reach the statistics, and checks that both a period
        // not yet open and a day already closed refuse edits.
        Activity attendance = attendanceHome("lisi");
        TimeTrackingActivity tracking = processToday(attendance);
        tapInRow(tracking, "赵六", R.id.workingStateTop);
        pickState(4);
        tapInRow(tracking, "钱七", R.id.itemTimeLinearT);
        pickItem(17, 12); // 6.0 hours at noon
        // The clock is 09:00, before the night opens at 14:00, so the bottom (night) status tap is
        // refused with the not-yet-open toast.
        tapInRow(tracking, "赵六", R.id.workingStateBot);
        assertEquals("未到考勤处理时间，不可以修改", ShadowToast.getTextOfLatestToast());

        Screens.quiet(); // the changes have reached the server before the page reloads
        resume(attendance);
        // The seeded day already has one absence (see StatisticsTest), so the absence marked above
        // raises the count to 2.
        waitFor(() -> text(attendance, R.id.dayStatisticsAbsenteeism).equals("2") && row(attendance.findViewById(R.id.weekListView), "钱七").contains("6.0小时"));

        // ten days ago, picked on the day page, is closed
        Screens.click(attendance, R.id.dayStatisticsDateIntent);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate old = LocalDate.now().minusDays(10);
        // DatePicker months are zero-based, hence the minus one.
        picker.updateDate(old.getYear(), old.getMonthValue() - 1, old.getDayOfMonth());
        Screens.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Screens.click(attendance, R.id.AttendanceProcessingIntent);
        Activity closed = Screens.next(0);
        waitFor(() -> !find(closed.findViewById(R.id.timeTrackingListView), "赵六").isEmpty());
        // The closed day still loads its limits first; a tap before then would be refused for a
        // different reason.
        limitsLoaded(closed);
        tapInRow(closed, "赵六", R.id.workingStateTop);
        assertEquals("已过考勤处理时间，不可以修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoreOfHourlyStaffOnlyHasItsHoursProcessed() throws Exception {
        // This account's store holds a single hourly worker, so the total ends in "/1".
        Activity attendance = attendanceHome("chenyi");
        waitFor(() -> text(attendance, R.id.dayStatisticsOnlineAndtotal).endsWith("/1"));
        Screens.click(attendance, R.id.AttendanceProcessingIntent);
        Activity tracking = Screens.next(0);
        waitFor(() -> !find(tracking.findViewById(R.id.timeTrackingListView), "陈一").isEmpty());
        limitsLoaded(tracking); // though the list has no status row
        tapInRow(tracking, "陈一", R.id.itemTimeLinearT);
        pickItem(17, 12); // 6.0 hours at noon
        waitFor(() -> row(tracking.findViewById(R.id.timeTrackingListView), "陈一").contains("6.0h"));

        // once the session has run out, a refused replacement list and refused hour options crash nothing
        tapInRow(tracking, "陈一", R.id.itemTimeLinearT);
        waitFor(() -> alert() != null);
        // Moving the server eight days ahead ends the session, so every later request from this
        // dialog is refused.
        server.setClock(Clock.offset(Screens.today(9, 0), java.time.Duration.ofDays(8)));
        // The neutral button opens the replacement screen, as in the staff-replacement test; its
        // list request now fails and the screen reports it with a toast.
        Screens.tap(alert().getButton(android.content.DialogInterface.BUTTON_NEUTRAL));
        Activity refused = Screens.next(0);
        waitFor(() -> "请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        Screens.click(refused, R.id.backButImg);
        // With the session expired, the hour options request fails, so no dialog opens and alert()
        // stays null.
        tapInRow(tracking, "陈一", R.id.itemTimeLinearT);
        Screens.quiet();
        assertEquals(null, alert());
    }

    @Test
    public void leaveNeedsAPhotoAndIsAppliedWithIt() throws Exception {
        // At 15:00 both periods are open, which the later night leave needs.
        server.setClock(Screens.today(15, 0)); // the night is open too
        Activity attendance = attendanceHome("lisi");
        TimeTrackingActivity tracking = processToday(attendance);
        tapInRow(tracking, "赵六", R.id.workingStateTop);
        // State 1 opens the leave form instead of setting a status directly.
        pickState(1);
        ApplyForLeaveActivity apply = (ApplyForLeaveActivity) Screens.next(0);
        Screens.click(apply, R.id.applyForLeaveLinear);
        // There are three leave types; index 1 is the one the assertion below expects.
        pickItem(3, 1);
        assertEquals("病假", text(apply, R.id.applyForLeaveLeavetype));
        ((EditText) apply.findViewById(R.id.applyForLeaveEdit)).setText("发烧");
        Screens.click(apply, R.id.applyForLeaveSubmit);
        // Submitting without an attachment is refused before anything is sent.
        assertEquals("请至少上传一张单附件", ShadowToast.getTextOfLatestToast());

        android.support.v7.widget.RecyclerView grid = apply.findViewById(R.id.applyForLeaveRecyclerView);
        Screens.tap(grid.getChildAt(0).findViewById(R.id.image)); // the "+" item
        PhotosActivity photos = (PhotosActivity) Screens.next(0);
        File file = File.createTempFile("sick-note", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        PhotoEntry photo = new PhotoEntry();
        photo.setPath(file.getPath());
        // Calls the photos screen's callback directly, in place of the system picker.
        photos.onChoosePhotos(Collections.singletonList(photo)); // what the picker reports for a chosen photo
        waitFor(() -> apply.findViewById(R.id.applyForLeaveRecyclerView) != null);
        Screens.click(apply, R.id.applyForLeaveSubmit);
        // The form finishes only after a successful submit, so finishing marks the upload as done.
        waitFor(apply::isFinishing);
        // the server keeps the uploaded photo as sent
        assertArrayEquals(new byte[]{1, 2, 3}, new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + "attach/file.htm?id=1").build()).execute().body().bytes());

        resume(tracking);
        waitFor(() -> row(tracking.findViewById(R.id.timeTrackingListView), "赵六").contains("请假"));

        // in the afternoon the night's leave starts from the noon one's photo, and a photo taken now goes with it
        org.robolectric.Shadows.shadowOf(tracking.getApplication()).clearNextStartedActivities(); // the picker's permission request
        tapInRow(tracking, "赵六", R.id.workingStateBot);
        pickState(1);
        ApplyForLeaveActivity again = (ApplyForLeaveActivity) Screens.next(0);
        android.support.v7.widget.RecyclerView shown = again.findViewById(R.id.applyForLeaveRecyclerView);
        // Two items means the carried noon photo plus the "+" item, which is why child 1 is tapped
        // next.
        waitFor(() -> shown.getAdapter().getItemCount() == 2);
        Screens.tap(shown.getChildAt(1).findViewById(R.id.image));
        File taken = File.createTempFile("taken", ".jpg");
        Files.write(taken.toPath(), new byte[]{4, 5, 6});
        PhotoEntry takenPhoto = new PhotoEntry();
        takenPhoto.setPath(taken.getPath());
        ((PhotosActivity) Screens.next(0)).onTakePhoto(takenPhoto);
        // The count rises to 3 once the taken photo joins the carried one.
        waitFor(() -> shown.getAdapter().getItemCount() == 3);
        // a record refused once the day has closed is told, and the form can be sent again
        server.setClock(Clock.offset(Screens.today(15, 0), java.time.Duration.ofDays(5)));
        Screens.click(again, R.id.applyForLeaveSubmit);
        waitFor(() -> "请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        server.setClock(Screens.today(15, 0));
        Screens.click(again, R.id.applyForLeaveSubmit);
        waitFor(again::isFinishing);
        // Two attachments are expected: the photo carried over from noon and the one taken now.
        assertEquals(2, Screens.call(Screens.token("lisi"), new okhttp3.Request.Builder().url(server.baseUrl()
                + "kq/vacation/latestVacation.htm?mealPeriod=5&staffId=5003&atDate=" + LocalDate.now()))
                .getAsJsonObject("data").getAsJsonArray("vacationAttachments").size());
    }

    @Test
    public void addedTemporaryStaffShowInTheDayListAndStaffCanBeReplaced() throws Exception {
        Activity attendance = attendanceHome("lisi");
        TimeTrackingActivity tracking = processToday(attendance);
        Screens.click(tracking, R.id.timeAddPer);
        AddStaffPerActivity add = (AddStaffPerActivity) Screens.next(0);
        ((EditText) add.findViewById(R.id.addStaffPer_EmployeeNameEdit)).setText("郑临时");
        EditText card = add.findViewById(R.id.addStaffPer_IDNumberEdit);
        // This number fails the check-digit test, so the form sets an error on the field and sends
        // nothing.
        card.setText("110101199003074511");
        Screens.click(add, R.id.addStaffPer_Submit);
        assertEquals("身份证号码校验位不正确", card.getError().toString());
        card.setText("110101199003074514");
        Screens.click(add, R.id.addStaffPer_WorkingArea);
        pickItem(2, 0);
        Screens.click(add, R.id.addStaffPer_SalaryCategory);
        pickItem(2, 0);
        Screens.click(add, R.id.addStaffPer_Submit);
        // Both pickers take the first of their two options; the success toast confirms the server
        // accepted the record.
        waitFor(() -> "员工添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // the same ID card again is refused, and the form says so
        Screens.click(tracking, R.id.timeAddPer);
        AddStaffPerActivity twice = (AddStaffPerActivity) Screens.next(0);
        ((EditText) twice.findViewById(R.id.addStaffPer_EmployeeNameEdit)).setText("郑临时");
        ((EditText) twice.findViewById(R.id.addStaffPer_IDNumberEdit)).setText("110101199003074514");
        Screens.click(twice, R.id.addStaffPer_WorkingArea);
        pickItem(2, 0);
        Screens.click(twice, R.id.addStaffPer_SalaryCategory);
        pickItem(2, 0);
        Screens.click(twice, R.id.addStaffPer_Submit);
        // The duplicate is refused by the server, and the form stays open rather than finishing.
        waitFor(() -> "请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()) && !twice.isFinishing());
        Screens.click(twice, R.id.backButImg);
        // The day list reloads on resume, which is how the added worker appears.
        resume(tracking);
        waitFor(() -> !find(tracking.findViewById(R.id.timeTrackingListView), "郑临时").isEmpty());

        // staff without an employee code can be replaced from their hours
        tapInRow(tracking, "郑临时", R.id.itemTimeLinearT);
        waitFor(() -> alert() != null);
        // The neutral button of the hours dialog leads to the replacement screen.
        Screens.tap(alert().getButton(android.content.DialogInterface.BUTTON_NEUTRAL));
        Activity replacing = Screens.next(0);
        assertTrue(replacing instanceof ReplacePersontalActivity);
        // Waits for both candidates to be listed before one is tapped.
        waitFor(() -> rows(replacing.findViewById(R.id.replacePersontal_ListView)).size() == 2);
        tapRow(replacing.findViewById(R.id.replacePersontal_ListView), "周九");
        Screens.click(replacing, R.id.replacePersontal_Submit);
        waitFor(() -> "替换成功".equals(ShadowToast.getTextOfLatestToast()));
        resume(tracking);
        // Replacing removes the temporary worker from the day list and puts the chosen candidate
        // in their place.
        waitFor(() -> !find(tracking.findViewById(R.id.timeTrackingListView), "周九").isEmpty()
                && find(tracking.findViewById(R.id.timeTrackingListView), "郑临时").isEmpty());
    }

    /** Opens a date row of the old leave form and picks the day, then a period from the given count. */
    private static void pickDay(Activity form, int row, LocalDate date, int periods, int period) throws Exception {
        Screens.click(form, row);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence the minus one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        Screens.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // After the date, a list dialog offers the periods of that day, usually two halves.
        pickItem(periods, period);
    }

    @Test
    public void oldLeaveFormTotalsTheDaysBetweenThePickedHalves() throws Exception {
        Activity card = OrganizationAndProfileTest.employeeCard(attendanceHome("lisi"), "张三");
        Screens.click(card, R.id.shopPersonalLeaveImg);
        Screens.click(Screens.next(0), R.id.leave_ListAdd);
        Activity form = Screens.next(0);
        LocalDate today = LocalDate.now();
        // The start is today's first half, and the end is two days later, also the first half.
        pickDay(form, R.id.applicationForLeave_StartTimeLinear, today, 2, 0);
        pickDay(form, R.id.applicationForLeave_EndTimeLinear, today.plusDays(2), 2, 0);
        // Today and tomorrow count as full days, plus the half on the third day, which gives 2.5.
        assertEquals("2.5天", text(form, R.id.applicationForLeave_ZTime));
        // the end picked again on its own day may move to the afternoon
        pickDay(form, R.id.applicationForLeave_EndTimeLinear, today.plusDays(2), 2, 1);
        assertEquals("3天", text(form, R.id.applicationForLeave_ZTime));
        // the start picker offers no day past the end, and closing it unused keeps the start's half
        Screens.click(form, R.id.applicationForLeave_StartTimeLinear);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // The start picker's max date is the picked end date, converted here from epoch millis in
        // the system zone.
        assertEquals(today.plusDays(2), java.time.Instant.ofEpochMilli(picker.getDatePicker().getMaxDate()).atZone(ZoneId.systemDefault()).toLocalDate());
        Screens.tap(picker.getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        pickDay(form, R.id.applicationForLeave_EndTimeLinear, today.plusDays(1), 2, 0);
        // The start keeps today's first half, so ending on tomorrow's first half counts 1 + 0.5 =
        // 1.5.
        assertEquals("1.5天", text(form, R.id.applicationForLeave_ZTime));
    }

    @Test
    public void oldFormsOpenAndSendNothing() throws Exception {
        Activity card = OrganizationAndProfileTest.employeeCard(attendanceHome("lisi"), "张三");
        Screens.click(card, R.id.shopPersonalLeaveImg);
        Activity leaves = Screens.next(0);
        assertTrue(leaves instanceof LeaveListActivity);
        Screens.click(leaves, R.id.leave_ListAdd);
        assertTrue(Screens.next(0) instanceof ApplicationForLeaveActivity);
        Screens.click(card, R.id.shopPersonalRefereeImg);
        Activity referee = Screens.next(0);
        assertTrue(referee instanceof RefereeActivity);
        Screens.click(referee, R.id.referee_submit);
        // No started activity and a form that stays open show that the submit button sends
        // nothing.
        assertTrue(Screens.next(0) == null && !referee.isFinishing());
    }
}
