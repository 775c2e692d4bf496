/*
 * Tests the attendance module's organisation tree, search, profile, specialists and notices, using
 * StatisticsTest's helpers for setup, typing and row taps. find and tap locate rows by their shown
 * text and climb to the list item. This is needed because the tree's levels are pages of a
 * ViewPager, where the same text can appear on more than one page. The zh-rCN qualifier makes the
 * app use the Chinese strings the tests assert.
 */
package com.mirito.xbtrain.attendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.Screens;
import com.mirito.xbtrain.activity.attendanceactivity.AttendanceNoticeActivity;
import com.mirito.xbtrain.activity.attendanceactivity.IobbyAndKitchenActivity;
import com.mirito.xbtrain.activity.attendanceactivity.OrganizationStaffSearchActivity;
import com.mirito.xbtrain.activity.attendanceactivity.ShopPersonalActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.mirito.xbtrain.attendance.StatisticsTest.attendanceHome;
import static com.mirito.xbtrain.attendance.StatisticsTest.rows;
import static com.mirito.xbtrain.attendance.StatisticsTest.tapRow;
import static com.mirito.xbtrain.attendance.StatisticsTest.text;
import static com.mirito.xbtrain.attendance.StatisticsTest.type;
import static com.mirito.xbtrain.attendance.StatisticsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** J31-J35: organisation tree and search, my profile, specialists, notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+zh-rCN")
public class OrganizationAndProfileTest {

    @Before
    public void setUp() {
        StatisticsTest.fresh();
    }

    /** Shown text views with this text under the root, in tree order. */
    static List<TextView> find(View root, String text) {
        // The walk goes into every group, but only shown views are collected, since isShown checks
        // every ancestor.
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) out.add((TextView) root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), text));
        return out;
    }

    /** Taps the row (recycler item or list row) that shows the text last in the tree under the root, on the page that shows. */
    static void tap(View root, String text) {
        // With several matches, the last one lying on the screen wins, which picks the page that
        // shows; if none is on screen, the last in tree order is used.
        List<TextView> found = find(root, text);
        View view = found.get(found.size() - 1);
        for (TextView each : found) if (Screens.onScreen(each, new android.graphics.Rect())) view = each;
        while (!(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
        // A list row without its own click listener gets an item click so the list's item listener
        // runs; recycler items and rows with a listener get a plain tap.
        if (view.getParent() instanceof AdapterView && !view.hasOnClickListeners()) Screens.tapItem((AdapterView<?>) view.getParent(), view);
        else Screens.tap(view);
    }

    @After
    public void settle() throws Exception {
        Screens.settle();
    }

    /** From the organisation tab, down the tree to the store 北京朝阳门店 and an employee's card there. */
    static Activity employeeCard(Activity attendance, String name) throws Exception {
        // Each level of the tree loads from the server, so every tap first waits for its text to
        // appear.
        Screens.click(attendance, R.id.organizationStaffBut);
        View pager = attendance.findViewById(R.id.shoplevelViewPager);
        waitFor(() -> !find(pager, "北京区域").isEmpty());
        tap(pager, "北京区域");
        waitFor(() -> !find(pager, "北京朝阳门店").isEmpty());
        tap(pager, "北京朝阳门店");
        // Waiting for one known employee shows the store's staff page has loaded before the
        // requested name is tapped.
        waitFor(() -> !find(pager, "孙八").isEmpty());
        tap(pager, name);
        Activity card = Screens.next(0);
        assertTrue(card instanceof ShopPersonalActivity);
        return card;
    }

    @Test
    public void organisationTreeOpensAnEmployeeCardAndSearchReRootsIt() throws Exception {
        Activity attendance = attendanceHome("lisi");
        Activity card = employeeCard(attendance, "张三");
        View pager = attendance.findViewById(R.id.shoplevelViewPager);
        assertTrue(Screens.texts(card).containsAll(java.util.Arrays.asList("张三", "E1001", "前厅服务员")));

        Screens.click(attendance, R.id.organizationStaffSearchImg);
        Activity search = Screens.next(0);
        assertTrue(search instanceof OrganizationStaffSearchActivity);
        // A person result opens that person's card; a store result below instead finishes the
        // search and re-roots the tree at that store.
        type(search, R.id.organizationStaffView, "周九");
        waitFor(() -> rows(search.findViewById(R.id.attendanceSearchPer)).size() == 1);
        tapRow(search.findViewById(R.id.attendanceSearchPer), "周九");
        assertTrue(Screens.texts(Screens.next(0)).contains("周九"));

        type(search, R.id.organizationStaffView, "海淀");
        waitFor(() -> rows(search.findViewById(R.id.attendanceSearchShop)).size() == 1);
        tapRow(search.findViewById(R.id.attendanceSearchShop), "北京海淀门店");
        assertTrue(search.isFinishing());
        // The re-rooted tree shows the searched store's staff and no longer the first store's.
        waitFor(() -> !find(pager, "周九").isEmpty() && find(pager, "张三").isEmpty());
    }

    @Test
    public void aSearchedStoreWhoseLevelFailsToLoadLeavesAnEmptyTree() throws Exception {
        Activity attendance = attendanceHome("lisi");
        Screens.click(attendance, R.id.organizationStaffBut);
        View pager = attendance.findViewById(R.id.shoplevelViewPager);
        // Waits for both the first level and the header, so their later disappearance proves a
        // clearing and not a slow load.
        waitFor(() -> !find(pager, "北京区域").isEmpty() && !find(attendance.getWindow().getDecorView(), "西贝餐饮集团").isEmpty());
        Screens.click(attendance, R.id.organizationStaffSearchImg);
        Activity search = Screens.next(0);
        type(search, R.id.organizationStaffView, "海淀");
        waitFor(() -> rows(search.findViewById(R.id.attendanceSearchShop)).size() == 1);
        Screens.server().setClock(java.time.Clock.offset(java.time.Clock.systemDefaultZone(), java.time.Duration.ofDays(8))); // the session runs out
        tapRow(search.findViewById(R.id.attendanceSearchShop), "北京海淀门店");
        // With the session expired, the store's level fails to load; both the header and the first
        // level must vanish, so a failed load empties the tree instead of keeping the old one.
        waitFor(() -> find(attendance.getWindow().getDecorView(), "西贝餐饮集团").isEmpty() && find(pager, "北京区域").isEmpty());
    }

    @Test
    public void profileShowsTheSpecialistsAndChangingOneShowsTheNewOne() throws Exception {
        Activity attendance = attendanceHome("lisi");
        Screens.click(attendance, R.id.attendanceMyBut);
        // The profile loads asynchronously, and the front-of-house row only becomes visible for
        // this account's menu rights.
        waitFor(() -> text(attendance, R.id.attendancenmyName).equals("李四") && text(attendance, R.id.chuBuName).equals("赵六")
                && attendance.findViewById(R.id.attendanceQianTing).getVisibility() == View.VISIBLE);
        assertEquals("E1002", text(attendance, R.id.employeeIDText));
        assertEquals("李四", text(attendance, R.id.qianTingName));

        Screens.click(attendance, R.id.attendanceQianTing);
        Activity pick = Screens.next(0);
        assertTrue(pick instanceof IobbyAndKitchenActivity);
        ListView list = pick.findViewById(R.id.iobbuAndKitchenListView);
        waitFor(() -> rows(list).size() == 3);
        Screens.click(pick, R.id.iobbuAndKitchenSubmit); // nothing tapped: the marked row is the bound one
        // Submitting the specialist already bound is refused both when nothing is tapped and when
        // that same row is tapped.
        assertEquals("不能重复绑定哦~", ShadowToast.getTextOfLatestToast());
        // Clearing the latest toast keeps the next check from passing on this one.
        ShadowToast.reset();
        tapRow(list, "李四");
        Screens.click(pick, R.id.iobbuAndKitchenSubmit);
        assertEquals("不能重复绑定哦~", ShadowToast.getTextOfLatestToast());
        tapRow(list, "张三");
        Screens.click(pick, R.id.iobbuAndKitchenSubmit);
        waitFor(() -> "修改成功~".equals(ShadowToast.getTextOfLatestToast()) && pick.isFinishing());

        // opened offline, the notices say there are none while no answer comes; back online, they list
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) attendance.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        // A null active network makes the device look offline; the original info is kept to
        // restore afterwards.
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(null);
        Activity notices;
        synchronized (Screens.server()) { // the stand-in answers no request meanwhile
            Screens.click(attendance, R.id.attendanceNoti);
            notices = Screens.next(0);
            // Checked while the server's monitor is held, so the empty state must show before any
            // answer can arrive.
            assertTrue(Screens.texts(notices).contains("暂无通知"));
        }
        // Once the lock is released and the network restored, the pending request is answered and
        // the list fills with two notices.
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(online);
        assertTrue(notices instanceof AttendanceNoticeActivity);
        waitFor(() -> rows(notices.findViewById(R.id.attendanceNoticeListView)).size() == 2);

        // Back on the profile, it reloads when shown again.
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming through Instrumentation runs onResume, which reloads the profile
        // and now shows the newly bound specialist.
        instrumentation.callActivityOnPause(attendance);
        instrumentation.callActivityOnResume(attendance);
        waitFor(() -> text(attendance, R.id.qianTingName).equals("张三"));
    }

    @Test
    public void withoutMenuRightsTheSpecialistRowsStayHidden() throws Exception {
        Activity attendance = attendanceHome("zhangsan");
        waitFor(() -> text(attendance, R.id.attendancenmyName).equals("张三"));
        // This account lacks the menu rights; assertNotEquals accepts either hidden or gone for
        // both specialist rows.
        assertNotEquals(View.VISIBLE, attendance.findViewById(R.id.attendanceQianTing).getVisibility());
        assertNotEquals(View.VISIBLE, attendance.findViewById(R.id.attendanceChuBu).getVisibility());
    }
}
