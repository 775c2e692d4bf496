/*
 * Exam row holding a plan name and a finished flag, kept as a String.
 */
package com.mirito.learning.entity;

/**
 * 我的考试
 */
public class MyExam {

    private String planName;
    private String finished;

    public String getPlanName() {
        return planName;
    }

    public String getFinished() {
        return finished;
    }
}
