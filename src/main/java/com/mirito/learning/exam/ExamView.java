package com.mirito.learning.exam;

import android.util.SparseArray;

import org.json.JSONObject;

/**
 * 考试界面接口
 */
public interface ExamView {

    /**
     * 选中了某个答案
     * @param position 位置
     */
    void selectItem(int position);

    /**
     * SparseArray keys answers by int without boxing.
     */
    SparseArray<JSONObject> getAnswers();

    /**
     * 显示加载进度条
     */
    void showLoading2();

    /**
     * An int of milliseconds holds at most about 24.8 days.
     */
    void showCountdown(int remainingTimeInMillis);

    /**
     * 显示操作错误
     * @param errorCode 错误编号
     */
    void showError(int errorCode);

    /**
     * 保存答案到缓存
     * @param position 第几题
     */
    void saveAnswer(int position, JSONObject answer);

    JSONObject fetchQuestion(int position, String questionId, String count);
}
