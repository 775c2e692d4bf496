/*
 * Shows the leave list and opens the leave application screen from the add button. loadData
 * attaches a LeaveListAdapter to the list view, and onViewClicked handles the back and add
 * buttons. The view fields are filled by ButterKnife.bind in initView, which has to run before
 * loadData uses leaveListView.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.attendance.LeaveListAdapter;
import com.mirito.xbtrain.base.BaseActivity;

public class LeaveListActivity extends BaseActivity {

    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.leave_ListAdd)
    TextView leaveListAdd;
    @BindView(R.id.leave_ListView)
    ListView leaveListView;
    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void loadData() {
        initAdapter();
    }

    private void initAdapter() {
        // The adapter gets only the context, so whatever rows it shows come from the adapter
        // itself and not from this activity.
        LeaveListAdapter leaveListAdapter=new LeaveListAdapter(this);
        leaveListView.setAdapter(leaveListAdapter);
    }

    @Override
    protected void onReleaseResources() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_list;
    }

    @OnClick({R.id.backButImg, R.id.leave_ListAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButImg:
                finish();
                break;
            case R.id.leave_ListAdd:
                // Starts the application screen on top of this one without finishing, so going
                // back returns to the list.
                startActivity(new Intent(this, ApplicationForLeaveActivity.class));
                break;
        }
    }
}
