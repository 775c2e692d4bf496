/*
 * Pairs a list of NotificationBanner images with a list of Notification messages; both lists are
 * stored by reference and stay null until set.
 */
package com.mirito.learning.entity;

import java.util.List;

public class NotificationBean {
    private List<NotificationBanner> images;
    private List<Notification> messagesVO;

    public List<NotificationBanner> getImages() {
        return images;
    }

    public List<Notification> getMessagesVO() {
        return messagesVO;
    }

    public void setImages(List<NotificationBanner> images) {
        this.images = images;
    }

    public void setMessagesVO(List<Notification> messagesVO) {
        this.messagesVO = messagesVO;
    }
}
