/*
 * Robolectric tests of login from a cold start. With no token stored, the first launched screen
 * finishes and hands over to LoginActivity. A successful login stores the token, account and user
 * info in LoginPrefs and starts HomeActivity, and a later launch then goes straight home. The
 * other tests cover the empty-field checks, the server's wrong-password reply and the back-press
 * hint.
 */
package com.mirito.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mirito.common.session.LoginPrefs;
import com.mirito.login.login.LoginActivity;
import com.mirito.stub.StubServer;
import com.mirito.xbtrain.Screens;
import com.mirito.xbtrain.activity.HomeActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Screens.fresh();
    }

    private static LoginActivity openLogin() {
        Activity guide = Screens.launch();
        // The first screen after launch must finish itself and start the login screen.
        Activity next = Screens.next(900);
        assertTrue(guide.isFinishing());
        return (LoginActivity) next;
    }

    /**
     * Sets the text directly, without key events; PasswordTest imports this helper.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @After
    public void settle() throws Exception {
        Screens.settle();
    }

    @Test
    public void noTokenRoutesToLoginAndLoginGoesHome() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.account_et, "zhangsan");
        type(login, R.id.pwd_et, "123456");
        Screens.click(login, R.id.login_btn);
        // The token is written only after the server replies, so the test waits for it before
        // reading the other prefs.
        Screens.waitFor(() -> LoginPrefs.getToken(login) != null);
        assertTrue(LoginPrefs.isLoggedIn(login));
        assertEquals("zhangsan", LoginPrefs.getLoginAccount(login));
        assertEquals("张三", LoginPrefs.getUserInfo(login).getUname());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());

        // A stored token and the logged-in flag send the next start straight home.
        Screens.launch();
        assertTrue(Screens.next(900) instanceof HomeActivity);
    }

    @Test
    public void wrongPasswordAndEmptyFieldsShowMessages() throws Exception {
        LoginActivity login = openLogin();
        Screens.click(login, R.id.login_btn);
        // The checks run in order: an empty account is reported first, then an empty password, and
        // only a filled pair gets the server's reply.
        assertEquals("请填写用户名!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.account_et, "zhangsan");
        Screens.click(login, R.id.login_btn);
        assertEquals("请填写密码!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.pwd_et, "654321");
        Screens.click(login, R.id.login_btn);
        Screens.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves no token stored.
        assertEquals(null, LoginPrefs.getToken(login));
    }

    @Test
    public void backOnceShowsTheExitHint() {
        LoginActivity login = openLogin();
        login.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }
}
