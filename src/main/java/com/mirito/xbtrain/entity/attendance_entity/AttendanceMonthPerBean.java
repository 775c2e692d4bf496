/*
 * Reply for one month of attendance. Its data holds an up list of entries per date, each with
 * noon, night and out strings. It also holds a down list of text/value pairs. Every value is kept
 * as a string, and nothing here parses or checks it.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

import java.util.List;

/**
 * 一个员工一个月的考勤日历
 */
public class AttendanceMonthPerBean extends BaseResponse<AttendanceMonthPerBean.DataBean> {

    public static class DataBean {
        private List<UpBean> up;
        /**
         * The down entries have the same text/value shape as the status options reply, but they
         * are a separate class.
         */
        private List<DownBean> down;

        public List<UpBean> getUp() {
            return up;
        }

        public List<DownBean> getDown() {
            return down;
        }

        /**
         * Each up entry is keyed only by its date string. Its noon, night and out values stay as
         * raw strings, and nothing here ties them to the down list.
         */
        public static class UpBean {
            private String date;
            private String noon;
            private String night;
            private String out;

            public String getDate() {
                return date;
            }

            public String getNoon() {
                return noon;
            }

            public String getNight() {
                return night;
            }

            public String getOut() {
                return out;
            }
        }

        /**
         * Same two fields as MonthlyAttendanceStatusBean.DataBean, though the two types are not
         * interchangeable.
         */
        public static class DownBean {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
