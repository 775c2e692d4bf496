/*
 * Receives the parsed list of selectable front-office and kitchen staff, or a message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.IobbyAndKitchenBean;

/**
 * 接收前厅/厨部可选员工列表
 */
public interface RequestErrorCallback {

    void onSuccess(IobbyAndKitchenBean result);

    void onFailure(String message);
}
