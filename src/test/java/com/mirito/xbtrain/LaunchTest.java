/*
 * Checks a cold start with a saved token. The application is MainApplication, the launcher opens
 * GuideActivity, the server gets exactly one foreground status report, and the guide finishes
 * after its delay.
 */
package com.mirito.xbtrain;

import android.app.Activity;

import com.mirito.common.session.AppHolder;
import com.mirito.common.session.LoginPrefs;
import com.mirito.stub.StubServer;
import com.mirito.xbtrain.activity.mobilelearningactivity.GuideActivity;
import com.mirito.xbtrain.application.MainApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Lets network calls finish and closes this test's screens, so none of their work runs into
     * the next test.
     */
    @After
    public void settle() throws Exception {
        Screens.settle();
    }

    @Test
    public void launcherStartsGuideAndReportsForeground() throws Exception {
        // fresh must come first: it clears static state left by earlier tests and resets the
        // server, so the token below is issued against fresh data.
        StubServer server = Screens.fresh();
        String token = Screens.token("zhangsan");
        // Saved before launch so the app starts as a logged-in user; the server's reports are then
        // looked up by this same token.
        LoginPrefs.saveToken(RuntimeEnvironment.getApplication(), token);

        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppHolder.getApplication());
        Activity guide = Screens.launch();
        assertTrue(guide instanceof GuideActivity);

        // The first started activity sends status 0; the report goes out on the IO thread.
        Screens.waitFor(() -> !server.statusReports(token).isEmpty());
        // A singleton list means exactly one report: a second report, or a status other than 0,
        // fails the test.
        assertEquals(Collections.singletonList(0), server.statusReports(token));

        // After 800 ms the guide hands over and finishes.
        Screens.next(900);
        // next(900) runs the looper 100 ms past the guide's 800 ms delay and starts the screen the
        // guide asked for.
        assertTrue(guide.isFinishing());
    }
}
