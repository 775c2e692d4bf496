/*
 * Study-record reply. The server envelope comes from BaseResponse, and getData yields a DataBean
 * with the teacher name and three int counters.
 */
package com.mirito.learning.entity;

import com.mirito.common.common.BaseResponse;

/**
 * 我的学习记录
 */
public class MyStudyRecordBean extends BaseResponse<MyStudyRecordBean.DataBean> {

    public static class DataBean {
        private String teacherName;
        /**
         * The unit is not set here; callers decide how to format it.
         */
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
