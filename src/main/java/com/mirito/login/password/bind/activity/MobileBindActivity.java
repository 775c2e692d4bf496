/*
 * Hosts the phone-binding screen: on creation the activity shows a fresh MobileBindFragment as its
 * content, and that fragment drives the whole flow.
 */
package com.mirito.login.password.bind.activity;

import android.os.Bundle;

import com.mirito.common.base.activity.BaseFragmentActivity;
import com.mirito.login.password.bind.fragment.MobileBindFragment;

public class MobileBindActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(MobileBindFragment.newInstance());
    }
}
