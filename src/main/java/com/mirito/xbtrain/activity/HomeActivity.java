/*
 * Entry screen with three buttons that open learning, attendance and record screens. Before any of
 * those runs, loadData copies the login session into the "user" preferences.
 */
package com.mirito.xbtrain.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mirito.common.bean.LoginBean;
import com.mirito.common.session.LoginPrefs;
import com.mirito.learning.home.activity.LearningHomeActivity;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.activity.attendanceactivity.AttendanceHomeActivity;
import com.mirito.xbtrain.activity.mobilelearningactivity.MyRecordActivity;
import com.mirito.xbtrain.base.BaseActivity;

/**
 * 首页（学习与考勤）：进入移动学习、考勤和我的记录
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_entry;
    }

    @Override
    protected void initView() {
        findViewById(R.id.learning_entry).setOnClickListener(this);
        findViewById(R.id.attendance_entry).setOnClickListener(this);
        findViewById(R.id.record_entry).setOnClickListener(this);
    }

    /**
     * Copies the session into the "user" preferences that the learning and attendance screens read.
     * The login answer names no work area, so the code stays empty, which means every area.
     */
    @Override
    protected void loadData() {
        LoginBean user = LoginPrefs.getUserInfo(this);
        // The token and an empty workAreaCode are written on every load, replacing earlier values.
        SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit()
                .putString("token", LoginPrefs.getToken(this))
                .putString("workAreaCode", "");
        // With no stored user, uid is left as it was rather than removed.
        if (user != null) {
            editor.putInt("uid", user.getUid());
        }
        editor.apply();
    }

    @Override
    public void onClick(View v) {
        // Each view id maps to one target activity, and other ids are ignored.
        switch (v.getId()) {
            case R.id.learning_entry:
                startActivity(new Intent(this, LearningHomeActivity.class));
                break;
            case R.id.attendance_entry:
                startActivity(new Intent(this, AttendanceHomeActivity.class));
                break;
            case R.id.record_entry:
                startActivity(new Intent(this, MyRecordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestartData() {
    }

    @Override
    protected void onDataReady() {
    }

    @Override
    protected void onReleaseResources() {
    }
}
