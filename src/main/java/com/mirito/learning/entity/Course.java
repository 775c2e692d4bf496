/*
 * Plain holder for one course's fields, including a list of LessonChapter entries; every getter
 * returns the stored field as is, and every setter overwrites it without checks.
 */
package com.mirito.learning.entity;

import java.util.List;

public class Course {
    private boolean canExams;
    /**
     * Stored by reference: setChapterTree keeps the caller's list and getChapterTree hands back
     * that same list, so a change made through either is seen by both; null until set.
     */
    private List<LessonChapter> chapterTree;
    private String className;
    private String courseFile;
    private int courseId;
    /**
     * onlineExamStatus and paperId stay 0 until set; this class gives no meaning to their values
     * and does not check them.
     */
    private int onlineExamStatus;
    private int paperId;
    private String summary;
    private String title;

    public List<LessonChapter> getChapterTree() {
        return chapterTree;
    }

    public String getClassName() {
        return className;
    }

    public String getCourseFile() {
        return courseFile;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getOnlineExamStatus() {
        return onlineExamStatus;
    }

    public int getPaperId() {
        return paperId;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCanExams() {
        return canExams;
    }

    public void setCanExams(boolean canExams) {
        this.canExams = canExams;
    }

    public void setChapterTree(List<LessonChapter> chapterTree) {
        this.chapterTree = chapterTree;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCourseFile(String courseFile) {
        this.courseFile = courseFile;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setOnlineExamStatus(int onlineExamStatus) {
        this.onlineExamStatus = onlineExamStatus;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
