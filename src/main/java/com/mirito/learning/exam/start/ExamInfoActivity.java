/*
 * Hosts the exam-info screen: onCreate puts in a fresh ExamInfoFragment, and finish plays a
 * slide-down exit animation.
 */
package com.mirito.learning.exam.start;

import android.os.Bundle;

import com.mirito.common.base.activity.BaseFragmentActivity;
import com.mirito.learning.R;

public class ExamInfoActivity extends BaseFragmentActivity {

    @Override
    public void finish() {
        // The transition is set right after finishing so that it replaces the default exit
        // animation.
        super.finish();
        //退出时的动画
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        replaceFragment(ExamInfoFragment.newInstance());
    }
}
