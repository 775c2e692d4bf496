/*
 * Receives the parsed attendance notifications bean, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.MessageNotificationBean;

/**
 * 接收考勤消息通知
 */
public interface MessageNotificationView {

    void onSuccess(MessageNotificationBean result);

    void onFailure(String message);
}
