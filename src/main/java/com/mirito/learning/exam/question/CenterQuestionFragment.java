/*
 * Question page used for every question after the first; it adds back and forward buttons to the
 * shared question layout and hands both to the activity's ExamView callback. On the last question
 * the forward button reads as a finish button, but it still calls showNextQuestion, which moves
 * the pager one page past the questions, onto the commit page.
 */
package com.mirito.learning.exam.question;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.mirito.learning.R;

/**
 * 题目页面
 */

public class CenterQuestionFragment extends QuestionFragment {


    @BindView(R.id.previous_exam_container)
    RelativeLayout mPreviousExamContainer;
    @BindView(R.id.next_exam_container)
    RelativeLayout mNextExamContainer;

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_center_question;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // For questionIndex 4 of 5 questions, this is true; the text is swapped and all four
        // compound drawables are cleared, which removes the arrow icon.
        if (questionIndex == questionCount - 1) {
            mNextExam.setText(getString(R.string.finish_answer));
            mNextExam.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // showNextQuestion moves the pager to questionIndex + 1, so this is the forward button.
        mNextExamContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                examCallback.showNextQuestion(questionIndex);
            }
        });

        // showPreviousQuestion moves the pager to questionIndex - 1, so this is the back button.
        mPreviousExamContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                examCallback.showPreviousQuestion(questionIndex);
            }
        });
    }
}
