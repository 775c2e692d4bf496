package com.mirito.xbtrain.entity.attendance_entity;

import java.util.List;

/**
 * 可替换的员工(E41)
 */
public class ReplacementListBean {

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
