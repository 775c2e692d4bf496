/*
 * Holds one learning material entry: its chapter and section ids, sort order, and source fields
 * such as title, content, creator, file type, link and duration. It also holds finished, deleted,
 * view progress and exam fields. All fields are plain values set and read through accessors, with
 * no checks and no derived values. Primitive fields default to 0 or false when never set, while
 * sourcePaperId is the one boxed Integer and can therefore be null.
 */
package com.mirito.learning.entity;

public class SuCai {

    private boolean canExams;
    private int chapterId;
    private int deleted;
    private String detailType;
    private String details;
    /**
     * Like deleted and sourceOfflineExam, this is an int rather than a boolean, and nothing here
     * limits it to 0 or 1.
     */
    private int finished;
    private int id;
    private int sectionId;
    private int sortNum;
    private String sourceContent;
    private String sourceCreator;
    private int sourceDuration;
    private String sourceFileType;
    private int sourceId;
    private int sourceOfflineExam;
    /**
     * Being boxed, an absent paper id stays null instead of becoming 0. Code that unboxes it into
     * an int must check for null first, or it gets a NullPointerException.
     */
    private Integer sourcePaperId;
    private String sourceRefLink;
    private String sourceTitle;
    private int sourceType;
    /**
     * No range is enforced here, so any int passed to the setter is kept as is.
     */
    private int viewProgress;

    public int getChapterId() {
        return chapterId;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDetailType() {
        return detailType;
    }

    public String getDetails() {
        return details;
    }

    public int getFinished() {
        return finished;
    }

    public int getId() {
        return id;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public String getSourceContent() {
        return sourceContent;
    }

    public String getSourceCreator() {
        return sourceCreator;
    }

    public int getSourceDuration() {
        return sourceDuration;
    }

    public String getSourceFileType() {
        return sourceFileType;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getSourceOfflineExam() {
        return sourceOfflineExam;
    }

    /**
     * Returns the stored value unchanged, which may be null.
     */
    public Integer getSourcePaperId() {
        return sourcePaperId;
    }

    public String getSourceRefLink() {
        return sourceRefLink;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getViewProgress() {
        return viewProgress;
    }

    /**
     * Uses the is prefix, so JavaBeans-style property lookup sees this field as canExams.
     */
    public boolean isCanExams() {
        return canExams;
    }

    public void setCanExams(boolean canExams) {
        this.canExams = canExams;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setSourceContent(String sourceContent) {
        this.sourceContent = sourceContent;
    }

    public void setSourceCreator(String sourceCreator) {
        this.sourceCreator = sourceCreator;
    }

    public void setSourceDuration(int sourceDuration) {
        this.sourceDuration = sourceDuration;
    }

    public void setSourceFileType(String sourceFileType) {
        this.sourceFileType = sourceFileType;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceOfflineExam(int sourceOfflineExam) {
        this.sourceOfflineExam = sourceOfflineExam;
    }

    /**
     * Accepts null, which later reads back unchanged through getSourcePaperId.
     */
    public void setSourcePaperId(Integer sourcePaperId) {
        this.sourcePaperId = sourcePaperId;
    }

    public void setSourceRefLink(String sourceRefLink) {
        this.sourceRefLink = sourceRefLink;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setViewProgress(int viewProgress) {
        this.viewProgress = viewProgress;
    }
}
