/*
 * Shows the employee's attendance profile plus links to front-hall and kitchen specialist screens.
 * Each onResume fires three independent requests: one for personal info, answered in onSuccess or
 * onError, and two permission checks that show or hide the front-hall and kitchen rows. Codes and
 * names from the profile response are stored in fields and passed as extras when the matching row
 * is tapped. Every callback returns early once the view is gone, because the bound fields are null
 * after onDestroyView.
 */
package com.mirito.xbtrain.fragment.attendancefragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.activity.attendanceactivity.AttendanceNoticeActivity;
import com.mirito.xbtrain.activity.attendanceactivity.IobbyAndKitchenActivity;
import com.mirito.xbtrain.attendance.AuthorityManagementPresenter;
import com.mirito.xbtrain.attendance.PersonalInfoCallback;
import com.mirito.xbtrain.base.BaseFragment;
import com.mirito.xbtrain.view.AuthorityCallback;
import com.mirito.xbtrain.view.attendance.PersonalInfoView;
import com.mirito.xbtrain.entity.AuthorityManagementBean;
import com.mirito.xbtrain.entity.attendance_entity.PersonalInformationBean;

public class AttendanceMyFragment extends BaseFragment implements PersonalInfoView {

     @BindView(R.id.backButImg)
    LinearLayout backButImg;
     @BindView(R.id.attendancenmyAvatar)
    ImageView attendancenmyAvatar;
     @BindView(R.id.attendancenmyName)
    TextView attendancenmyName;
     @BindView(R.id.employeeIDText)
    TextView employeeIDText;
     @BindView(R.id.positionText)
    TextView positionText;
     @BindView(R.id.officeText)
    TextView officeText;
     @BindView(R.id.attendanceNoti)
    RelativeLayout attendanceNoti;
     @BindView(R.id.qianTingName)
    TextView qianTingName;
     @BindView(R.id.attendanceQianTing)
    RelativeLayout attendanceQianTing;
     @BindView(R.id.chuBuName)
    TextView chuBuName;
     @BindView(R.id.attendanceChuBu)
    RelativeLayout attendanceChuBu;
     @BindView(R.id.titleText)
    TextView titleText;

    Unbinder unbinder;
    /**
     * Front-hall code and name from the last successful profile response. They are null until a
     * response arrives, and empty strings when the response has no front-hall entry.
     */
    private String qianTingCode;
    private String qianTingFullName;
    /**
     * Kitchen code and name, kept under the same rules as the front-hall pair.
     */
    private String chuBuCode;
    private String chuBuFullName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendancemy;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Back finishes the host activity. The two specialist rows open the same
     * IobbyAndKitchenActivity and differ only in the extras passed; for example, a kitchen tap
     * sends title "厨部专员" with chuBuCode and chuBuFullName.
     */
    @OnClick({R.id.backButImg, R.id.attendanceNoti, R.id.attendanceQianTing, R.id.attendanceChuBu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButImg://返回
                getActivity().finish();
                break;
            case R.id.attendanceNoti://考勤说明

                Intent intent = new Intent(getActivity(), AttendanceNoticeActivity.class);
                startActivity(intent);
                break;
            case R.id.attendanceQianTing://前厅专员
                launchActivityWithExtras(getActivity(), IobbyAndKitchenActivity.class, "前厅专员",qianTingCode,qianTingFullName);
                break;
            case R.id.attendanceChuBu://厨部专员
                launchActivityWithExtras(getActivity(), IobbyAndKitchenActivity.class, "厨部专员",chuBuCode,chuBuFullName);
                break;
        }
    }

    /**
     * Only logs the failure; the views keep whatever text they already showed.
     */
    @Override
    public void onError(String message) {
        Log.e("AttendanceMyFragment", "请求失败了" + message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The requests repeat on every resume, so returning from another screen refreshes the profile
     * and the row visibility. The three requests run independently and may complete in any order.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchPersonalInfo();
        checkQianTingPermission();
        checkChuBuPermission();
    }

    /**
     * Extras are stored under the keys "title", "code" and "name". code and name are null if no
     * profile response has arrived yet.
     */
    private void launchActivityWithExtras(Context context, Class<?> activityClass,
                                  String title, String code,String name) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        intent.putExtra("name", name);
        startActivity(intent);
    }
    /**
     * Starts a fresh permission request whose result decides whether the front-hall row is shown.
     */
    private void checkQianTingPermission() {
        //考勤管理权限
        new AuthorityManagementPresenter(new AuthorityCallback() {
            @Override
            public void onSuccess(AuthorityManagementBean authorityManagementBean) {
                // The response can arrive after onDestroyView, when attendanceQianTing is null, so
                // in that case it is dropped.
                if (getView() == null) return; // 界面已销毁
                if (authorityManagementBean.getResultCode().equals("0")) {
                    //0成功
                    if (authorityManagementBean.getData() != null) {
                        // Every entry is scanned. If several entries carry code "hr002-10040", the
                        // last one decides; if none does, the row keeps its current visibility.
                        for (int i = 0; i < authorityManagementBean.getData().size(); i++) {
                            if ("hr002-10040".equals(authorityManagementBean.getData().get(i).getCode())) {
                                if (authorityManagementBean.getData().get(i).isShow()) {
                                    attendanceQianTing.setVisibility(View.VISIBLE);
                                } else {
                                    // INVISIBLE hides the row but keeps its space in the layout,
                                    // so the rows below do not move up.
                                    attendanceQianTing.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                } else {
                    // Any result code other than "0" counts as failure and leaves the row's
                    // visibility unchanged.
                    Toast.makeText(getActivity(), "权限获取失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.d("AttendanceMyFragment", "请求失败" + errorMessage);
            }
        }).refresh();
    }
    /**
     * Mirrors checkQianTingPermission for the kitchen row, matching code "hr002-10050" and
     * toggling attendanceChuBu instead.
     */
    private void checkChuBuPermission() {
        //考勤管理权限
        new AuthorityManagementPresenter(new AuthorityCallback() {
            @Override
            public void onSuccess(AuthorityManagementBean authorityManagementBean) {
                if (getView() == null) return; // 界面已销毁
                if (authorityManagementBean.getResultCode().equals("0")) {
                    //0成功
                    if (authorityManagementBean.getData() != null) {
                        for (int i = 0; i < authorityManagementBean.getData().size(); i++) {
                            if ("hr002-10050".equals(authorityManagementBean.getData().get(i).getCode())) {
                                if (authorityManagementBean.getData().get(i).isShow()) {
                                    attendanceChuBu.setVisibility(View.VISIBLE);
                                } else {
                                    attendanceChuBu.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "权限获取失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.d("AttendanceMyFragment", "请求失败" + errorMessage);
            }
        }).refresh();
    }
    /**
     * 获取我的信息
     */
    private void fetchPersonalInfo() {
        // Passes this fragment, as its PersonalInfoView, to a new PersonalInfoCallback and starts
        // the fetch.
        PersonalInfoCallback personalInfoCallback = new PersonalInfoCallback(this);
        personalInfoCallback.fetchPersonalInfo();
    }

    @Override
    public void onSuccess(PersonalInformationBean personalInformationBean) {
        // Same guard as in the permission callbacks: after onDestroyView the text views are null.
        if (getView() == null) return; // 界面已销毁
        // "0" marks success. With the constant on the left, a null result code goes to the error
        // toast instead of throwing.
        if ("0".equals(personalInformationBean.getResultCode())) {
            PersonalInformationBean.DataBean data = personalInformationBean.getData();
            attendancenmyName.setText(data.getEmp().getFullName());//姓名
            employeeIDText.setText(data.getEmp().getCode());//工号
            positionText.setText(data.getEmp().getJobPositionName());//岗位
            officeText.setText(data.getEmp().getJobTitleName());//职位
            //前厅
            if (data.getFRONT()!=null){
                qianTingName.setText(data.getFRONT().getFullName());//前厅
                qianTingCode = data.getFRONT().getCode();//编码
                qianTingFullName = data.getFRONT().getFullName();//名称
            }else {
                qianTingCode = "";//编码
                qianTingFullName = "";//名称
            }
            //厨部
            if (data.getKITCHEN()!=null) {
                chuBuName.setText(data.getKITCHEN().getFullName());//厨部
                chuBuCode = data.getKITCHEN().getCode();//编码
                chuBuFullName = data.getKITCHEN().getFullName();//名称
            }else {
                chuBuCode = "";//编码
                chuBuFullName = "";//名称
            }

        } else {
            Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }
}
