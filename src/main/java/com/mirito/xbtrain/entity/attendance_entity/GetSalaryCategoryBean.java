/*
 * Reply listing the pay methods, each given as a pair of code and value strings.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

import java.util.List;

/**
 * 计薪方式
 */
public class GetSalaryCategoryBean extends BaseResponse<List<GetSalaryCategoryBean.DataBean>> {

    /**
     * Same code/value shape as the working area reply, but a separate class.
     */
    public static class DataBean {
        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }
}
