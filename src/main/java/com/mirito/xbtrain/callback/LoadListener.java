package com.mirito.xbtrain.callback;

import com.mirito.xbtrain.listener.BaseListener;

/**
 * 通知列表的视图：onLoadStart 有轮播图，onLoadSuccess 没有，onLoadFailed 列表数据有变化
 */
public interface LoadListener extends BaseListener {

    void onLoadStart();

    void onLoadSuccess();

    void onLoadFailed();
}
