/*
 * Callback pair: the parsed menu-permission bean on success, a message on failure.
 */
package com.mirito.xbtrain.view;

import com.mirito.xbtrain.entity.AuthorityManagementBean;

/**
 * 接收移动端菜单权限
 */
public interface AuthorityCallback {

    void onSuccess(AuthorityManagementBean result);

    void onFailure(String message);
}
