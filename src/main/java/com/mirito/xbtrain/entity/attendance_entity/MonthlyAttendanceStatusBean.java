/*
 * Reply listing attendance status options, each given as a pair of text and value strings.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

import java.util.List;

/**
 * 考勤状态选项
 */
public class MonthlyAttendanceStatusBean extends BaseResponse<List<MonthlyAttendanceStatusBean.DataBean>> {

    /**
     * Same text/value shape as the down entries of the monthly calendar reply.
     */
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
