/*
 * Reply listing working areas, each given as a pair of code and value strings.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

import java.util.List;

/**
 * 工作区域
 */
public class GetWorkingAreaBean extends BaseResponse<List<GetWorkingAreaBean.DataBean>> {

    /**
     * Same code/value shape as the pay method reply, but a separate class.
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
