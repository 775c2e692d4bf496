/*
 * Last pager page. Each time it becomes visible it reads the answers array from the host's
 * ExamView and lists every index whose answer is null. With no gaps it shows a finished title and
 * a hint, and its button submits the answers. Otherwise it names the unanswered question numbers
 * in red, and its button jumps to the first of them.
 */
package com.mirito.learning.exam.question;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.mirito.common.base.fragment.BaseFragment;
import com.mirito.learning.R;
import com.mirito.learning.exam.ExamView;
import com.mirito.core.utils.SpannableUtils;
import com.calvemex.base.Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 最后一页。
 */

public class QuestionCommitFragment extends BaseFragment {

    @BindView(R.id.exam_commit)
    Button mExamCommit;
    @BindView(R.id.exam_operation)
    TextView mExamOperation;
    @BindView(R.id.exam_hint)
    TextView mExamHint;
    @BindView(R.id.exam_title)
    TextView mExamTitle;

    /**
     * This is the host activity, set only when it implements ExamView; while it is null, onVisible
     * changes nothing.
     */
    private ExamView examCallback;

    public static QuestionCommitFragment newInstance(int paperId) {

        Bundle args = new Bundle();
        // The paper id is kept in the fragment arguments.
        args.putInt("paperId", paperId);
        QuestionCommitFragment fragment = new QuestionCommitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity != null && activity instanceof ExamView) {
            this.examCallback = (ExamView) activity;
        }
    }

    @Override
    public Model createPresenter() {
        return null;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (examCallback != null) {
            // Looked up again on every show, so answers saved since the last visit are counted.
            SparseArray<JSONObject> answers = examCallback.getAnswers();
            StringBuilder stringBuilder = new StringBuilder();
            final List<Integer> unAnswered = new ArrayList<>();
            // get(i) for i below size() relies on the keys being 0 to size-1, as showQuestion
            // fills them. For example, with 3 questions and slot 1 still null, the text is "2 "
            // and unAnswered holds [1].
            for (int i = 0; i < answers.size(); i++) {
                JSONObject value = answers.get(i);
                if (value == null) {
                    stringBuilder.append(i + 1).append(" ");
                    unAnswered.add(i);
                }
            }
            // An empty text means that no slot was null, so every question has an answer.
            if (SpannableUtils.isEmpty(stringBuilder.toString())) {
                mExamTitle.setText(getString(R.string.answer_finish));
                mExamCommit.setText(getString(R.string.commit_question));
                int gray = ResourcesCompat.getColor(getResources(), R.color.textColor_999, null);
                int red = ResourcesCompat.getColor(getResources(), R.color.bg_red, null);
                SpannableStringBuilder spannableStringBuilder = SpannableUtils.createColoredText(
                        new String[]{getString(R.string.finish_exam_commit), getString(R.string.scrutiny), getString(R.string.your_examination)},
                        new int[]{gray, red, gray});
                mExamHint.setText(spannableStringBuilder);
                mExamOperation.setVisibility(View.VISIBLE);
                // A new listener is set on each show, which replaces the one left by the other
                // branch.
                mExamCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        examCallback.submitAnswers();
                    }
                });
            } else {
                int darkColor = ResourcesCompat.getColor(getResources(), R.color.textColor_333, null);
                int colorRed = ResourcesCompat.getColor(getResources(), R.color.bg_red, null);
                // Only this branch sets the hint's base text colour.
                mExamHint.setTextColor(darkColor);
                SpannableStringBuilder spannableStringBuilder = SpannableUtils.createColoredText(
                        new String[]{"第", stringBuilder.toString(), "题未答"},
                        new int[]{darkColor, colorRed, darkColor});
                mExamHint.setText(spannableStringBuilder);
                mExamTitle.setText(getString(R.string.un_finished_question));
                mExamOperation.setVisibility(View.GONE);
                mExamCommit.setText(getString(R.string.continue_exam));
                mExamCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // unAnswered holds at least one index here, because the text was not
                        // empty; the first index is the lowest unanswered question.
                        int index = unAnswered.get(0);
                        examCallback.jumpToQuestion(index);
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_question_commit;
    }
}
