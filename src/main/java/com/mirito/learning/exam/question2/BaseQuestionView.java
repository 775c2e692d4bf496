/*
 * Shared base for the question views. It holds the context, the question data and the selection
 * listener, and maps an option's position to its lettered button drawable. Subclasses build the
 * option widgets in createView and report picks through the listener.
 */
package com.mirito.learning.exam.question2;

import android.content.Context;

import com.mirito.learning.R;
import com.mirito.learning.entity.Question.QuestionsBean;

public abstract class BaseQuestionView implements QuestionView {

    protected Context context;
    /**
     * Set through setListener after construction. It may be null, and every subclass checks for
     * null before reporting a selection.
     */
    protected OptionSelectListener listener;
    protected QuestionsBean bean;

    public BaseQuestionView(Context context, QuestionsBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public String getTitle() {
        return bean.title;
    }

    /**
     * Maps a zero-based option position to its selector drawable, 0 to A through 5 to F. Any other
     * index, such as 6 or a negative value, falls back to the F drawable, so a seventh option
     * looks the same as the sixth.
     */
    public int getOptionSelector(int index) {
        int res;
        switch (index) {
            case 0:
                res = R.drawable.option_a_selector;
                break;
            case 1:
                res = R.drawable.option_b_selector;
                break;
            case 2:
                res = R.drawable.option_c_selector;
                break;
            case 3:
                res = R.drawable.option_d_selector;
                break;
            case 4:
                res = R.drawable.option_e_selector;
                break;
            case 5:
                res = R.drawable.option_f_selector;
                break;
            default:
                res = R.drawable.option_f_selector;
                break;
        }
        return res;
    }
}
