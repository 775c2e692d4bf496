/*
 * Reply listing employees who can take someone's place. Each entry has an int id, an employee
 * code, a full name and a position.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

import java.util.List;

/**
 * 可替换的员工
 */
public class ReplacementListBean extends BaseResponse<List<ReplacementListBean.DataBean>> {

    public static class DataBean {
        /**
         * The numeric id and the string empCode are separate fields, and nothing here links one to
         * the other.
         */
        private int id;
        private String empCode;
        private String fullName;
        private String position;

        public int getId() {
            return id;
        }

        public String getEmpCode() {
            return empCode;
        }

        public String getFullName() {
            return fullName;
        }

        public String getPosition() {
            return position;
        }
    }
}
