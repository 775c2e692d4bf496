/*
 * Renders a multiple-choice question as a vertical list of checkboxes. It keeps a running list of
 * ticked options and passes it to the listener after every tick or untick. One shared change
 * listener serves all the boxes and finds each box's option from its view id, which is set to its
 * position in the option list.
 */
package com.mirito.learning.exam.question2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.mirito.learning.R;
import com.mirito.learning.entity.Question.QuestionsBean;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceQuestionView extends BaseQuestionView {

    /**
     * Collects ticked options across changes in the order they were ticked. The listener is handed
     * this same list instance each time.
     */
    private List<QuestionsBean.Option> selectedOptions;

    public MultiChoiceQuestionView(Context context, QuestionsBean bean) {
        super(context, bean);
        selectedOptions = new ArrayList<>();
    }

    @Override
    public View createView() {
        LinearLayout mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        final List<QuestionsBean.Option> options = bean.options;
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes made while no listener is set are neither added nor removed, so the list
                // tracks only ticks made after setListener has been called.
                if (MultiChoiceQuestionView.this.listener != null) {
                    int id = buttonView.getId();
                    // The id is the option index assigned in the loop below. For example, the
                    // third checkbox has id 2 and maps to options.get(2).
                    QuestionsBean.Option selectedOption = options.get(id);
                    if (isChecked) {
                        selectedOptions.add(selectedOption);
                    } else {
                        // Removes the first entry equal to this option.
                        selectedOptions.remove(selectedOption);
                    }
                    MultiChoiceQuestionView.this.listener.onOptionsSelected(selectedOptions);
                }
            }
        };
        for (int i = 0; i < options.size(); i++) {
            QuestionsBean.Option option = options.get(i);
            CheckBox optionView = (CheckBox) LayoutInflater.from(context).inflate(R.layout.learning_view_checkbox_option, null, false);
            // Using the position as the view id is what lets the shared listener map a box back to
            // its option.
            optionView.setId(i);
            optionView.setButtonDrawable(getOptionSelector(i));
            optionView.setText(TextUtils.isEmpty(option.title) ? option.label : option.title);
            optionView.setOnCheckedChangeListener(listener);
            mContainer.addView(optionView);
        }
        return mContainer;
    }

    @Override
    public String getTypeName() {
        return "多选题";
    }
}
