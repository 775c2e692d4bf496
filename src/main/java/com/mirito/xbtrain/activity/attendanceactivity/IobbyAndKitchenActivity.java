/*
 * Shows a list of employees who can take the lobby or kitchen role and lets the user move the role
 * from the currently bound employee to another one. The "title", "name" and "code" intent extras
 * pick the role and the bound employee. loadData shows a two-second loading dialog, reads the
 * extras, builds the adapter over the shared dataList and then asks LobbyAndKitchenPresenter for
 * candidates. The result comes back in onSuccess(IobbyAndKitchenBean), which refills dataList.
 * Tapping a row updates selectedCode and the row icons, and submit sends old and new codes through
 * FrontOfficeChefPresenter, whose reply arrives in onSuccess(FrontOfficeChefBean).
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.content.res.Configuration;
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

import com.android.tu.loadingdialog.LoadingDailog;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.adapter.attendance.SelectableEmployeeAdapter;
import com.mirito.xbtrain.attendance.FrontOfficeChefPresenter;
import com.mirito.xbtrain.attendance.LobbyAndKitchenPresenter;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.view.attendance.ChefListCallback;
import com.mirito.xbtrain.view.attendance.RequestErrorCallback;
import com.mirito.xbtrain.entity.attendance_entity.FrontOfficeChefBean;
import com.mirito.xbtrain.entity.attendance_entity.IobbyAndKitchenBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 大堂和厨房专员绑定界面
 */

public class IobbyAndKitchenActivity extends BaseActivity implements ChefListCallback, RequestErrorCallback {

    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.iobbuAndKitchenSubmit)
    TextView iobbuAndKitchenSubmit;
    @BindView(R.id.iobbuAndKitchenListView)
    ListView iobbuAndKitchenListView;
    /**
     * Set to 1 for 前厅专员 or 2 for 厨部专员 and sent as "type" on submit; it stays 0 if the title
     * matches neither, and then no list request is sent.
     */
    private int roleType;
    private SelectableEmployeeAdapter adapter;
    private ArrayList<IobbyAndKitchenBean.DataBean> dataList = new ArrayList<>();
    /**
     * name and code describe the currently bound employee; code is sent as "oldEmpCode" and is
     * compared with the selection before submitting.
     */
    private String name;
    private String code;
    private Handler handler = new Handler();
    private LoadingDailog loadingDialog;

    /**
     * Replaces the loadingDialog field and closes it after 2000 ms; mode 0 only dismisses it,
     * while mode 1 also toasts success and finishes the screen, so callers use 1 only after a
     * successful submit.
     */
    private void showProgress(String msg, final int mode) {
        loadingDialog = new LoadingDailog.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .create();
        loadingDialog.show();
        //消失
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable reads the loadingDialog field when it runs, so it dismisses
                // whichever dialog was stored last.
                if (mode == 0) {
                    loadingDialog.dismiss();
                } else if (mode == 1) {
                    Toast.makeText(IobbyAndKitchenActivity.this, "修改成功~", Toast.LENGTH_SHORT).show();
                    loadingDialog.dismiss();
                    finish();
                }
            }
        }, 2000);
    }
    @Override
    protected void onRestartData() {
    }

    @Override
    protected void onDataReady() {
        iobbuAndKitchenListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Kept for submitBinding. Until a row is tapped it is the bound one's code, whose
                // row the adapter marks.
                selectedCode = dataList.get(position).getCode();
                adapter.setSelected(dataList.get(position).getFullName(), selectedCode);
                Log.e("IobbyAndKitchenActivity", "当前选中人的员工号是：" + selectedCode);
                Log.e("IobbyAndKitchenActivity", "当前页面显示的数量是:：：" + iobbuAndKitchenListView.getChildCount());
                // ListView child indexes count from the first visible row, so the adapter position
                // is shifted; for example, tapping position 7 while row 5 is first on screen gives
                // child index 2.
                int firstVisiblePosition = iobbuAndKitchenListView.getFirstVisiblePosition();
                int selectedPosition = position - firstVisiblePosition;
                highlightSelectedItem(selectedPosition);

            }
        });
    }
    private String selectedCode;
    /**
     * Only walks the row views currently attached to the ListView, setting the selected icon at
     * the given child index and the unselected icon on all others; rows created later by scrolling
     * get their icon from the adapter's setSelected state.
     */
    private void highlightSelectedItem(int selectedPosition) {
        // 遍历列表中的所有项，并设置高亮状态
        for (int i = 0; i < iobbuAndKitchenListView.getChildCount(); i++) {
            if (selectedPosition!=i){
                ImageView imageView=iobbuAndKitchenListView.getChildAt(i).findViewById(R.id.ilbbyAndSeleteImg);
                Glide.with(this).load(R.drawable.but_iobby_andfalse).into(imageView);
                continue;
            }
            ImageView imageView=iobbuAndKitchenListView.getChildAt(i).findViewById(R.id.ilbbyAndSeleteImg);
            Glide.with(this).load(R.drawable.but_iobby_andtrue).into(imageView);
        }
    }
    /**
     * 初始化角色类型
     */
    private void initRoleType() {
        LobbyAndKitchenPresenter lobbyPresenter=new LobbyAndKitchenPresenter(IobbyAndKitchenActivity.this);
        // The intent must carry a "title" extra, because equals is called on it directly.
        if (getIntent().getStringExtra("title").equals("前厅专员")){
            roleType=1;
            lobbyPresenter.request(1);
        }else if (getIntent().getStringExtra("title").equals("厨部专员")){
            roleType=2;
            lobbyPresenter.request(2);
        }

    }
    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Created before initRoleType sends the list request, because onSuccess(IobbyAndKitchenBean) calls
        // notifyDataSetChanged on it.
        adapter=new SelectableEmployeeAdapter(this,dataList,name,code );
        iobbuAndKitchenListView.setAdapter(adapter);

    }
    /**
     * 提交绑定数据
     */
    private void submitBinding() {
        FrontOfficeChefPresenter frontOfficePresenter=new FrontOfficeChefPresenter(this);
        Map<String,Object> map=new HashMap<>();
        map.put("type",roleType);
        map.put("oldEmpCode",code);
        map.put("empCode",selectedCode);
        // selectedCode starts equal to code, so pressing submit before tapping a different row
        // shows the duplicate-binding toast and sends nothing.
        if (!code.equals(selectedCode)){
            frontOfficePresenter.request(map);
        }else {
            Toast.makeText(this, "不能重复绑定哦~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void loadData() {
        showProgress("加载中...",0);
        // initAdapter below reads name and code, which are set in this runnable;
        // Activity.runOnUiThread runs it at once only when loadData is already on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                titleText.setText(getIntent().getStringExtra("title"));
                name = getIntent().getStringExtra("name");
                code = getIntent().getStringExtra("code");
                selectedCode = code;
            }
        });
        initAdapter();
        initRoleType();

    }

    @Override
    protected void onReleaseResources() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_iobby_and_kitchen;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @OnClick({R.id.backButImg, R.id.iobbuAndKitchenSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButImg:
                finish();
                break;
            case R.id.iobbuAndKitchenSubmit:
                submitBinding();
                break;
        }
    }

    @Override
    public void onSuccess(FrontOfficeChefBean frontOfficeChefBean) {

        // A resultCode of "0" means success; putting the literal first avoids a
        // NullPointerException on a null code.
        if ("0".equals(frontOfficeChefBean.getResultCode())){
            showProgress("请稍后...",1);
        }else {
            Toast.makeText(this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(IobbyAndKitchenBean iobbyAndKitchenBean) {
        // The list object given to the adapter is cleared and refilled rather than replaced, then
        // the adapter is notified to redraw.
        if ("0".equals(iobbyAndKitchenBean.getResultCode())){
            dataList.clear();
            dataList.addAll(iobbyAndKitchenBean.getData());
            adapter.notifyDataSetChanged();
        }else {
            Toast.makeText(this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(String message) {
        // Failures are only logged; the loading dialog still closes on its own two-second timer.
        Log.e("IobbyAndKitchenActivity", "请求失败"+message);
    }
}
