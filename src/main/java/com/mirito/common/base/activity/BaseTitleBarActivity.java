/*
 * Activity base that stacks a title bar above the content in a vertical LinearLayout. It then
 * wires the back icon to onBackPressed, and the right text and icon to the onRightTextClick and
 * onRightIconClick hooks. Subclasses fill the bar through setTitleText and setRightText, and may
 * return -1 from getTitleBarLayout to use their layout unchanged.
 */
package com.mirito.common.base.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mirito.common.R;
import com.mirito.common.R2;
import com.mirito.common.base.BasePresenter;

/**
 * 带顶部栏的Activity
 */
public abstract class BaseTitleBarActivity<P extends BasePresenter> extends BaseActivity<P> {

    @BindView(R2.id.title_tv)
    protected TextView mTitleTv;//标题
    @BindView(R2.id.right_tv)
    protected TextView mRightTv;//顶部文本
    @BindView(R2.id.right_iv)
    protected ImageView mRightIv;//顶部图标

    protected void setTitleText(String title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    protected void setRightText(String rightText) {
        // Setting text also makes the right text view visible.
        if (mRightTv != null) {
            mRightTv.setVisibility(View.VISIBLE);
            mRightTv.setText(rightText);
        }
    }

    protected int getTitleBarLayout() {
        return R.layout.title_bar;
    }

    public void onRightTextClick() {

    }

    public void onRightIconClick() {

    }

    @Override
    public void setContentView(int layoutResID) {
        // When a title bar is used, the content is inflated from getLayoutId(), not from
        // layoutResID. Both views are inflated without attaching and then added, so the
        // LinearLayout owns them.
        final LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        if (getTitleBarLayout() != -1) {
            View titleBar = layoutInflater.inflate(getTitleBarLayout(), linearLayout, false);
            View contentView = layoutInflater.inflate(getLayoutId(), linearLayout, false);
            linearLayout.addView(titleBar);
            linearLayout.addView(contentView);
            super.setContentView(linearLayout);
        } else {
            super.setContentView(layoutResID);
        }
        // Both paths need title_tv, right_tv and right_iv in the final layout. Without a title bar
        // the content may lack back_iv, which then gets no listener.
        View backView = findViewById(R.id.back_iv);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // These lookups replace whatever the ButterKnife bind in the base setContentView assigned,
        // so the fields point at views in the final layout.
        mTitleTv = findViewById(R.id.title_tv);
        mRightTv = findViewById(R.id.right_tv);
        mRightIv = findViewById(R.id.right_iv);
        mRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightTextClick();
            }
        });
        mRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightIconClick();
            }
        });
    }

}
