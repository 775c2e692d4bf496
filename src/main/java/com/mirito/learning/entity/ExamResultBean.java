/*
 * Public-field holder for exam counts, a score count and an inTime string.
 */
package com.mirito.learning.entity;

public class ExamResultBean {

    public int countNum;
    public int falseCount;
    public String inTime;
    public int scoreCount;
    public int trueCount;
}
