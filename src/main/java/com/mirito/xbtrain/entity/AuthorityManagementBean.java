/*
 * Reply that holds a list of menu entries, each with a code, a display name and a show flag.
 */
package com.mirito.xbtrain.entity;

import com.mirito.common.common.BaseResponse;

import java.util.List;

/**
 * 移动端菜单权限
 */
public class AuthorityManagementBean extends BaseResponse<List<AuthorityManagementBean.DataBean>> {

    public static class DataBean {
        private String code;
        private String name;
        /**
         * A field that nothing sets keeps Java's default of false, so an entry reads as hidden.
         */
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
