/*
 * Receives the parsed list of leave types, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.GetLeaveTypeBean;

/**
 * 接收请假类型列表
 */
public interface LeaveTypeCallback {

    void onSuccess(GetLeaveTypeBean result);

    void onFailure(String message);
}
