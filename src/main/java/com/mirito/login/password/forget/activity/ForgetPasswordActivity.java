/*
 * Entry point for the forgotten-password flow. On creation it shows a fresh ForgetPwdFragment as
 * its content through the base activity's replaceFragment.
 */
package com.mirito.login.password.forget.activity;

import android.os.Bundle;

import com.mirito.common.base.activity.BaseFragmentActivity;
import com.mirito.login.password.forget.fragment.ForgetPwdFragment;

public class ForgetPasswordActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(ForgetPwdFragment.newInstance());
    }
}
