package com.mirito.xbtrain.callback;

/**
 * 标记已读的页面
 */
public interface MarkerCallback {
}
