/*
 * Shows a paper's details before an exam and launches it. Once init completes, the presenter loads
 * the exam info and calls showExamInfo, which fills the count, title, time limit, score and pass
 * score. The presenter also keeps the loaded bean, so the start button reads it from there. The
 * start button routes to the examination screen with the paper id, scaled time limit, question
 * count and pass score, then closes this screen.
 */
package com.mirito.learning.exam.start;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mirito.common.base.fragment.ModuleFragment;
import com.mirito.learning.R;
import com.mirito.learning.R2;
import com.mirito.learning.entity.StartExamBean;
import com.mirito.learning.exam.remote.ExamModel;
import com.mirito.common.base.BasePresenter;

public class ExamInfoFragment extends ModuleFragment implements StartExamContract.StartExamView {
    @BindView(R2.id.title_divider)
    View mTitleDividerView;
    @BindView(R2.id.back_iv)
    ImageView mBackIv;
    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.exam_name)
    TextView mExamName;
    @BindView(R2.id.exam_count)
    TextView mExamCount;
    @BindView(R2.id.exam_time)
    TextView mExamTime;
    @BindView(R2.id.exam_score)
    TextView mExamScore;
    @BindView(R2.id.start_exam)
    Button mStartExam;
    @BindView(R2.id.exam_pass_score)
    TextView mExamPassScore;


    public static ExamInfoFragment newInstance() {
        return new ExamInfoFragment();
    }

    @Override
    public void showExamInfo(StartExamBean startExamBean) {
        if (null != startExamBean) {
            // The count is shown with a fixed unit suffix appended to the number.
            mExamCount.setText(startExamBean.getGetcountPaperId() + " 道");
            StartExamBean.PaperBean paperBean = startExamBean.getPaper();
            if (null != paperBean) {
                mExamName.setText(paperBean.getTitle());
                // Numbers are turned into strings and placed into formatted string resources.
                mExamTime.setText(getString(R.string.examination_limit_time, String.valueOf(paperBean.getTimLimit())));
                mExamScore.setText(getString(R.string.examination_score, String.valueOf(paperBean.getScore())));
                // The pass score reuses the same score format as the total score.
                mExamPassScore.setText(getString(R.string.examination_score, String.valueOf(paperBean.getPassScore())));
            }
        } else {
            // A null bean means the request succeeded but carried no data, so a message is shown
            // instead of filling fields.
            showMessage("您访问的页面无信息!");
        }

    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public StartExamContract.StartExamPresenter buildPresenter() {
        // The paper id must be in the fragment arguments under the key "paperId"; the presenter
        // keeps this id for every later call.
        int paperId = getArguments().getInt("paperId");
        return new StartExamPresenterImpl(this, paperId, new ExamModel(getContext()));
    }

    @Override
    public void onInitComplete() {
        // The info is requested only after the base class finishes initialising, so the presenter
        // and bound views already exist when the result arrives.
        super.onInitComplete();
       ((StartExamContract.StartExamPresenter) presenter).loadExamInfo();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.learning_fragment_exam_info;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // The title bar is turned into a bare close button, with the title blank, the divider
        // hidden and the back icon replaced.
        mTitleTv.setText("");
        mTitleDividerView.setVisibility(View.GONE);
        mBackIv.setImageResource(R.drawable.icon_close);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        mStartExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping does nothing before the exam info has loaded (the presenter returns null
                // until then) or when it came without a paper.
                StartExamBean startExamBean = ((StartExamContract.StartExamPresenter) presenter).getExamInfo();

                if (null != startExamBean && null != startExamBean.getPaper()) {
                    //开始答题
                    com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            .build("/exam/examination")
                            .withInt("paperId", ((StartExamContract.StartExamPresenter) presenter).getPaperId())
                            .withInt("extra_time_limit", (startExamBean.getPaper().getTimLimit() * 60))
                            .withInt("num", startExamBean.getGetcountPaperId())
                            .withInt("passScore", startExamBean.getPaper().getPassScore()).withTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                            .navigation(getActivity(),10001);
                    // Finishing right after navigating removes the info screen, so going back from
                    // the exam does not return to it.
                    getActivity().finish();
                }
            }
        });
    }
}
