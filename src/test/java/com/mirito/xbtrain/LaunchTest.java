package com.mirito.xbtrain;

import android.app.Activity;

import com.mirito.common.session.AppHolder;
import com.mirito.common.session.LoginPrefs;
import com.mirito.stub.StubServer;
import com.mirito.xbtrain.activity.mobilelearningactivity.GuideActivity;
import com.mirito.xbtrain.application.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartsGuideAndReportsForeground() throws Exception {
        StubServer server = Screens.fresh();
        String token = new com.google.gson.JsonParser().parse(new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "elearning-app/login/login.htm")
                .post(new FormBody.Builder().add("loginName", "zhangsan")
                        .add("password", "9bad41710724cf6511abde2a52416881").build())
                .build()).execute().body().string()).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        LoginPrefs.saveToken(RuntimeEnvironment.getApplication(), token);

        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppHolder.getApplication());
        Activity guide = Screens.launch();
        assertTrue(guide instanceof GuideActivity);

        // The first started activity sends status 0; the report goes out on the IO thread.
        Screens.waitFor(() -> !server.statusReports(token).isEmpty());
        assertEquals(Collections.singletonList(0), server.statusReports(token));

        // After 800 ms the guide hands over and finishes.
        Screens.next(900);
        assertTrue(guide.isFinishing());
    }
}
