/*
 * Holds one notification record as mutable fields with plain getters and setters and no other
 * logic, so every field keeps its Java default (0, or null for content, theme and the two Object
 * ids) until a setter runs. NotificationBean groups instances of this class in its message list,
 * next to a list of banners.
 */
package com.mirito.learning.entity;

public class Notification {

    private int status;
    private int deleted;

    private String content;
    private String theme;
    /**
     * isRead is an int rather than a boolean; this class gives its values no meaning and returns
     * whatever was last set.
     */
    private int isRead;
    /**
     * Typed as Object, so any id value or null can be stored, and callers must cast it when they
     * read it back.
     */
    private Object creatorId;
    private long dateCreated;
    private Object lastUpdaterId;
    private long lastUpdated;
    private int global;
    private int id;
    /**
     * Nothing in this class compares type with the constants below; setType accepts any int, not
     * only TYPE_SYSTEM or TYPE_OTHER.
     */
    private int type;

    // 通知
    public static final int TYPE_SYSTEM = 0;
    // 其他
    public static final int TYPE_OTHER = 1;

    public int getStatus() {
        return status;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getContent() {
        return content;
    }

    public String getTheme() {
        return theme;
    }

    public int getIsRead() {
        return isRead;
    }

    public Object getCreatorId() {
        return creatorId;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public Object getLastUpdaterId() {
        return lastUpdaterId;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public int getGlobal() {
        return global;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setLastUpdaterId(Object lastUpdaterId) {
        this.lastUpdaterId = lastUpdaterId;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setGlobal(int global) {
        this.global = global;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
