/*
 * Shows the employees who can replace a given staff member and submits the one the user taps.
 * loadData shows a loading dialog, attaches the adapter to the shared dataList and requests the
 * list for the signed-in user's organization and the work area passed in the intent. A successful
 * answer is appended to dataList and the adapter is refreshed. Tapping a row records its empCode
 * and marks it. The submit button sends that empCode with the intent's staffId and closes the
 * screen when the server answers with result code "0".
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirito.common.session.LoginPrefs;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.attendance.ReplacementListAdapter;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.entity.attendance_entity.ReplaceEmployeesBean;
import com.mirito.xbtrain.entity.attendance_entity.ReplacementListBean;
import com.mirito.xbtrain.attendance.ReplaceEmployeesCallback;
import com.mirito.xbtrain.attendance.ReplacementListCallback;
import com.mirito.xbtrain.view.attendance.ReplaceEmployeesView;
import com.mirito.xbtrain.view.attendance.ReplacementListView;
import com.bumptech.glide.Glide;
import com.android.tu.loadingdialog.LoadingDailog;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择被替换对象
 */

public class ReplacePersontalActivity extends BaseActivity {

    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.replacePersontal_Submit)
    TextView replacePersontalSubmit;
    @BindView(R.id.replacePersontal_ListView)
    ListView replacePersontalListView;
    /**
     * Runs the delayed dismissal of the loading dialog; onReleaseResources clears its pending
     * work.
     */
    private Handler mHandler = new Handler();
    private LoadingDailog loadingDialog;

    private ReplacementListAdapter listAdapter;

    /**
     * Shared with the adapter, so rows appear by adding to this list and calling
     * notifyDataSetChanged.
     */
    private ArrayList<ReplacementListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Empty until a row is tapped; submitReplacement will not send while it is empty.
     */
    private String empCode = "";

    /**
     * 改变点击item选中样式
     *
     * @param position 选中项在可见区域内的位置
     */
    private void highlightItem(int position) {
        // Only the rows on screen exist as children, so position must be relative to the first
        // visible row, as onDataReady computes it.
        for (int i = 0; i < replacePersontalListView.getChildCount(); i++) {
            if (position != i) {
                ImageView imgView = replacePersontalListView.getChildAt(
                        i).findViewById(R.id.replaceSelete);
                // Every visible row other than the tapped one is reset to the unselected image, so
                // at most one visible row looks selected.
                Glide.with(this).load(R.drawable.but_iobby_andfalse).into(imgView);
            } else {
                ImageView imgView = replacePersontalListView.getChildAt(
                        i).findViewById(R.id.replaceSelete);
                Glide.with(this).load(R.drawable.but_iobby_andtrue).into(imgView);
            }
        }

    }

    private void showLoadingDialog() {
        // Not cancelable, and dismissed after a fixed 1500 ms whether or not the list has arrived,
        // when loading the list fails, or when the screen is destroyed before that.
        loadingDialog = new LoadingDailog.Builder(ReplacePersontalActivity.this).setMessage("加载中...").setCancelable(false).create();
        loadingDialog.show();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1500);
    }

    private void loadReplacementList() {
        ReplacementListCallback replacementListCallback = new ReplacementListCallback(
                new ReplacementListView() {
                    @Override
                    public void onSuccess(Response<ReplacementListBean> response) {

                        // A refused answer carries no list and is shown as a failure.
                        if (response.body() != null && "0".equals(response.body().getResultCode())) {
                            dataList.addAll(response.body().getData());
                            listAdapter.notifyDataSetChanged();
                        } else {
                            // The HTTP status code becomes the text that onFailure logs.
                            onFailure("" + response.code());
                        }
                    }

                    @Override
                    public void onFailure(String data) {
                        Log.d("ReplacePersontalActivity", "请求失败" + data);
                        // Closes the loading dialog at once instead of waiting for the delayed
                        // dismissal.
                        loadingDialog.dismiss();
                        Toast.makeText(ReplacePersontalActivity.this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        Map<String, Object> map = new HashMap<>();
        map.put("orgId", LoginPrefs.getUserInfo(this).getOrgId());//获取自己的机构
        // getStringExtra returns null when the caller gave no workAreaCode, and that null is what
        // gets sent.
        map.put("workAreaCode", getIntent().getStringExtra("workAreaCode"));
        replacementListCallback.fetchReplacementList(map);
        Log.e("ReplacePersontalActivity", "当前登录人能查到的区域:" + getIntent().getStringExtra("workAreaCode") + ",orgId:" + LoginPrefs.getUserInfo(this).getOrgId());
    }

    private void initAdapter() {
        listAdapter = new ReplacementListAdapter(this, dataList);
        replacePersontalListView.setAdapter(listAdapter);
    }

    private void submitReplacement() {
        ReplaceEmployeesCallback replaceEmployeesCallback = new ReplaceEmployeesCallback(
                new ReplaceEmployeesView() {
                    @Override
                    public void onSuccess(Response<ReplaceEmployeesBean> response) {
                        // Only result code "0" closes the screen; any other body leaves it open.
                        if (response.body() != null && response.body().getResultCode().equals("0")) {
                            finish();//请求成功就关闭当前界面
                            Toast.makeText(ReplacePersontalActivity.this, "替换成功", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String data) {
                        Log.d("ReplacePersontalActivity", "请求失败" + data);
                        Toast.makeText(ReplacePersontalActivity.this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        Map<String, Object> map = new HashMap<>();
        // A missing staffId extra is sent as 0.
        map.put("staffId",getIntent().getIntExtra("staffId",0));
        map.put("empCode",empCode);//获取选中人的empCode
        Log.e("ReplacePersontalActivity", empCode+"-->" + getIntent().getIntExtra("staffId", 0));
        // The request is built either way but only sent once a row has been picked.
        if (!empCode.equals("")) {
            replaceEmployeesCallback.fetchReplaceEmployees(map);
        } else {
            Toast.makeText(ReplacePersontalActivity.this, "您还未选择，无法执行操作", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {
        // position is the adapter index into dataList; subtracting the first visible position
        // turns it into a child index, so adapter row 12 with row 10 at the top becomes child 2.
        replacePersontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                empCode = dataList.get(position).getEmpCode();
                highlightItem(position - replacePersontalListView.getFirstVisiblePosition());
            }
        });
    }

    @Override
    protected void loadData() {
        //展示加载框
        showLoadingDialog();
        // The adapter must exist before loadReplacementList, whose success callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        loadReplacementList();
    }

    @Override
    protected void initView() {
        // The list view and buttons used by the other methods are null until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace_persontal;
    }

    @OnClick({R.id.backButImg, R.id.replacePersontal_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButImg:
                finish();
                break;
            case R.id.replacePersontal_Submit:
                submitReplacement();
                break;
        }
    }

    @Override
    protected void onReleaseResources() {
        // Dropping the pending dismissal first keeps it from running after the screen is gone; the
        // dialog is then closed directly.
        mHandler.removeCallbacksAndMessages(null);
        loadingDialog.dismiss();
    }

}
