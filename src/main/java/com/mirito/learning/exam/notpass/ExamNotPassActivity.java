/*
 * Shows the failed-exam result on the shared result screen from ExamResultActivity, with the
 * not-passed hint and icon. Its commit button becomes a retry that opens the examination route
 * with the inherited paper id, time limit, question count and pass score, then closes this screen.
 */
package com.mirito.learning.exam.notpass;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.learning.R;
import com.mirito.learning.exam.ExamResultActivity;
import com.calvemex.base.Model;

public class ExamNotPassActivity extends ExamResultActivity {

    @Override
    public Model createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mCommit.setText(getString(R.string.exam_again));
        mCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //再试一次逻辑
                ARouter.getInstance().build("/exam/examination")
                        .withInt("paperId",paperId)
                        .withInt("extra_time_limit",timeLimit)
                        .withInt("num",questionCount)
                        .withInt("passScore",passScore)
                        .withTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                        .navigation(ExamNotPassActivity.this, 10001);
                // Finishing right after navigation keeps this failed result out of the back stack,
                // so leaving the retried exam does not return here.
                finish();
            }
        });
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        mExamHint.setText(getString(R.string.no_pass_exam));
        mExamHint.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.icon_no_pass, 0, 0);
    }


}
