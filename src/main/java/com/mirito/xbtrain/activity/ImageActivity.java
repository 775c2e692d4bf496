/*
 * Shows a single image full screen: the image URL and the title arrive as intent extras. loadData
 * sets the title and hands the URL to Glide, which loads it into the bound ImageView; the other
 * lifecycle hooks are empty.
 */
package com.mirito.xbtrain.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.base.ButterKnifeBaseActivity;
import com.bumptech.glide.Glide;

public class ImageActivity extends ButterKnifeBaseActivity {
    @BindView(R.id.img_iv)
    ImageView mIv;
    @BindView(R.id.title_layout)
    View mTitleBar;

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void loadData() {
        String url = getIntent().getStringExtra("extra_image_url");
        setTitleText(getIntent().getStringExtra("extra_title"));
        // Glide is tied to this activity, so the load follows the activity's lifecycle.
        Glide.with(this).load(url).into(mIv);
    }

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void onReleaseResources() {

    }
}
