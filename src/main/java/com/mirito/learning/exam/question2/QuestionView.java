/*
 * Contract each question type implements, so a screen can show its type label and title, build its
 * answer widgets and hear which options the user picked.
 */
package com.mirito.learning.exam.question2;

import android.view.View;

import com.mirito.learning.entity.Question.QuestionsBean;

import java.util.List;

public interface QuestionView {

    /**
     * 获取问题类型
     *
     * @return 问题类型
     */
    String getTypeName();

    /**
     * 获取title
     *
     * @return title
     */
    String getTitle();

    /**
     * 创建视图
     *
     * @return 视图
     */
    View createView();

    /**
     * 选项被选中
     */
    void setListener(OptionSelectListener listener);


    interface OptionSelectListener {
        void onOptionsSelected(List<QuestionsBean.Option> options);
    }

}
