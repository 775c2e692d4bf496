/*
 * Shows the current user's learning record. The name and position come from LoginPrefs, and
 * today's online minutes, course counts and trainer come from a study-record request. initView
 * fills every view field through bindViews, and those fields are null until it runs, so it must
 * come before loadData and onDataReady. loadData sets the header text and starts the request with
 * the token saved under "user", passing this activity as the StudyRecordListener, so results come
 * back to showStudyRecord. onDataReady routes clicks on the rows to onClick.
 */
package com.mirito.xbtrain.activity.mobilelearningactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirito.common.bean.LoginBean;
import com.mirito.common.session.LoginPrefs;
import com.mirito.learning.entity.MyStudyRecordBean;
import com.mirito.login.password.modify.activity.ModifyPwdActivity;
import com.mirito.learning.studentsAndExams.students.my.TrainingManagementActivity;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.base.BaseActivity;
import com.mirito.xbtrain.learning.StudyRecordCallback;
import com.mirito.xbtrain.callback.StudyRecordListener;
import com.zhy.android.percent.support.PercentRelativeLayout;

/**
 * 我的记录
 */
public class MyRecordActivity extends BaseActivity implements View.OnClickListener,StudyRecordListener {
    private ImageView backImage;//返回上一页
    private TextView titleText;
    private TextView nameText;//姓名
    private TextView positionText;//职位
    private TextView learnTodayTimeText;//今日在线学习时间
    private TextView learningCourseNumText;//在学课程
    private TextView trainerText;//导师
    private TextView haveFinishedText;//完成课程

    private PercentRelativeLayout trainerLayout;
    private PercentRelativeLayout historyRecordLayout;
    private PercentRelativeLayout myExamLayout;
    private PercentRelativeLayout changePasswordLayout;
    private PercentRelativeLayout cleanCacheLayout;
    private PercentRelativeLayout myStudentsLayout; // 我的学员
    private PercentRelativeLayout myRankingLayout; // 全店排名

    @Override
    protected void onRestartData() {

    }

    /**
     * Builds a plain intent with no extras; context only builds the intent, and the launch always
     * goes through this activity's startActivity.
     */
    private void openPage(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        startActivity(intent);
    }

    /**
     * Every id is looked up in the layout from getLayoutId, so a view missing from that layout
     * leaves its field null and fails on first use.
     */
    private void bindViews() {
        backImage = findViewById(R.id.backButImg);
        trainerText = findViewById(R.id.trainer);
        titleText = findViewById(R.id.titleText);
        nameText = findViewById(R.id.myName);
        learnTodayTimeText = findViewById(R.id.learnTodayTime);
        positionText = findViewById(R.id.myPosition);
        learningCourseNumText = findViewById(R.id.learningCourseNum);
        haveFinishedText = findViewById(R.id.haveFinished);

        trainerLayout = findViewById(R.id.trainerRelative);
        historyRecordLayout = findViewById(R.id.historyrecordRelative);
        myExamLayout = findViewById(R.id.myexamRelative);
        changePasswordLayout = findViewById(R.id.changePasswordRelative);
        cleanCacheLayout = findViewById(R.id.cleanupthecacheRelative);
        myStudentsLayout = findViewById(R.id.myStudents); // 我的学员
        myRankingLayout = findViewById(R.id.myRanking); // 全店排名
    }

    /**
     * The back button and six rows share this activity as their click listener, so each new
     * clickable view must be registered here and given a case in onClick.
     */
    @Override
    protected void onDataReady() {
        backImage.setOnClickListener(this);
        changePasswordLayout.setOnClickListener(this);
        myExamLayout.setOnClickListener(this);
        historyRecordLayout.setOnClickListener(this);
        cleanCacheLayout.setOnClickListener(this);
        myStudentsLayout.setOnClickListener(this);
        myRankingLayout.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The view updates are posted to the UI thread, so they are safe whichever thread loadData
        // runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                titleText.setText("我的记录");
                LoginBean bean = LoginPrefs.getUserInfo(MyRecordActivity.this);
                // With no saved user, both fields are cleared rather than left with old text.
                if (bean != null) {
                    nameText.setText(bean.getUname());
                    positionText.setText(bean.getPname());
                } else {
                    nameText.setText("");
                    positionText.setText("");
                }
            }
        });

        //取出保存的token
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Null when no token has been saved; it is passed on unchanged to the request.
        String token = sp.getString("token", null);

        //访问我的学习记录接口
        new StudyRecordCallback(MyRecordActivity.this, token).requestStudyRecord();


    }

    @Override
    protected void initView() {
        bindViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_record_employee;
    }

    @Override
    public void onClick(View v) {
        // Back finishes this page, and myStudents, myRanking and changePassword open their pages. Any other
        // clicked id does nothing.
        switch (v.getId()) {
            case R.id.backButImg://返回上一页
                finish();
                break;
            case R.id.myStudents: // 我的学员
                TrainingManagementActivity.start(this);
                break;
            case R.id.myRanking: // 全店排名
                openPage(this, WholeShopRankingActivity.class);
                break;
            case R.id.changePasswordRelative: // 修改密码
                openPage(this, ModifyPwdActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Only resultCode "0" with non-null data updates the views; any other code or null data leaves
     * them as they were. Numbers are shown with unit text, for example onlineDuring 35 becomes
     * "35分钟" and coursesCount 3 becomes "3门课程".
     */
    @Override
    public void showStudyRecord(MyStudyRecordBean bean) {
        String code = bean.getResultCode();
        if ("0".equals(code)) {
            MyStudyRecordBean.DataBean data = bean.getData();
            if (data!=null){
                // A missing teacher name shows "无" instead of an empty field.
                if (data.getTeacherName()!=null) {
                    trainerText.setText(data.getTeacherName());
                }else{
                    trainerText.setText("无");
                }
                learnTodayTimeText.setText(data.getOnlineDuring()+"分钟");//今日在线学习时间
                learningCourseNumText.setText(data.getCoursesCount()+"门课程");//在学课程
                // The finished-course count shown here comes from examPassed.
                haveFinishedText.setText(data.getExamPassed()+"门课程");
            }
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    protected void onReleaseResources() {
    }
}
