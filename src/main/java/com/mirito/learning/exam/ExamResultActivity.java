/*
 * Abstract result screen that reads exam parameters and a JSON result from the launching Intent,
 * then shows the score, wrong count, right count and time spent. initData turns the "extra_data"
 * string into an ExamResultBean and writes its fields into ButterKnife-bound views, so binding
 * must happen before it runs. initView clears the title, hides the divider and shows a close icon
 * in place of back. Subclasses choose the presenter type and use the protected views and fields.
 */
package com.mirito.learning.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.activity.BaseTitleBarActivity;
import com.mirito.common.constants.JsonServiceImpl;
import com.mirito.learning.R;
import com.mirito.learning.entity.ExamResultBean;

/**
 * 考试结果
 */

public abstract class ExamResultActivity<P extends BasePresenter> extends BaseTitleBarActivity<P> {

    @BindView(R.id.title_divider) View mTitleDividerView;
    @BindView(R.id.back_iv) ImageView mBackIv;
    @BindView(R.id.exam_status) protected TextView mExamStatus;
    @BindView(R.id.error_count) protected TextView mErrorCount;
    @BindView(R.id.success_count) protected TextView mSuccessCount;
    @BindView(R.id.exam_time) protected TextView mExamTime;
    @BindView(R.id.commit) protected Button mCommit;
    @BindView(R.id.exam_hint) protected TextView mExamHint;

    protected int paperId;
    protected int timeLimit;
    protected int passScore;
    protected int questionCount;
    protected ExamResultBean result;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        // Any missing extra defaults to 0. A screen opened without these extras therefore sees
        // zero for the pass score, time limit, question count and paper id.
        passScore = intent.getIntExtra("passScore", 0);
        timeLimit = intent.getIntExtra("extra_time_limit", 0);
        questionCount = intent.getIntExtra("num", 0);
        paperId = intent.getIntExtra("paperId", 0);
        String data = intent.getStringExtra("extra_data");
        // The parsed result is used right below with no null check. Three of its counts go through
        // String.valueOf, while inTime is passed to setText as it is.
        result = new JsonServiceImpl().json2Object(data, ExamResultBean.class);
        // 考试得分
        mExamStatus.setText(String.valueOf(result.scoreCount));
        // 答错个数
        mErrorCount.setText(String.valueOf(result.falseCount));
        // 答对个数
        mSuccessCount.setText(String.valueOf(result.trueCount));
        // 耗时
        mExamTime.setText(result.inTime);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleText("");
        mTitleDividerView.setVisibility(View.GONE);
        mBackIv.setImageResource(R.drawable.icon_close);
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so it replaces the closing transition. 0 means the screen
        // underneath gets no enter animation, while this screen slides out toward the bottom.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_activity_exam_result;
    }
}
