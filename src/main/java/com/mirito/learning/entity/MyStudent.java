/*
 * Card data for one trainee. It holds identity fields as Strings, the plan id as an int, and
 * entry, online and course-pass figures as plain numbers with no checks between them. All fields
 * are read-only through getters.
 */
package com.mirito.learning.entity;

/**
 * One trainee bound to one of my training plans, with the figures shown on the trainee card.
 */
public class MyStudent {

    private String studentId;
    private String studentName;
    private int planId;
    /**
     * A boolean despite the name. The getter returns it as stored.
     */
    private boolean planProgress;
    private String jobPosition;
    private long lastEntry;
    private int entryDays;
    private String code;
    private int online;
    /**
     * These two counts are stored separately, and no total is derived from them here.
     */
    private int courseNotPassed;
    private int coursePassed;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getPlanId() {
        return planId;
    }

    /**
     * True once the bound plan is finished.
     */
    public boolean isPlanProgress() {
        return planProgress;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    /**
     * Entry date in milliseconds since the epoch.
     */
    public long getLastEntry() {
        return lastEntry;
    }

    public int getEntryDays() {
        return entryDays;
    }

    public String getCode() {
        return code;
    }

    /**
     * Minutes online today.
     */
    public int getOnline() {
        return online;
    }

    public int getCourseNotPassed() {
        return courseNotPassed;
    }

    public int getCoursePassed() {
        return coursePassed;
    }
}
