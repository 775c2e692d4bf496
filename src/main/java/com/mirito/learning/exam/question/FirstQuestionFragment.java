/*
 * First question page: it adds only a forward button, which calls showNextQuestion for this page's
 * index through the exam callback.
 */
package com.mirito.learning.exam.question;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.mirito.learning.R;

/**
 * 题目第一页展示
 */

public class FirstQuestionFragment extends QuestionFragment {

    @BindView(R.id.first_next)
    RelativeLayout mNextExamContainer;

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_first_question;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mNextExamContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is null when the host activity is not an ExamView, and the tap then
                // does nothing.
                if (examCallback != null) {
                    examCallback.showNextQuestion(questionIndex);
                }
            }
        });
    }
}
