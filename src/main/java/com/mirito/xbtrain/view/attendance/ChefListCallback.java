/*
 * Receives the parsed result of changing the front-office or kitchen specialist, or a message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.FrontOfficeChefBean;

/**
 * 接收更换前厅/厨部专员的结果
 */
public interface ChefListCallback {

    void onSuccess(FrontOfficeChefBean result);

    void onFailure(String message);
}
