/*
 * Renders a single-choice question as a vertical RadioGroup, with one radio button per option in
 * list order, each using the lettered drawable for its position. When the checked button changes,
 * it sends the listener a new one-element list holding that option.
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

public class SingleChoiceQuestionView extends BaseQuestionView {

    public SingleChoiceQuestionView(Context context, QuestionsBean bean) {
        super(context, bean);
    }

    @Override
    public String getTypeName() {
        return "单选题";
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
            // TextUtils.isEmpty treats null and empty alike, so an option without a title shows
            // its label instead.
            optionView.setText(TextUtils.isEmpty(option.title) ? option.label : option.title);
            mRadioGroup.addView(optionView);
        }
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    // The group reports a view id, not a position. Looking up the view and taking
                    // its child index recovers the position, which matches options because buttons
                    // were added in the same order. For example, checking the first button yields
                    // 0.
                    int checkedIndex = group.indexOfChild(group.findViewById(checkedId));
                    QuestionsBean.Option selectedOption = options.get(checkedIndex);
                    // A new list is built on each change, so the listener gets only the current
                    // choice, and a list it keeps is not altered by later picks.
                    List<QuestionsBean.Option> selectedOptions = new ArrayList<>();
                    selectedOptions.add(selectedOption);
                    listener.onOptionsSelected(selectedOptions);
                }
            }
        });
        return mRadioGroup;
    }
}
