/*
 * Reply whose data carries only the int applyId of the submitted application.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

/**
 * 请假/调休申请的应答
 */
public class AskForLeaveBean extends BaseResponse<AskForLeaveBean.DataBean> {

    public static class DataBean {
        /**
         * This reads 0, Java's default, if nothing sets it.
         */
        private int applyId;

        public int getApplyId() {
            return applyId;
        }
    }
}
