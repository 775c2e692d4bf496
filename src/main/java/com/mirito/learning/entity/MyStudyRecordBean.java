package com.mirito.learning.entity;

/**
 * 我的学习记录
 */
public class MyStudyRecordBean {

    private String resultCode;
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String teacherName;
        private int onlineDuring;
        private int coursesCount;
        private int examPassed;

        public String getTeacherName() {
            return teacherName;
        }

        public int getOnlineDuring() {
            return onlineDuring;
        }

        public int getCoursesCount() {
            return coursesCount;
        }

        public int getExamPassed() {
            return examPassed;
        }
    }
}
