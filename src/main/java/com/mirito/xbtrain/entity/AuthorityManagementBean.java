package com.mirito.xbtrain.entity;

import java.util.List;

/**
 * 移动端菜单权限(E29)
 */
public class AuthorityManagementBean {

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
        private String code;
        private String name;
        private boolean show;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isShow() {
            return show;
        }
    }
}
