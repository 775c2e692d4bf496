package com.mirito.learning.exam;

import android.util.SparseArray;

import org.json.JSONObject;

/**
 * 考试界面接口
 */
public interface ExamView {

    /**
     * 跳到某道题
     * @param index 题目的位置
     */
    void jumpToQuestion(int index);

    /**
     * SparseArray keys answers by int without boxing.
     */
    SparseArray<JSONObject> getAnswers();

    /**
     * 提交答案
     */
    void submitAnswers();

    /**
     * 回到上一题
     * @param index 当前题目的位置
     */
    void showPreviousQuestion(int index);

    /**
     * 前往下一题
     * @param index 当前题目的位置
     */
    void showNextQuestion(int index);

    /**
     * 保存答案到缓存
     * @param position 第几题
     */
    void saveAnswer(int position, JSONObject answer);

    JSONObject buildAnswer(int questionId, String optionsId, String score);
}
