/*
 * ButterKnife binding for BaseTitleBarActivity. The constructor assigns the title, right text and
 * right icon fields from the source view, with each lookup required, and unbind sets them back to
 * null.
 */
package com.mirito.common.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.common.R;

public class BaseTitleBarActivity_ViewBinding implements Unbinder {
    private BaseTitleBarActivity target;

    public BaseTitleBarActivity_ViewBinding(BaseTitleBarActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class, and it names the field in the message.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mRightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'mRightIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseTitleBarActivity target = this.target;
        // A second unbind finds the target already cleared and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTitleTv = null;
            target.mRightTv = null;
            target.mRightIv = null;
        }
    }
}
