/*
 * Shows the attendance notification list. loadData attaches an adapter over dataList, then
 * fetchNotifications requests messages and appends the returned items on success. The noWifiNoti
 * panel serves as the empty view: it is shown when the network is reported absent or when a
 * successful response leaves the list empty, and it is hidden otherwise. The back button finishes
 * the activity.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.attendance.MessageNotificationAdapter;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.entity.attendance_entity.MessageNotificationBean;
import com.mirito.xbtrain.view.attendance.MessageNotificationView;
import com.mirito.xbtrain.attendance.MessageNotificationCallback;
import com.mirito.xbtrain.utils.NetworkUtils;

import java.util.ArrayList;

//考勤通知界面
public class AttendanceNoticeActivity extends BaseActivity {

    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.attendanceNoticeListView)
    ListView attendanceNoticeListView;
    @BindView(R.id.noWifiNoti)
    LinearLayout noWifiNoti;
    private MessageNotificationAdapter adapter;
    /**
     * Shared by the adapter and the callback; it is changed in place and the adapter is notified,
     * so the adapter keeps working on the same list.
     */
    private ArrayList<MessageNotificationBean.DataBean> dataList=new ArrayList<>();
    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void loadData() {
    initAdapter();
        // Compares against the text NetworkUtils returns for no connection, and the request below
        // still runs afterwards.
        if (NetworkUtils.getNetworkType(this).equals("网络无连接")) {
            //无网络的情况
            dataList.clear();
            adapter.notifyDataSetChanged();
            noWifiNoti.setVisibility(View.VISIBLE);
        }
        fetchNotifications();

    }

    private void fetchNotifications() {
        new MessageNotificationCallback(new MessageNotificationView() {
            @Override
            public void onSuccess(MessageNotificationBean bean) {
                // Only a result code of "0" counts as success; any other code changes neither the
                // list nor the panel.
                if ("0".equals(bean.getResultCode()))
                {
                    dataList.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                    Log.e("ApplyForLeaveActivity", "成功");
                    if (dataList.size() == 0) {
                        noWifiNoti.setVisibility(View.VISIBLE);
                    } else {
                        noWifiNoti.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void onFailure(String errorMessage) {
                // Failures are only logged, and the list and panel stay as they were.
                Log.d("ApplyForLeaveActivity", "请求失败" + errorMessage);
            }
        }).fetchMessages();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_notice;
    }

    @OnClick(R.id.backButImg)
    public void onViewClicked() {
        finish();
    }

    private void initAdapter() {
        // Must run before any notifyDataSetChanged call, since adapter is null until this line.
        adapter = new MessageNotificationAdapter(this,dataList);
        attendanceNoticeListView.setAdapter(adapter);
    }

    @Override
    protected void onReleaseResources() {

    }
}
