/*
 * A plan's summary and its course list. Course has setters for title and summary but not for id.
 */
package com.mirito.learning.entity;

import java.util.List;

/**
 * 计划的课程列表及简介
 */
public class LessonCourses {

    private String summary;
    /**
     * May be null when nothing set it, and callers should check before iterating.
     */
    private List<Course> courses;

    public String getSummary() {
        return summary;
    }

    public List<Course> getCourses() {
        return courses;
    }

    public static class Course {
        private String id;
        private String title;
        private String summary;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
