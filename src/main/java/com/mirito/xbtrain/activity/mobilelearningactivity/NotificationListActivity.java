/*
 * Shows the presenter's notification list. A tap opens the detail screen with the item's content,
 * id and read flag. A ReadEvent posted over EventBus passes the id back to the presenter, and the
 * presenter's onNotificationsChanged callback redraws the list. Registration on EventBus lasts
 * from initView to onReleaseResources.
 */
package com.mirito.xbtrain.activity.mobilelearningactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirito.learning.entity.Notification;
import com.mirito.learning.entity.event.ReadEvent;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.mobilelearningadapter.NotificationAdapterNew;
import com.mirito.xbtrain.base.ButterKnifeBaseActivity;
import com.mirito.xbtrain.callback.LoadListener;
import com.mirito.xbtrain.learning.NotificationPresenterImpl;
import com.mirito.xbtrain.mvp.NotificationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息通知列表：点开一条进入详情，详情标记已读后列表随之更新
 */
public class NotificationListActivity extends ButterKnifeBaseActivity implements LoadListener {

    private NotificationView presenter;
    private NotificationAdapterNew adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_list;
    }

    @Override
    protected void initView() {
        setTitleText("消息通知");
        // Created first because the adapter and the click handler both read its list. This
        // activity receives its LoadListener callbacks.
        presenter = new NotificationPresenterImpl(this);
        adapter = new NotificationAdapterNew(presenter.getNotifications());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // position indexes the list returned by getNotifications, so it must line up with
                // what the adapter shows.
                Notification notification = presenter.getNotifications().get(position);
                NotificationDetailActivity.start(NotificationListActivity.this, notification.getContent(),
                        notification.getId(), notification.getIsRead());
            }
        });
        RecyclerView recyclerView = findViewById(R.id.notification_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Paired with the unregister in onReleaseResources. EventBus refuses to register the same
        // subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        presenter.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRead(ReadEvent event) {
        // Delivered on the main thread, so the presenter may change the list the adapter reads.
        presenter.onSelect(event.getId());
    }

    @Override
    public void onBannersLoaded() {
    }

    @Override
    public void onNoBanners() {
    }

    @Override
    public void onNotificationsChanged() {
        // Redraws every row from the list the adapter was given.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRestartData() {
    }

    @Override
    protected void onDataReady() {
    }

    @Override
    protected void onReleaseResources() {
        EventBus.getDefault().unregister(this);
    }
}
