/*
 * Fragment host with a title bar, using the title-bar container resource as its layout. initView
 * wires the back icon to onBackPressed and the right text and icon to click hooks that subclasses
 * can override. replaceFragment loads a fragment into R.id.container, with the intent's extras as
 * its arguments.
 */
package com.mirito.common.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirito.common.R;
import com.mirito.common.base.BasePresenter;
import com.calvemex.base.Model;

/**
 * 通用承载Fragment的Activity
 *
 */

public abstract class BaseTitleFragmentActivity<P extends BasePresenter> extends BaseActivity {

    protected TextView titleTv;
    protected TextView rightTv;
    protected ImageView rightIv;


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        /**返回键*/
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleTv = findViewById(R.id.title_tv);
        rightTv = findViewById(R.id.right_tv);
        rightIv = findViewById(R.id.right_iv);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightTextClick();
            }
        });
        rightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightIconClick();
            }
        });
    }

    public void onRightTextClick() {

    }

    public void onRightIconClick() {

    }

    protected void replaceFragment(Fragment fragment) {
        final Intent intent = getIntent();
        if (intent != null) {
            fragment.setArguments(intent.getExtras());
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }


    protected void setTitleText(String text) {
        // titleTv stays null until initView runs, so any earlier call is ignored.
        if (titleTv != null) {
            titleTv.setText(text);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_activity_title_bar_fragment_container;
    }


    /**
     * Returns null unless overridden, and createPresenter returns this value, so subclasses
     * provide their presenter here.
     */
    public P getPresenter() {
        return null;
    }

    @Override
    public Model createPresenter() {
        return getPresenter();
    }

}
