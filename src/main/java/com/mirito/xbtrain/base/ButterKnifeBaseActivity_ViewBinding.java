/*
 * Fills and clears the three title-bar fields of ButterKnifeBaseActivity. The constructor looks up
 * each id in the source view, and unbind sets each field to null. A binding object can be unbound
 * only once.
 */
package com.mirito.xbtrain.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;

/**
 * 标题栏绑定的基类对应的绑定类
 */

public class ButterKnifeBaseActivity_ViewBinding implements Unbinder {
    private ButterKnifeBaseActivity target;

    public ButterKnifeBaseActivity_ViewBinding(ButterKnifeBaseActivity target, View source) {
        this.target = target;

        // Optional lookup: a missing id yields null instead of an exception, but a view of a
        // different type fails the cast.
        target.mTitleTv = Utils.findOptionalViewAsType(source, R.id.titleText, "field 'mTitleTv'", TextView.class);
        target.mRightTv = Utils.findOptionalViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mBackIv = Utils.findOptionalViewAsType(source, R.id.backButImg, "field 'mBackIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ButterKnifeBaseActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleTv = null;
        target.mRightTv = null;
        target.mBackIv = null;
    }
}
