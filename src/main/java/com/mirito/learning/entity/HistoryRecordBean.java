/*
 * Wraps a result code and message around a list of DataBean records, each tying a user to a
 * chapter, course, source and training plan, with start and end times and a progress string. The
 * outer class and the nested DataBean are plain holders: getters return the stored values and
 * setters replace them, with no checks or conversion. resultCode is kept as text, not as a number.
 */
package com.mirito.learning.entity;

import java.util.List;

public class HistoryRecordBean {

    private String resultCode;
    private String resultMsg;
    /**
     * Null until setData runs; the list is stored by reference, so the caller's list and this
     * field are the same object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * One history row; every field starts at Java's default (0 or null) until its setter runs.
     */
    public static class DataBean {

        private int chapterId;
        private String chapterName;
        /**
         * courseId is a String here while chapterId and sourceId are ints, so mixing it with the
         * int ids needs a conversion.
         */
        private String courseId;
        private String courseName;
        /**
         * startTime and endTime are longs with no unit or order checked; nothing here ensures
         * endTime is not before startTime.
         */
        private long endTime;
        /**
         * finished is an int, not a boolean, and any int is accepted; the class gives no meaning
         * to its values.
         */
        private int finished;
        private int id;
        private int sourceId;
        private String sourceName;
        private int sourceType;
        private long startTime;
        private String trainPlanId;
        private String trainPlanName;
        private int userId;
        /**
         * viewProgress is held as text and never parsed here.
         */
        private String viewProgress;

        public int getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getFinished() {
            return finished;
        }

        public int getId() {
            return id;
        }

        public int getSourceId() {
            return sourceId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public int getSourceType() {
            return sourceType;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getTrainPlanId() {
            return trainPlanId;
        }

        public String getTrainPlanName() {
            return trainPlanName;
        }

        public int getUserId() {
            return userId;
        }

        public String getViewProgress() {
            return viewProgress;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFinished(int finished) {
            this.finished = finished;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTrainPlanId(String trainPlanId) {
            this.trainPlanId = trainPlanId;
        }

        public void setTrainPlanName(String trainPlanName) {
            this.trainPlanName = trainPlanName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setViewProgress(String viewProgress) {
            this.viewProgress = viewProgress;
        }
    }
}
