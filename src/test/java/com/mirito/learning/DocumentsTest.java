/*
 * Robolectric tests for opening a lesson's document from its detail page against a stub server.
 * They check which screen and URL result and whether the stub's learning area records the lesson
 * as finished. Each test starts from Screens.fresh() and ends with Screens.settle(). The helpers
 * openDocument and loadedUrl open the web screen and read the URL last loaded into its WebView.
 */
package com.mirito.learning;

import android.app.Activity;
import android.view.View;

import com.mirito.learning.web.NewWebViewActivity;
import com.mirito.stub.LearningArea;
import com.mirito.stub.StubServer;
import com.mirito.xbtrain.Screens;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    private StubServer server;
    private LearningArea learning;

    @Before
    public void setUp() {
        server = Screens.fresh();
        // Stub area read back to see the progress the app reported.
        learning = server.area(LearningArea.class);
    }

    @After
    public void settle() throws Exception {
        Screens.settle();
    }

    // J11: a PDF opens in /web/web, downloaded into the PDF view; opening it reports it finished
    @Test
    public void pdf() throws Exception {
        Activity detail = LearningScreens.lessonDetail("第一节 迎宾流程");
        // Waits until the document's title is on screen, so the tap that follows finds it.
        Screens.waitFor(() -> Screens.texts(detail).contains("服务手册"));
        LearningScreens.click(detail.getWindow().getDecorView(), "服务手册");
        Screens.click(detail, R.id.other_iv);
        Activity web = LearningScreens.nextScreen();
        // Even a PDF goes through the general web screen, which then shows its PDF view.
        assertTrue(web instanceof NewWebViewActivity);
        assertEquals(View.VISIBLE, web.findViewById(R.id.pdfView).getVisibility());
        // Passes only once the stub has actually served the PDF file, so the PDF view has fetched
        // the document.
        Screens.waitFor(() -> server.served().contains("handbook.pdf"));
        // progress returns null until a report arrives, hence the null check before reading
        // element 1 of record 1001, 3.
        Screens.waitFor(() -> learning.progress(1001, 3) != null && learning.progress(1001, 3)[1] == 1);
    }

    // J11: another document opens in the online viewer, its whole link, own query included, as the source
    @Test
    public void document() throws Exception {
        Activity web = openDocument("点餐规范");
        String url = loadedUrl(web);
        // Uri decodes the src parameter, so the document's own version and lang query must arrive
        // intact inside it.
        assertEquals(server.baseUrl() + "order-rules.txt?version=2&lang=zh", android.net.Uri.parse(url).getQueryParameter("src"));
    }

    // J11: rich-text courseware opens full screen from the server's courseware page, with the token
    @Test
    public void courseware() throws Exception {
        Activity web = openDocument("迎宾图文课件");
        String url = loadedUrl(web);
        String token = com.mirito.common.session.LoginPrefs.getToken(web);
        // The whole URL is compared, so the token from LoginPrefs must come before id, with
        // nothing else added.
        assertEquals(server.baseUrl() + "courseware.html?token=" + token + "&id=4", url);
        // Full screen here means the title bar is gone.
        assertEquals(android.view.View.GONE, web.findViewById(R.id.title_layout).getVisibility());
        Screens.waitFor(() -> learning.progress(1001, 4) != null && learning.progress(1001, 4)[1] == 1);
    }

    /** Opens the lesson's document from its detail page and returns the web screen. */
    private static Activity openDocument(String lesson) throws Exception {
        Activity detail = LearningScreens.lessonDetail(lesson);
        // Waits for the creator line so the detail has loaded before other_iv is tapped.
        Screens.waitFor(() -> Screens.texts(detail).contains("创建者:培训部"));
        Screens.click(detail, R.id.other_iv);
        return LearningScreens.nextScreen();
    }

    private static String loadedUrl(Activity web) {
        // Reads, through the Robolectric shadow, the URL most recently given to the WebView rather
        // than anything rendered.
        return shadowOf((android.webkit.WebView) web.findViewById(R.id.myWebView)).getLastLoadedUrl();
    }
}
