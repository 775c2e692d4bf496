/*
 * Shows the text of one notification passed in through intent extras and, only when the extras
 * mark it unread (isRead 0), asks ReadPresenterImpl to mark its id as read. start writes the three
 * extra keys that loadData reads back, so the key strings must match in both places.
 */
package com.mirito.xbtrain.activity.mobilelearningactivity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.base.ButterKnifeBaseActivity;
import com.mirito.xbtrain.mvp.IntListener;
import com.mirito.xbtrain.learning.ReadPresenterImpl;
import com.mirito.xbtrain.callback.MarkerCallback;

public class NotificationDetailActivity extends ButterKnifeBaseActivity implements MarkerCallback {

    @BindView(R.id.content_tv)
    TextView mContentTv;

    /**
     * Created only for unread messages; for any other isRead value it stays null.
     */
    private IntListener markReadPresenter;

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void loadData() {
        String content = getIntent().getStringExtra("extra_content");
        // A missing extra defaults to -1. For isRead, that skips the mark-read call, since only 0
        // triggers it.
        int messageId = getIntent().getIntExtra("extra_message_id" , -1);
        int isRead = getIntent().getIntExtra("extra_is_read" , -1 );

        //显示数据
        mContentTv.setText(content);

        //如果isRead等于0 ，调用标记已读接口
        if(isRead == 0){
            // This activity is passed to the presenter as its MarkerCallback before onSelect runs
            // with the message id.
            markReadPresenter = new ReadPresenterImpl(this);
            markReadPresenter.onSelect(messageId);

        }
    }

    /**
     * Takes the message id and read flag as ints, matching the getIntExtra reads in loadData; for
     * example, isRead 1 shows the text without a mark-read call.
     */
    public static void start(Context context , String content , int messageId , int isRead){
        Intent intent = new Intent(context , NotificationDetailActivity.class);
        intent.putExtra("extra_content" , content);
        intent.putExtra("extra_message_id" , messageId);
        intent.putExtra("extra_is_read" , isRead);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        setTitleText("通知详情");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_detail;
    }

    @Override
    protected void onReleaseResources() {

    }
}
