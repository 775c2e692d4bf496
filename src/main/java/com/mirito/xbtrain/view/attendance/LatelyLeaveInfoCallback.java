/*
 * Receives the parsed most recent leave record, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.GetLatelyLeaveInfoBean;

/**
 * 接收最近一次请假信息
 */
public interface LatelyLeaveInfoCallback {

    void onSuccess(GetLatelyLeaveInfoBean result);

    void onFailure(String message);
}
