/*
 * Adds ButterKnife-bound title-bar views to BaseActivity. Binding happens inside setContentView,
 * which BaseActivity.onCreate calls before initView, so subclasses can use the title views in
 * initView. The bindings are released in onDestroy before the base teardown.
 */
package com.mirito.xbtrain.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mirito.xbtrain.R;

/**
 * 增加标题栏绑定的基类
 */

public abstract class ButterKnifeBaseActivity extends BaseActivity {

    /**
     * Bound as optional, so these stay null when the layout lacks the view; setTitleText checks
     * for that.
     */
    @BindView(R.id.titleText)
    TextView mTitleTv;
    @BindView(R.id.right_tv)
    protected TextView mRightTv;
    @BindView(R.id.backButImg)
    ImageView mBackIv;

    protected void setTitleText(String str){
        if (mTitleTv != null) {
            mTitleTv.setText(str);
        }
    }

    /**
     * Stays null if setContentView never runs, for example when getLayoutId returns 0; onDestroy
     * guards for that case.
     */
    private Unbinder unbinder;

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
        // The back arrow acts like the system back key, so a subclass that overrides onBackPressed
        // also handles it.
        if (mBackIv != null) {
            mBackIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
}
