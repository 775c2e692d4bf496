/*
 * Receives the parsed list of stores the user may access, or a message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.ShopNameBean;

/**
 * 接收有权限的门店列表
 */
public interface ShopNameView {

    void onSuccess(ShopNameBean result);

    void onFailure(String message);
}
