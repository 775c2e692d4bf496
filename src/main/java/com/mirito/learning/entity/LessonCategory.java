/*
 * Holds one lesson category record and exposes it through OptionItem, using the title as the name
 * and the numeric id, as decimal text, as the value. Many fields are typed Object, so whatever is
 * stored in them, whether null, text, a number or a nested structure, is kept and returned
 * untouched. Getters and setters only read and overwrite fields and never validate them.
 */
package com.mirito.learning.entity;

import com.mirito.learning.views.dialog.OptionItem;
import com.google.gson.annotations.SerializedName;

public class LessonCategory implements OptionItem {

    /**
     * categoryId is a String and is separate from id; getValue uses id, not categoryId.
     */
    private String categoryId;
    /**
     * Object-typed fields like this one come back as whatever was stored, so callers must check
     * type and null before use.
     */
    private Object controlerPosition;
    private Object controlerPositionCode;
    private int creatorId;
    /**
     * dateCreated and lastUpdated are longs with no unit or range enforced here.
     */
    private long dateCreated;
    /**
     * deleted and status are plain ints; no value is checked or given a meaning in this class.
     */
    private int deleted;
    private Object frontTrainId;
    private int id;
    private long lastUpdated;
    /**
     * lastUpdaterId is an Object while creatorId is an int, so the two ids need different
     * handling.
     */
    private Object lastUpdaterId;
    private String scope;
    private Object scopeCode;
    private int status;
    private Object summary;
    private Object targetPosition;
    private Object targetPositionCode;
    private Object teacherPosition;
    private Object teacherPositionCode;
    /**
     * With this annotation Gson reads and writes this field under the key "title" rather than its
     * field name.
     */
    @SerializedName("title")
    private String titleX;
    private Object trainMode;
    private Object wrokArea;

    public String getCategoryId() {
        return categoryId;
    }

    public Object getControlerPosition() {
        return controlerPosition;
    }

    public Object getControlerPositionCode() {
        return controlerPositionCode;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public long getDateCreated() {
        return dateCreated;
    }

    public int getDeleted() {
        return deleted;
    }

    public Object getFrontTrainId() {
        return frontTrainId;
    }

    public int getId() {
        return id;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public Object getLastUpdaterId() {
        return lastUpdaterId;
    }

    @Override
    public String getName() {
        // Returns the same titleX that getTitleX returns, so it is null if no title was set.
        return titleX;
    }

    public String getScope() {
        return scope;
    }

    public Object getScopeCode() {
        return scopeCode;
    }

    public int getStatus() {
        return status;
    }

    public Object getSummary() {
        return summary;
    }

    public Object getTargetPosition() {
        return targetPosition;
    }

    public Object getTargetPositionCode() {
        return targetPositionCode;
    }

    public Object getTeacherPosition() {
        return teacherPosition;
    }

    public Object getTeacherPositionCode() {
        return teacherPositionCode;
    }

    public String getTitleX() {
        return titleX;
    }

    public Object getTrainMode() {
        return trainMode;
    }

    @Override
    public String getValue() {
        // Built from id, not categoryId: id 7 gives "7", and an unset id gives "0".
        return String.valueOf(id);
    }

    public Object getWrokArea() {
        return wrokArea;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setControlerPosition(Object controlerPosition) {
        this.controlerPosition = controlerPosition;
    }

    public void setControlerPositionCode(Object controlerPositionCode) {
        this.controlerPositionCode = controlerPositionCode;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setFrontTrainId(Object frontTrainId) {
        this.frontTrainId = frontTrainId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setLastUpdaterId(Object lastUpdaterId) {
        this.lastUpdaterId = lastUpdaterId;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setScopeCode(Object scopeCode) {
        this.scopeCode = scopeCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(Object summary) {
        this.summary = summary;
    }

    public void setTargetPosition(Object targetPosition) {
        this.targetPosition = targetPosition;
    }

    public void setTargetPositionCode(Object targetPositionCode) {
        this.targetPositionCode = targetPositionCode;
    }

    public void setTeacherPosition(Object teacherPosition) {
        this.teacherPosition = teacherPosition;
    }

    public void setTeacherPositionCode(Object teacherPositionCode) {
        this.teacherPositionCode = teacherPositionCode;
    }

    /**
     * Changing titleX also changes what getName shows.
     */
    public void setTitleX(String titleX) {
        this.titleX = titleX;
    }

    public void setTrainMode(Object trainMode) {
        this.trainMode = trainMode;
    }

    public void setWrokArea(Object wrokArea) {
        this.wrokArea = wrokArea;
    }
}
