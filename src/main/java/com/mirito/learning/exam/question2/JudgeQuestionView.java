/*
 * Renders a true/false question as a vertical RadioGroup with one inflated radio button per
 * option, added in list order. It reports the chosen option to the listener as a one-element list.
 * The layout and selection logic match the single-choice view; only the type name returned
 * differs.
 */
package com.mirito.learning.exam.question2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mirito.learning.R;
import com.mirito.learning.entity.Question.QuestionsBean;

import java.util.ArrayList;
import java.util.List;

public class JudgeQuestionView extends BaseQuestionView {

    public JudgeQuestionView(Context context, QuestionsBean bean) {
        super(context, bean);
    }

    @Override
    public View createView() {
        RadioGroup mRadioGroup = new RadioGroup(context);
        mRadioGroup.setOrientation(LinearLayout.VERTICAL);
        final List<QuestionsBean.Option> options = bean.options;
        for (int i = 0; i < options.size(); i++) {
            QuestionsBean.Option option = options.get(i);
            RadioButton optionView = (RadioButton) LayoutInflater.from(context).inflate(R.layout.learning_view_radio_option, null, false);
            optionView.setButtonDrawable(getOptionSelector(i));
            optionView.setText(TextUtils.isEmpty(option.title) ? option.label : option.title);
            mRadioGroup.addView(optionView);
        }
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    // No id is set on the buttons in this code, so the checked id is resolved to
                    // its child view. That child's index in the group is the option position,
                    // because buttons were added in option order. For example, checking the second
                    // button gives 1 and options.get(1).
                    int checkedIndex = group.indexOfChild(group.findViewById(checkedId));
                    QuestionsBean.Option selectedOption = options.get(checkedIndex);
                    // A fresh list is built on each change, so the listener sees only the current
                    // answer and never an earlier one.
                    List<QuestionsBean.Option> selectedOptions = new ArrayList<>();
                    selectedOptions.add(selectedOption);
                    listener.onOptionsSelected(selectedOptions);
                }
            }
        });
        return mRadioGroup;
    }

    @Override
    public String getTypeName() {
        return "判断题";
    }
}
