/*
 * Receives the parsed leave-request result bean, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.AskForLeaveBean;

/**
 * 接收请假申请的结果
 */
public interface AskForLeaveCallback {

    void onSuccess(AskForLeaveBean result);

    void onFailure(String message);
}
