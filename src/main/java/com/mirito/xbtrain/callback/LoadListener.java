/*
 * Adds three signals to BaseListener, all without arguments. The implementer must read the banners
 * and list from its own state.
 */
package com.mirito.xbtrain.callback;

import com.mirito.xbtrain.listener.BaseListener;

/**
 * 通知列表的视图：onBannersLoaded 有轮播图，onNoBanners 没有，onNotificationsChanged 列表数据有变化
 */
public interface LoadListener extends BaseListener {

    void onBannersLoaded();

    void onNoBanners();

    void onNotificationsChanged();
}
