/*
 * Immutable event carrying a notification id, which NotificationListActivity consumes.
 */
package com.mirito.learning.entity.event;

/**
 * 通知已读
 */
public class ReadEvent {

    private final int id;

    public ReadEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
