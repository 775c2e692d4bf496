/*
 * Hosts one fragment in the common container layout. The launching intent's extras are handed to
 * the fragment as its arguments before it replaces whatever is in R.id.container.
 */
package com.mirito.common.base.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.mirito.common.R;
import com.mirito.common.base.BasePresenter;
import com.calvemex.base.Model;

/**
 * 通用承载Fragment的Activity
 *
 */

public abstract class BaseFragmentActivity<P extends BasePresenter> extends BaseActivity {

    protected void replaceFragment(Fragment fragment) {
        final Intent intent = getIntent();
        if (intent != null) {
            fragment.setArguments(intent.getExtras());
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_fragment_container;
    }

    /**
     * Returns null unless overridden, and createPresenter passes this value on, so subclasses
     * supply their presenter here.
     */
    public P getPresenter() {
        return null;
    }

    @Override
    public Model createPresenter() {
        return getPresenter();
    }

}
