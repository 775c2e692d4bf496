/*
 * Shows the password-change screen by placing a new ModifyPwdFragment with replaceFragment once
 * the base activity setup has run.
 */
package com.mirito.login.password.modify.activity;

import android.os.Bundle;

import com.mirito.common.base.activity.BaseFragmentActivity;
import com.mirito.login.password.modify.fragment.ModifyPwdFragment;

public class ModifyPwdActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(ModifyPwdFragment.newInstance());
    }
}
