/*
 * Tests the attendance statistics screens, meaning day, week and month, the search and one
 * person's calendar, under Robolectric. It also holds the static helpers that ProcessingTest
 * imports. fresh resets shared state, and attendanceHome logs in and opens the attendance home.
 * waitFor repeatedly advances the main looper until a condition holds. rows, row and tapRow read
 * the list items as text. rows renders every adapter item through getView, while tapRow only sees
 * the children already laid out. crashes points RxJava's global error handler at a list, and
 * settle resets RxJavaPlugins so the handler does not leak into the next test.
 */
package com.mirito.xbtrain.attendance;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.Screens;
import com.mirito.xbtrain.activity.attendanceactivity.AttendanceHomeActivity;
import com.mirito.xbtrain.activity.attendanceactivity.AttendanceSearchActivity;
import com.mirito.xbtrain.activity.attendanceactivity.PersontaCalendarlActivity;
import com.mirito.xbtrain.fragment.attendancefragment.OrganizationStaffFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J24-J26: statistics of my store by day, week and month, search, one person's calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+zh-rCN")
public class StatisticsTest {

    @Before
    public void setUp() {
        fresh();
    }

    /** Seeds the server and clears the static page lists the attendance screens keep. */
    static void fresh() {
        // Static lists outlive the activities that fill them, so they are emptied here or pages
        // from an earlier test would still be listed.
        Screens.fresh();
        // Clears the recorded toasts so an assertion on the latest toast cannot see one left by an
        // earlier test.
        ShadowToast.reset();
        OrganizationStaffFragment.pageList.clear();
        OrganizationStaffFragment.titleList.clear();
    }

    /** Logs in and opens the attendance home from the home screen's attendance entry. */
    static Activity attendanceHome(String account) throws Exception {
        // Every seeded account in these tests uses the same password unless it was changed by
        // binding a phone.
        Activity home = Screens.home(account, "123456");
        Screens.click(home, R.id.attendance_entry);
        Activity attendance = Screens.next(0);
        // Fails straight away if the entry opened any other screen.
        assertTrue(attendance instanceof AttendanceHomeActivity);
        return attendance;
    }

    /** Like Screens.waitFor, but also lets the app's delayed messages (loading dialogs, reloads) run. */
    static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Each round idles the main looper for 100 ms of virtual time, then checks the condition.
        // The condition is checked only after idling, so even a condition that already holds lets
        // pending messages run once. After 750 rounds, which is 75 s of looper time, the wait
        // gives up.
        for (int i = 0; i < 750; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // An exception thrown by the condition propagates at once instead of being retried.
            if (condition.call()) {
                return;
            }
            // The real sleep gives background threads, such as network calls, time to progress
            // between looper steps.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Taps the tab of a tab strip that shows the title. */
    static void tab(Activity activity, String title) {
        // The first view showing the title is taken, and its parent is tapped because the tab is
        // the container of that text.
        Screens.tap((View) OrganizationAndProfileTest.find(activity.getWindow().getDecorView(), title).get(0).getParent());
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if it is
        // not on screen.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int searchViewId, String text) {
        ((EditText) activity.findViewById(searchViewId).findViewById(R.id.search_et)).setText(text);
    }

    /** The texts of each row an adapter view shows, one string per row. */
    static List<String> rows(AdapterView<?> list) {
        List<String> rows = new ArrayList<>();
        // A list without an adapter yields no rows. getView with no recycled view builds every
        // item, including those scrolled off screen.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(list.getAdapter().getView(i, null, list), row);
            // Each text is followed by a space, so trim removes the trailing one.
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static void collect(View view, StringBuilder out) {
        // Collects TextView texts depth-first in child order. TextView subclasses such as buttons
        // count too, so a row string holds every label of the row.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Taps the row that the list shows with the given text. */
    static void tapRow(ListView list, String text) {
        // Only the laid-out children are searched, so a row that has not been laid out cannot be
        // tapped. The failure message lists all rows through the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(list.getChildAt(i), row);
            if (row.toString().contains(text)) {
                Screens.tapItem(list, list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError(text + " not shown in " + rows(list));
    }

    static String row(ListView list, String text) {
        // Returns the first row containing the text as a substring, so a name that is part of
        // another name can match the wrong row.
        for (String row : rows(list)) if (row.contains(text)) return row;
        throw new AssertionError(text + " not in " + rows(list));
    }

    @After
    public void settle() throws Exception {
        Screens.settle();
        // Reset after settle, so a handler installed by crashes is dropped only once the remaining
        // work has run.
        io.reactivex.plugins.RxJavaPlugins.reset();
    }

    /** Collects what answers' callbacks throw: on a phone that ends the app, Robolectric only prints it. */
    static List<Throwable> crashes() {
        List<Throwable> crashes = new ArrayList<>();
        // Installs the handler globally; the list fills later, as callbacks fail, and tests
        // compare it to an empty list.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        return crashes;
    }

    @Test
    public void dayWeekAndMonthOfMyStoreNeverGoIntoTheFuture() throws Exception {
        Activity attendance = attendanceHome("lisi");
        // All three pages must have loaded, or a late answer could overwrite what the steps below
        // check.
        waitFor(() -> text(attendance, R.id.weekNumber).equals("在职人数:5人") && text(attendance, R.id.monthNumber).equals("在职人数:5人")
                && text(attendance, R.id.dayStatisticsOnlineAndtotal).equals("3/5"));
        // Today: 张三 rests, 孙八 is absent at noon, 钱七 worked 4 hours; monthly staff count as at work.
        assertEquals("北京朝阳门店", text(attendance, R.id.dayStatisticsShopName));
        assertEquals("1", text(attendance, R.id.dayStatisticsRest));
        assertEquals("1", text(attendance, R.id.dayStatisticsAbsenteeism));
        ListView week = attendance.findViewById(R.id.weekListView);
        assertTrue(row(week, "钱七").contains("4.0小时"));

        String thisWeek = text(attendance, R.id.weekText);
        tab(attendance, "周统计");
        // The current week is the newest allowed, so next week is refused with a toast.
        Screens.click(attendance, R.id.nextWeek);
        assertEquals("无法查看未到达时段的的周统计！", ShadowToast.getTextOfLatestToast());
        Screens.click(attendance, R.id.lastWeekImg);
        // Last week has no hours for this worker, so a row showing 0.0 hours marks the older week
        // as loaded.
        waitFor(() -> !text(attendance, R.id.weekText).equals(thisWeek) && row(week, "钱七").contains("0.0小时"));
        Screens.click(attendance, R.id.nextWeek);
        waitFor(() -> row(week, "钱七").contains("4.0小时"));
        // Going forward again returns exactly to the current week's label.
        assertEquals(thisWeek, text(attendance, R.id.weekText));

        tab(attendance, "月统计");
        Screens.click(attendance, R.id.nextMonth);
        assertEquals("无法查看未到达时段的的月统计！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchSwitchesTheStatisticsToAStoreAndOpensAPersonsCalendar() throws Exception {
        Activity attendance = attendanceHome("lisi");
        waitFor(() -> text(attendance, R.id.weekNumber).equals("在职人数:5人"));
        // opened offline, the search offers a refresh; back online, it asks for a search text
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) attendance.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        // Setting the active network to null makes the app see no connection; the real network
        // info is kept to restore below.
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(null);
        Screens.click(attendance, R.id.attendanceSearchForImg);
        Activity search = Screens.next(0);
        assertTrue(search instanceof AttendanceSearchActivity);
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(online);
        Screens.click(search, R.id.getNetWorkData);
        // Online again but with an empty search box, the refresh asks for search text.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        type(search, R.id.attendanceView, "北京");
        // Two stores match the search text.
        waitFor(() -> rows(search.findViewById(R.id.attendanceSearchShop)).size() == 2);
        tab(search, "门店"); // still chosen when this visit ends
        View pages = search.findViewById(R.id.atendanceSearchViewPager);
        // The store name is shown twice in the pager, and the wait needs both before the tap.
        waitFor(() -> OrganizationAndProfileTest.find(pages, "北京海淀门店").size() == 2);
        OrganizationAndProfileTest.tap(pages, "北京海淀门店");
        // Choosing a store ends the search at once and returns to the statistics.
        assertTrue(search.isFinishing());
        // The chosen store has one worker, so all three pages switch to a count of one.
        waitFor(() -> text(attendance, R.id.weekNumber).equals("在职人数:1人") && text(attendance, R.id.monthNumber).equals("在职人数:1人")
                && text(attendance, R.id.dayStatisticsOnlineAndtotal).equals("1/1"));
        assertEquals("北京海淀门店", text(attendance, R.id.dayStatisticsShopName));
        assertEquals("0", text(attendance, R.id.dayStatisticsRest));

        Screens.click(attendance, R.id.attendanceSearchForText); // a new visit lists on its first tab, 全部
        Activity again = Screens.next(0);
        type(again, R.id.attendanceView, "张三");
        waitFor(() -> rows(again.findViewById(R.id.attendanceSearchPer)).size() == 1);
        tapRow(again.findViewById(R.id.attendanceSearchPer), "张三");
        Activity calendar = Screens.next(0);
        assertTrue(calendar instanceof PersontaCalendarlActivity);
        waitFor(() -> Screens.texts(calendar).contains("休息") && Screens.texts(calendar).contains("上班"));
        assertEquals("张三", text(calendar, R.id.titleNameText));
        ViewGroup days = calendar.findViewById(R.id.calendar); // blank days take no room from the rows and the summary below
        // Checks that the day cells and the summary below have laid out with a nonzero height.
        assertTrue(days.getChildAt(1).getHeight() > 0 && calendar.findViewById(R.id.monthlySalaryStaffP).getHeight() > 0);
        String month = text(calendar, R.id.personalYearMonthText);
        Screens.click(calendar, R.id.personalYearMonthLeftImg);
        // The previous month has no rest days, which proves its data replaced the current month's.
        waitFor(() -> !text(calendar, R.id.personalYearMonthText).equals(month) && !Screens.texts(calendar).contains("休息"));
    }

    @Test
    public void leavingTheAttendanceScreenBeforeItsAnswersArriveThenComingBackWorks() throws Exception {
        List<Throwable> crashes = crashes();
        Activity home = Screens.home("lisi", "123456");
        Screens.click(home, R.id.attendance_entry);
        Activity attendance = Screens.next(0);
        Screens.click(attendance, R.id.organizationStaffBut);
        View pager = attendance.findViewById(R.id.shoplevelViewPager);
        // Waits until both the organisation tree and the month page have loaded before starting
        // the next requests.
        waitFor(() -> !OrganizationAndProfileTest.find(pager, "北京区域").isEmpty() && text(attendance, R.id.monthNumber).equals("在职人数:5人"));
        OrganizationAndProfileTest.tap(pager, "北京区域"); // loads the next level
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Runs the lifecycle by hand: pause and resume start the reloads, then back, stop and
        // destroy end the screen while those reloads are still in flight.
        instrumentation.callActivityOnPause(attendance);
        instrumentation.callActivityOnResume(attendance); // reloads the profile, the week and the month
        attendance.onBackPressed(); // and leaves before the answers come
        instrumentation.callActivityOnPause(attendance);
        instrumentation.callActivityOnStop(attendance);
        instrumentation.callActivityOnDestroy(attendance);
        Screens.quiet();
        // Gives the late answers three seconds of looper time to arrive and fail, if they would.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("[]", crashes.toString());

        Screens.click(home, R.id.attendance_entry); // a new visit walks the organisation tree as usual
        Activity again = Screens.next(0);
        // A fresh visit must still reach a worker's card, which shows the worker's code.
        assertTrue(Screens.texts(OrganizationAndProfileTest.employeeCard(again, "张三")).contains("E1001"));
    }

    @Test
    public void aStoreChosenAfterOpeningOfflineSwitchesTheMonthToo() throws Exception {
        Activity home = Screens.home("lisi", "123456");
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        // The attendance screen opens with no network, and the connection returns before the
        // search.
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(null);
        Screens.click(home, R.id.attendance_entry);
        Activity attendance = Screens.next(0);
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(online);
        Screens.click(attendance, R.id.attendanceSearchForImg);
        Activity search = Screens.next(0);
        type(search, R.id.attendanceView, "海淀");
        waitFor(() -> rows(search.findViewById(R.id.attendanceSearchShop)).size() == 1);
        tapRow(search.findViewById(R.id.attendanceSearchShop), "北京海淀门店");
        // Both the month and the week must switch to the chosen store, not only the page that
        // loaded first.
        waitFor(() -> text(attendance, R.id.monthNumber).equals("在职人数:1人") && text(attendance, R.id.weekNumber).equals("在职人数:1人"));
    }

    @Test
    public void anAccountWithoutStoresOpensTheStatisticsEmpty() throws Exception {
        List<Throwable> crashes = crashes();
        Screens.launch(); // wangwu may see no store; his first login binds a phone
        Activity login = Screens.next(900);
        ((EditText) login.findViewById(com.mirito.login.R.id.account_et)).setText("wangwu");
        ((EditText) login.findViewById(com.mirito.login.R.id.pwd_et)).setText("123456");
        Screens.click(login, com.mirito.login.R.id.login_btn);
        // Login starts the next screen asynchronously, so the wait is for a started activity.
        waitFor(() -> org.robolectric.Shadows.shadowOf(login.getApplication()).peekNextStartedActivity() != null);
        Activity bind = Screens.next(0);
        ((EditText) bind.findViewById(com.mirito.login.R.id.user_phone)).setText("13900000003");
        Screens.click(bind, com.mirito.login.R.id.send_code_tv);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        ((EditText) bind.findViewById(com.mirito.login.R.id.code_et)).setText(Screens.server().smsCode("13900000003"));
        ((EditText) bind.findViewById(com.mirito.login.R.id.new_pwd_et)).setText("abc123");
        Screens.click(bind, com.mirito.login.R.id.ok_btn);
        waitFor(() -> "绑定手机号成功".equals(ShadowToast.getTextOfLatestToast()));
        // Takes the activity that binding started so that the home screen opened next is the one
        // this test reaches.
        Screens.next(0);
        Activity home = Screens.home("wangwu", "abc123");
        Screens.click(home, R.id.attendance_entry);
        Activity attendance = Screens.next(0);
        Screens.quiet(); // the empty store list reaches the day, week and month pages
        // An account without stores gets a failure toast, and nothing crashes.
        waitFor(() -> "请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The week list stays empty.
        assertEquals(0, ((ListView) attendance.findViewById(R.id.weekListView)).getCount());
        assertEquals("[]", crashes.toString());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void theWeekShowsInAnEnglishLocaleAndAWeekThatFailsToLoadIsTold() throws Exception {
        Activity attendance = attendanceHome("lisi");
        waitFor(() -> text(attendance, R.id.weekNumber).equals("在职人数:5人"));
        // The assertion message is the actual label, so a mismatch shows what the screen showed.
        // The label keeps its year-month-day pattern under this locale.
        assertTrue(text(attendance, R.id.weekText), text(attendance, R.id.weekText).matches("\\d{4}年\\d+月\\d+日 - \\d+月\\d+日"));
        tab(attendance, "周统计");
        // The clock moves eight days past the real clock, which ends the session, so the next week
        // request fails.
        Screens.server().setClock(java.time.Clock.offset(java.time.Clock.systemDefaultZone(), java.time.Duration.ofDays(8))); // the session runs out
        Screens.click(attendance, R.id.lastWeekImg);
        waitFor(() -> "请求失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
