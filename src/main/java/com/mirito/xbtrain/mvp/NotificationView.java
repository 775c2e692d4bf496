package com.mirito.xbtrain.mvp;

import com.mirito.learning.entity.Notification;
import com.mirito.learning.entity.NotificationBanner;

import java.util.List;

/**
 * View contract for notifications: it supplies the notification and banner lists and receives
 * the id of the notification to mark read.
 */
public interface NotificationView {
    void refresh();

    List<Notification> getNotifications();

    List<NotificationBanner> getBanners();

    void onSelect(int id);
}
