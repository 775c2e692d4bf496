/*
 * Shows one employee's details, taken from whichever of three parcelable intent extras is present,
 * and links to the leave list and referee screens. loadData tries the extras in a fixed order,
 * empListBean then empListBeanAll then empListBeanPer, and fills the same six text views from the
 * first non-null one. Each extra has its own bean type with matching getters, except that the
 * first fills shopPersonalJxlb from the paid category name and the other two from the labor form
 * date. If none of the extras is present, the views keep their layout text.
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
import com.mirito.xbtrain.entity.attendance_entity.EmployeeInformationBean;
import com.mirito.xbtrain.entity.attendance_entity.organization_search.OrganizationSearchAllBean;
import com.mirito.xbtrain.entity.attendance_entity.organization_search.OrganizationSearchersBean;

@Deprecated
public class ShopPersonalActivity extends BaseActivity {

    @BindView(R.id.backButImg)
    LinearLayout backButImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.shopAttendanceStatusImg)
    ImageView shopAttendanceStatusImg;
    @BindView(R.id.shopPersonalLeaveImg)
    ImageView shopPersonalLeaveImg;
    @BindView(R.id.shopPersonalRefereeImg)
    ImageView shopPersonalRefereeImg;
    @BindView(R.id.shopPersontalLeaveAndrCai)
    LinearLayout shopPersontalLeaveAndrCai;
    @BindView(R.id.employeeIDText)
    TextView employeeIDText;
    @BindView(R.id.shopPersonalName)
    TextView shopPersonalName;
    @BindView(R.id.shopPersonalAvatar)
    ImageView shopPersonalAvatar;
    @BindView(R.id.positionText)
    TextView positionText;
    @BindView(R.id.officeText)
    TextView officeText;
    @BindView(R.id.shopPersonalJxlb)
    TextView shopPersonalJxlb;
    @BindView(R.id.shopPersonalPhone)
    TextView shopPersonalPhone;

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void loadData() {
        // The checks are ordered, so when more than one extra is set only the first in this chain
        // is shown.
        if (getIntent().getParcelableExtra("empListBean") != null) {//获取不同板块的数据展示
            //EmpListBean 是EmployeeInformationBean的静态内部类
            EmployeeInformationBean.DataBean.EmpListBean empListBean = getIntent().getParcelableExtra("empListBean");
            shopPersonalName.setText(empListBean.getFullName());
            employeeIDText.setText(empListBean.getCode());
            positionText.setText(empListBean.getJobPositionName());
            officeText.setText(empListBean.getJobTitleName());
            shopPersonalJxlb.setText(empListBean.getPaidCategoryName());
            shopPersonalPhone.setText(empListBean.getMobile());
        } else if (getIntent().getParcelableExtra("empListBeanAll") != null) {
            OrganizationSearchAllBean.DataBean.EmployeeBean empListBeanAll = getIntent().getParcelableExtra("empListBeanAll");
            shopPersonalName.setText(empListBeanAll.getFullName());
            employeeIDText.setText(empListBeanAll.getCode());
            positionText.setText(empListBeanAll.getJobPositionName());
            officeText.setText(empListBeanAll.getJobTitleName());
            // This type and the next supply getLaborFormDate for the view that the first branch
            // fills from getPaidCategoryName.
            shopPersonalJxlb.setText(empListBeanAll.getLaborFormDate());
            shopPersonalPhone.setText(empListBeanAll.getMobile());
        } else if (getIntent().getParcelableExtra("empListBeanPer") != null) {
            OrganizationSearchersBean.DataBean.EmployeeBean employeeBean = getIntent().getParcelableExtra("empListBeanPer");
            shopPersonalName.setText(employeeBean.getFullName());
            employeeIDText.setText(employeeBean.getCode());
            positionText.setText(employeeBean.getJobPositionName());
            officeText.setText(employeeBean.getJobTitleName());
            shopPersonalJxlb.setText(employeeBean.getLaborFormDate());
            shopPersonalPhone.setText(employeeBean.getMobile());
        }
    }

    @Override
    protected void initView() {
        // The text views that loadData fills are null until this bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_personal;
    }

    /**
     * Only these three views have a click handler here; the avatar and status images are
     * display-only.
     */
    @OnClick({R.id.backButImg, R.id.shopPersonalLeaveImg, R.id.shopPersonalRefereeImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButImg://返回键
                finish();
                break;
            case R.id.shopPersonalLeaveImg:
                // Both screens are opened with a plain Intent, so neither receives this employee's
                // data.
                startActivity(new Intent(ShopPersonalActivity.this, LeaveListActivity.class));
                break;
            case R.id.shopPersonalRefereeImg:
                startActivity(new Intent(ShopPersonalActivity.this, RefereeActivity.class));
                break;
        }
    }

    @Override
    protected void onReleaseResources() {

    }

}
