package com.mirito.xbtrain.entity.attendance_entity;

import java.util.List;

/**
 * 考勤状态选项(E38)
 */
public class MonthlyAttendanceStatusBean {

    private String resultCode;
    private String resultMsg;
    private List<DataBean> data;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
