/*
 * Robolectric tests of the password flows: binding a phone on first login, resetting a forgotten
 * password with an SMS code, and changing a password while logged in. Each flow ends by logging in
 * again through the login helper, which shows the server now accepts the new password. SMS codes
 * are read back from the server with smsCode, so the send-code tap must come before a code is
 * typed.
 */
package com.mirito.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.widget.EditText;

import com.mirito.common.session.LoginPrefs;
import com.mirito.login.login.LoginActivity;
import com.mirito.login.password.bind.activity.MobileBindActivity;
import com.mirito.login.password.forget.activity.ForgetPasswordActivity;
import com.mirito.login.password.forget.activity.SetPasswordActivity;
import com.mirito.login.password.modify.activity.ModifyPwdActivity;
import com.mirito.stub.StubServer;
import com.mirito.xbtrain.Screens;
import com.mirito.xbtrain.activity.HomeActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.mirito.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Screens.fresh();
    }

    private static Activity login(String account, String password) throws Exception {
        Screens.launch();
        LoginActivity login = (LoginActivity) Screens.next(900);
        // Clearing toasts first keeps an error toast from an earlier attempt from ending the wait
        // at once.
        ShadowToast.reset();
        type(login, R.id.account_et, account);
        type(login, R.id.pwd_et, password);
        Screens.click(login, R.id.login_btn);
        // The wait ends on either outcome: the wrong-password toast or any started activity.
        // Screens.next(0) then returns null for a refused login, as
        // changedPasswordReplacesTheOldOne asserts.
        Screens.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Screens.next(0);
    }

    @After
    public void settle() throws Exception {
        Screens.settle();
    }

    @Test
    public void firstLoginBindsPhoneThenNewPasswordWorks() throws Exception {
        Activity bind = login("wangwu", "123456");
        // This account's first login goes to phone binding instead of home.
        assertTrue(bind instanceof MobileBindActivity);
        type(bind, R.id.user_phone, "13900000003");
        Screens.click(bind, R.id.send_code_tv);
        Screens.waitFor(() -> "验证码已发送到您的手机，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        // This is the code the server issued for this number after the send tap above.
        type(bind, R.id.code_et, server.smsCode("13900000003"));
        type(bind, R.id.new_pwd_et, "abc123");
        Screens.click(bind, R.id.password_status); // 显示: the password shows, still as text input
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) bind.findViewById(R.id.new_pwd_et)).getInputType());
        Screens.click(bind, R.id.ok_btn);
        Screens.waitFor(() -> "绑定手机号成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.next(0) instanceof HomeActivity);

        assertTrue(login("wangwu", "abc123") instanceof HomeActivity);
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() throws Exception {
        Screens.launch();
        LoginActivity login = (LoginActivity) Screens.next(900);
        Screens.click(login, R.id.forget_pwd_tv);
        FragmentActivity forget = (FragmentActivity) Screens.next(0);
        assertTrue(forget instanceof ForgetPasswordActivity);
        type(forget, R.id.user_phone, "13800000001");
        type(forget, R.id.code_et, "1234");
        Screens.click(forget, R.id.next_btn);
        // A code typed before any was requested is refused with a toast.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        Screens.click(forget, R.id.send_code_tv);
        Screens.waitFor(() -> "验证码已发送到您的手机，请注意查收！".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.code_et, server.smsCode("13800000001"));
        Screens.click(forget, R.id.next_btn);
        // Every showing AlertDialog that has a positive button gets that button tapped, so the
        // flow goes on to SetPasswordActivity.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing() && ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                Screens.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
            }
        }
        Activity set = Screens.next(0);
        assertTrue(set instanceof SetPasswordActivity);
        type(set, R.id.new_pwd_et, "newpass1");
        type(set, R.id.confirm_pwd_et, "newpass2");
        Screens.click(set, R.id.finish_btn);
        // Mismatched passwords are refused with a toast, and the same screen is reused with only
        // the confirm field corrected.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.confirm_pwd_et, "newpass1");
        Screens.click(set, R.id.finish_btn);
        Screens.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful reset returns to the login screen rather than going home.
        assertTrue(Screens.next(0) instanceof LoginActivity);

        assertTrue(login("zhangsan", "newpass1") instanceof HomeActivity);
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        login("zhangsan", "123456");
        // The change screen is started directly by class, after the helper has logged zhangsan in.
        Activity modify = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ModifyPwdActivity.class));
        type(modify, R.id.old_pwd_et, "123456");
        type(modify, R.id.new_pwd_et, "654321");
        type(modify, R.id.confirm_pwd_et, "654320");
        Screens.click(modify, R.id.ok_btn);
        assertEquals("新密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.confirm_pwd_et, "654321");
        Screens.click(modify, R.id.ok_btn);
        Screens.waitFor(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful change clears the stored token and sends the user back to login.
        assertNull(LoginPrefs.getToken(modify));
        assertTrue(Screens.next(0) instanceof LoginActivity);

        // The old password now fails: the helper returns null, and the latest toast is the
        // wrong-password message.
        assertNull(login("zhangsan", "123456"));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(login("zhangsan", "654321") instanceof HomeActivity);
    }
}
