/*
 * Base for the question pages. Its arguments carry one question, the question count and its index;
 * onInitComplete then builds the option view for the question type from QuestionViewFactory and
 * fills the counter, type and title. Each change in the selected options becomes an answer JSON
 * through the host's buildAnswer and is stored with saveAnswer under this page's index. Subclasses
 * add their navigation buttons in initViews, which runs after this setup.
 */
package com.mirito.learning.exam.question;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mirito.common.base.fragment.BaseFragment;
import com.mirito.learning.R;
import com.mirito.learning.entity.Question;
import com.mirito.learning.exam.ExamView;
import com.mirito.learning.exam.question2.MultiChoiceQuestionView;
import com.mirito.learning.exam.question2.QuestionView;
import com.mirito.learning.exam.question2.QuestionViewFactory;
import com.mirito.core.utils.CollectionUtils;
import com.calvemex.base.Model;

import java.util.List;

import org.json.JSONObject;

/**
 * 问题基类
 */

public abstract class QuestionFragment extends BaseFragment {

    @BindView(R.id.question_count)
    TextView mQuestionCount;
    @BindView(R.id.question_title)
    TextView mQuestionTitle;
    @BindView(R.id.question_type)
    TextView mQuestionType;
    @BindView(R.id.question_option)
    LinearLayout mQuestionOption;
    @BindView(R.id.next_exam)
    TextView mNextExam;

    /**
     * Set only when the host activity implements ExamView, and null otherwise.
     */
    protected ExamView examCallback;     //视图控制器
    //用于描述问题标号 显示的是 question+1 / questionCount
    protected int questionCount;        //问题总数
    protected int questionIndex;        //第几道题  从0开始

    /**
     * Takes an instance of the subclass that is already built, so the caller chooses the page
     * layout; only the arguments are attached here.
     */
    public static QuestionFragment newInstance(QuestionFragment fragment, Question.QuestionsBean bean, int questionCount, int index) {

        Bundle args = new Bundle();
        args.putParcelable("EXTRA_QUESTION", bean);
        args.putInt("QUESTION_COUNT", questionCount);
        args.putInt("QUESTION_INDEX", index);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not an ExamView leaves the callback null, and selections are then
        // ignored.
        if (activity != null && activity instanceof ExamView) {
            this.examCallback = (ExamView) activity;
        }
    }

    @Override
    public Model createPresenter() {
        return null;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();

        // For example, index 2 of 5 shows "已答3/5".
        mQuestionCount.setText("已答" + (questionIndex + 1) + "/" + questionCount);
        final Question.QuestionsBean question = savedBundle.getParcelable("EXTRA_QUESTION");
        // The factory can return null; the type, options and title are then left empty, but
        // initViews still runs.
        final QuestionView questionView = QuestionViewFactory.create(getContext(), question.type, question);
        if (questionView != null) {
            mQuestionType.setText(questionView.getTypeName());
            // Multiple-choice questions get a different colour for the type label; other types
            // keep the layout's colours.
            if (questionView instanceof MultiChoiceQuestionView) {
                mQuestionType.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.bg_start_exam, null));
                mQuestionType.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            }
            questionView.setListener(new QuestionView.OptionSelectListener() {
                @Override
                public void onOptionsSelected(List<Question.QuestionsBean.Option> selectedOption) {
                    if (examCallback == null) return;
                    // Clearing every option stores null, so the commit page lists this question as
                    // unanswered again.
                    if (CollectionUtils.isEmpty(selectedOption)) {
                        examCallback.saveAnswer(questionIndex, null);
                        return;
                    }
                    //用逗号分割已经选择的答案id
                    StringBuilder optionsIdBuilder = new StringBuilder();
                    // Several ids are joined with commas, so ids 3 and 7 give "3,7"; one selected
                    // option gives only its id.
                    if (selectedOption.size() > 1) {
                        for (int i = 0; i < selectedOption.size(); i++) {
                            Question.QuestionsBean.Option option = selectedOption.get(i);
                            optionsIdBuilder.append(option.id);
                            if (i != selectedOption.size() - 1) {
                                optionsIdBuilder.append(",");
                            }
                        }
                    } else {
                        optionsIdBuilder.append(selectedOption.get(0).id);
                    }
                    // buildAnswer may return null, and the answer is then stored as unanswered.
                    JSONObject jsonObject = examCallback.buildAnswer(question.id, optionsIdBuilder.toString(), question.score);
                    examCallback.saveAnswer(questionIndex, jsonObject);
                }
            });
            // The option view is added to the container here; a later call would add a second
            // copy.
            mQuestionOption.addView(questionView.createView());
            mQuestionTitle.setText(((questionIndex + 1) + "." + questionView.getTitle()));
        }
        // Subclass setup runs last, when the bound views and the index are already set.
        initViews(savedBundle);
    }

    abstract void initViews(Bundle savedInstanceState);

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // These are the values that newInstance put into the arguments; the counter, the title
        // number and the navigation buttons use them.
        questionCount = bundle.getInt("QUESTION_COUNT");
        questionIndex = bundle.getInt("QUESTION_INDEX");
    }
}
