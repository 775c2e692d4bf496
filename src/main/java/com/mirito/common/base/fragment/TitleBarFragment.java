/*
 * Fragment base that stacks a title bar above the content layout and wires up the bar's back
 * button and title. onCreateView builds the stacked view, and initView then finds the bar's views
 * by id. A subclass changes the bar by overriding getTitleBarLayout and getTitle.
 */
package com.mirito.common.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirito.library.utils.ActivityUtils;
import com.mirito.common.R;
import com.mirito.common.base.BasePresenter;

/**
 * Fragment的titleBar
 */
public abstract class TitleBarFragment<P extends BasePresenter> extends BaseFragment<P> {
    protected ImageView backIv;
    protected TextView titleTv;
    protected TextView rightTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // hostActivity is set in onAttach, which runs before onCreateView. The vertical
        // orientation puts views in inflation order, so the bar sits on top and the content below
        // it.
        LinearLayout llContent = new LinearLayout(hostActivity);
        View contentView = llContent;
        llContent.setOrientation(LinearLayout.VERTICAL);
        if (getTitleBarLayout() != -1) { // 设置了titleBar
            inflater.inflate(getTitleBarLayout(), llContent, true);
            inflater.inflate(getLayoutId(), llContent, true);
        } else { // 没有设置titleBar
            contentView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return contentView;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        backIv = rootView.findViewById(R.id.back_iv);
        titleTv = rootView.findViewById(R.id.title_tv);
        rightTv = rootView.findViewById(R.id.right_tv);
        if (backIv != null) { // 没有titleBar时没有返回按钮
            backIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden before leaving so it does not stay open over the
                    // previous screen.
                    ActivityUtils.hideSoftInput(getContext());
                    hostActivity.onBackPressed();
                }
            });
        }
        // The default title is empty, so without an override any text from the bar layout is
        // cleared.
        setTitle(getTitle());
    }

    protected int getTitleBarLayout() {
        return R.layout.title_bar;
    }

    protected void setTitle(String title) {
        if (titleTv != null)
            titleTv.setText(title);
    }

    protected String getTitle() {
        return "";
    }
}
