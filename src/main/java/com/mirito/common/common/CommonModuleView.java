/*
 * Builds a screen as a vertical stack: an optional head layout on top, then a RelativeLayout that
 * overlays the content view with empty, network-error and not-limit views. The content layout id
 * comes from the wrapped ViewModule, while the head, empty, error and not-limit ids come from this
 * class's own getters, where -1 means "inflate nothing". Only the content view starts visible.
 * Each show method makes one view visible and sets the others to GONE, skipping any that was never
 * inflated. initModule must run first; before it every field is null and the show methods change
 * nothing.
 */
package com.mirito.common.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mirito.common.R;
import com.calvemex.base.ViewModule;

public class CommonModuleView implements ViewModule {
    /**
     * Delegate that supplies the content layout id; initModule never reads this class's own
     * getContentLayoutId.
     */
    protected ViewModule mIModuleView;

    protected View mContentView;
    protected View mNetErrorView;
    protected View mEmptyView;
    protected View mNotLimitView;

    public CommonModuleView(ViewModule mIModuleView) {
        this.mIModuleView = mIModuleView;
    }

    @Override
    public int getContentLayoutId() {
        // -1 is the "no layout" marker checked throughout initModule.
        return -1;
    }

    /**
     * 公共头部 ID
     */
    public int getHeadLayoutId() {
        // The only id not -1 by default, so the title bar is inflated unless this getter returns
        // -1.
        return R.layout.title_bar;
    }

    /**
     * 数据为空的UI
     */
    public int getEmptyLayoutId() {
        return -1;
    }

    /**
     * 网络错误的UI
     */
    public int getNetErrorLayoutId() {
        return -1;
    }

    /**
     * With -1 no not-limit view exists, so showNotLimitView only hides the other views and leaves
     * the area blank.
     */
    public int getNotLimitId() {
        return -1;
    }

    @Override
    public View initModule(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LinearLayout linearLayout = new LinearLayout(container.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        if (getHeadLayoutId() != -1) {
            // attachToRoot is false so the XML layout params are resolved against container, while
            // the view is added to linearLayout by hand.
            View head = inflater.inflate(getHeadLayoutId(), container, false);
            linearLayout.addView(head);
        }

        final RelativeLayout relativeLayout = new RelativeLayout(container.getContext());

        // MATCH_PARENT for both width and height, so the stacked views fill the area below the
        // head.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));


        // The content view is added without changing its visibility, so it is what shows right
        // after initModule.
        if (mIModuleView.getContentLayoutId() != -1) {
            mContentView = inflater.inflate(mIModuleView.getContentLayoutId(), container, false);
            relativeLayout.addView(mContentView);
        }

        if (getEmptyLayoutId() != -1) {
            mEmptyView = inflater.inflate(getEmptyLayoutId(), container, false);
            // Extra views start GONE and are added after the content, so they stack above it in
            // the RelativeLayout once shown.
            mEmptyView.setVisibility(View.GONE);
            relativeLayout.addView(mEmptyView);
        }

        if (getNetErrorLayoutId() != -1) {
            mNetErrorView = inflater.inflate(getNetErrorLayoutId(), container, false);
            mNetErrorView.setVisibility(View.GONE);
            relativeLayout.addView(mNetErrorView);
        }
        if (getNotLimitId() != -1) {
            mNotLimitView = inflater.inflate(getNotLimitId(), container, false);
            mNotLimitView.setVisibility(View.GONE);
            relativeLayout.addView(mNotLimitView);
        }

        // Added after the head, so in the vertical layout it sits below the title bar.
        linearLayout.addView(relativeLayout);
        return linearLayout;
    }

    /**
     * Shows the content and hides all three extra views; each is null-checked because any may not
     * have been inflated.
     */
    public void showContextView() {
        if (mContentView != null) {
            mContentView.setVisibility(View.VISIBLE);
        }

        if (mNetErrorView != null) {
            mNetErrorView.setVisibility(View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mNotLimitView != null) {
            mNotLimitView.setVisibility(View.GONE);
        }
    }

    public void showEmptyView() {

        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
        if (mNetErrorView != null) {
            mNetErrorView.setVisibility(View.GONE);
        }
        if (mNotLimitView != null) {
            mNotLimitView.setVisibility(View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    public void showNetFailView() {
        if (mNetErrorView != null) {
            mNetErrorView.setVisibility(View.VISIBLE);
        }
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }

        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mNotLimitView != null) {
            mNotLimitView.setVisibility(View.GONE);
        }
    }

    public void showNotLimitView() {
        if (mNetErrorView != null) {
            mNetErrorView.setVisibility(View.GONE);
        }
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mNotLimitView != null) {
            mNotLimitView.setVisibility(View.VISIBLE);
        }
    }
}
