/*
 * Holds one banner entry as mutable fields with plain getters and setters and no logic.
 * NotificationBean carries a list of these as its images, next to its Notification list. Until
 * they are set, the numeric fields stay 0 and the strings and ids stay null.
 */
package com.mirito.learning.entity;

public class NotificationBanner {

    private int id;
    private String name;
    /**
     * sortNum is only stored here; no comparison or ordering of banners in this class reads it.
     */
    private int sortNum;
    private int status;
    private int deleted;
    /**
     * Typed as Object, as the updater id is, so any id value or null fits and readers must cast
     * it.
     */
    private Object creatorId;
    private long dateCreated;
    private Object lastUpdaterId;
    private long lastUpdated;
    /**
     * filePath and toPath are two separate strings; neither is checked here or combined with the
     * other.
     */
    private String filePath;
    private String toPath;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSortNum() {
        return sortNum;
    }

    public int getStatus() {
        return status;
    }

    public int getDeleted() {
        return deleted;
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

    public String getFilePath() {
        return filePath;
    }

    public String getToPath() {
        return toPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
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

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setToPath(String toPath) {
        this.toPath = toPath;
    }
}
