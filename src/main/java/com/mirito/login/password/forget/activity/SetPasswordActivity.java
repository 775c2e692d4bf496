/*
 * Screen for setting a new password in the forgotten-password flow. start puts the phone, SMS code
 * and cookie into the launching intent, and onCreate shows a fresh SetPwdFragment.
 */
package com.mirito.login.password.forget.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mirito.common.base.activity.BaseFragmentActivity;
import com.mirito.login.password.forget.fragment.SetPwdFragment;

public class SetPasswordActivity extends BaseFragmentActivity {

    public static void start(Context context, String phone,String code, String cookie) {
        Intent starter = new Intent(context, SetPasswordActivity.class);
        // The keys extra_mobile, extra_mobile_code and extra_cookie are the names any reader of
        // this intent has to use.
        starter.putExtra("extra_mobile", phone);
        starter.putExtra("extra_mobile_code", code);
        starter.putExtra("extra_cookie", cookie);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(SetPwdFragment.newInstance());

    }


}
