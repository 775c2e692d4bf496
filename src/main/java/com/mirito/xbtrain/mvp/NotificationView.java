package com.mirito.xbtrain.mvp;

import com.mirito.learning.entity.Notification;
import com.mirito.learning.entity.NotificationBanner;

import java.util.List;

/**
 * View contract for notifications: it supplies the notification and banner lists and receives
 * selections by position.
 */
public interface NotificationView {
    void refresh();

    List<Notification> getNotifications();

    List<NotificationBanner> getBanners();

    void onSelect(int position);
}
