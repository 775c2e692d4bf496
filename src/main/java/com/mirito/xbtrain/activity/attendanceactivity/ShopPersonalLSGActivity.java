/*
 * Screen with an avatar, several text fields and three image buttons that open the leave list,
 * referee and replacement screens, plus a back button that closes it. Every BaseActivity hook here
 * is empty except initView, which binds the annotated fields, and getLayoutId, which names the
 * layout. Nothing in this class writes data into the views. The class is marked deprecated.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.base.BaseActivity;

@Deprecated
public class ShopPersonalLSGActivity extends BaseActivity {

    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.shopPersonalAvatarL)
    ImageView shopPersonalAvatarL;
    @BindView(R.id.shopPersonalNameL)
    TextView shopPersonalNameL;
    @BindView(R.id.shopWorkingAreaL)
    TextView shopWorkingAreaL;
    @BindView(R.id.shopPersonalJxlbL)
    TextView shopPersonalJxlbL;
    @BindView(R.id.shopPersonalLeaveImgL)
    ImageView shopPersonalLeaveImgL;
    @BindView(R.id.shopPersonalRefereeImgL)
    ImageView shopPersonalRefereeImgL;
    @BindView(R.id.shopPersonalTIHuanImgL)
    ImageView shopPersonalTIHuanImgL;
    @BindView(R.id.shopPersontalLeaveAndrCaiAndTi)
    LinearLayout shopPersontalLeaveAndrCaiAndTi;


    @Override
    protected void onDataReady() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void initView() {
        // Fields annotated with @BindView stay null until this call, so nothing may read them
        // before initView runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void onReleaseResources() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_personal_lsg;
    }

    /**
     * Each of the four listed ids has a case below, and the switch has no default, so an id
     * outside this list would do nothing.
     */
    @OnClick({R.id.backButImg, R.id.shopPersonalLeaveImgL, R.id.shopPersonalRefereeImgL, R.id.shopPersonalTIHuanImgL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButImg:
                finish();
                break;
            case R.id.shopPersonalLeaveImgL:
                // The new screens open on top of this one, which stays on the back stack; only
                // backButImg finishes it.
                startActivity(new Intent(this,LeaveListActivity.class));
                break;
            case R.id.shopPersonalRefereeImgL:
                startActivity(new Intent(this,RefereeActivity.class));
                break;
            case R.id.shopPersonalTIHuanImgL:
                startActivity(new Intent(this,ReplacePersontalActivity.class));
                break;
        }
    }
}
