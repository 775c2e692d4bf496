/*
 * Reply for one day of attendance: a list of staff rows. Each row has an id, employee code, name,
 * position, phase code, pay, and noon and night values. Everything is read-only except the noon
 * and night values, which have setters.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

import java.util.List;

/**
 * 一天的考勤列表
 */
public class TimeTrackingBean extends BaseResponse<List<TimeTrackingBean.DataBean>> {

    /**
     * One row per staff member for the day. Apart from staffId, every value is a string, and
     * nothing here parses it.
     */
    public static class DataBean {
        private int staffId;
        private String empCode;
        private String name;
        private String empPostion;
        private String phaseCode;
        private String pay;
        /**
         * noonValue and nightValue are the only fields with setters. Only these two can change on
         * a row after it is built; the other fields keep the values they were built with.
         */
        private String noonValue;
        private String nightValue;

        public int getStaffId() {
            return staffId;
        }

        public String getEmpCode() {
            return empCode;
        }

        public String getName() {
            return name;
        }

        public String getEmpPostion() {
            return empPostion;
        }

        public String getPhaseCode() {
            return phaseCode;
        }

        public String getPay() {
            return pay;
        }

        public String getNoonValue() {
            return noonValue;
        }

        public void setNoonValue(String noonValue) {
            this.noonValue = noonValue;
        }

        public String getNightValue() {
            return nightValue;
        }

        public void setNightValue(String nightValue) {
            this.nightValue = nightValue;
        }
    }
}
