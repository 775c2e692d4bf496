/*
 * Butter Knife binding for ImageActivity. The constructor looks up the image view and the title
 * layout by id in source and writes them into the activity's fields. unbind clears those fields
 * and then delegates to the base binding.
 */
package com.mirito.xbtrain.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.base.ButterKnifeBaseActivity_ViewBinding;

public class ImageActivity_ViewBinding extends ButterKnifeBaseActivity_ViewBinding {
    private ImageActivity target;

    public ImageActivity_ViewBinding(ImageActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mIv'", ImageView.class);
        target.mTitleBar = Utils.findRequiredView(source, R.id.title_layout, "field 'mTitleBar'");
    }

    @Override
    public void unbind() {
        ImageActivity target = this.target;
        // Nulling target before clearing the fields makes any second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mTitleBar = null;

        super.unbind();
    }
}
