/*
 * Pairs a photo list with an int id; both fields are public and mutable.
 */
package com.mirito.xbtrain.entity;

import com.litao.android.lib.entity.PhotoEntry;

import java.util.List;

/**
 * 请假页面和选图页面之间传递的照片：id 32 为已选照片，16 为选好的照片
 */
public class EventEntry {
    public List<PhotoEntry> photos;
    public int id;

    /**
     * Accepts any int id and stores the list reference as given.
     */
    public EventEntry(List<PhotoEntry> photos, int id) {
        this.photos = photos;
        this.id = id;
    }
}
