/*
 * Holds one chapter of a course and its children, each a ChildrensBean with its own ids, title,
 * type, duration and exam fields. A chapter repeats courseId, paperId, onlineExamStatus and
 * canExams, and each child repeats them again, so the same facts can sit at both levels and
 * nothing here keeps them in agreement. Both classes are plain holders whose getters return fields
 * and whose setters overwrite them without checks.
 */
package com.mirito.learning.entity;

import java.util.List;

public class LessonChapter {

    private int chapterId;
    private String chapterTitle;
    private int courseId;
    /**
     * needOfflineExam is an int rather than a boolean, and any value is accepted.
     */
    private int needOfflineExam;
    private int onlineExamStatus;
    private int paperId;
    /**
     * sortNum is only stored; this class does not sort chapters or children by it.
     */
    private int sortNum;
    /**
     * Null until setChildrens runs; the list is kept by reference, so edits to the caller's list
     * show through getChildrens.
     */
    private List<ChildrensBean> childrens;
    /**
     * Defaults to false until set and is independent of onlineExamStatus; nothing here derives one
     * from the other.
     */
    private boolean canExams;

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public List<ChildrensBean> getChildrens() {
        return childrens;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getNeedOfflineExam() {
        return needOfflineExam;
    }

    public int getOnlineExamStatus() {
        return onlineExamStatus;
    }

    public int getPaperId() {
        return paperId;
    }

    public int getSortNum() {
        return sortNum;
    }

    public boolean isCanExams() {
        return canExams;
    }

    public void setCanExams(boolean canExams) {
        this.canExams = canExams;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setChildrens(List<ChildrensBean> childrens) {
        this.childrens = childrens;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setNeedOfflineExam(int needOfflineExam) {
        this.needOfflineExam = needOfflineExam;
    }

    public void setOnlineExamStatus(int onlineExamStatus) {
        this.onlineExamStatus = onlineExamStatus;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    /**
     * One entry inside a chapter; every field starts at 0, 0L, false or null until its setter
     * runs.
     */
    public static class ChildrensBean {

        private boolean canExams;
        private int chapterId;
        private int courseId;
        /**
         * duration is a long with no unit stated or checked, and negative values are accepted.
         */
        private long duration;
        private int id;
        private int onlineExamStatus;
        private int paperId;
        /**
         * planId is an int here, while ExamProgress.NodesBean holds its planId as a String, so
         * matching the two needs a conversion.
         */
        private int planId;
        /**
         * sourceType and type are separate ints; their values are neither checked nor explained
         * here.
         */
        private int sourceType;
        private String title;
        private int type;

        public int getChapterId() {
            return chapterId;
        }

        public int getCourseId() {
            return courseId;
        }

        public long getDuration() {
            return duration;
        }

        public int getId() {
            return id;
        }

        public int getOnlineExamStatus() {
            return onlineExamStatus;
        }

        public int getPaperId() {
            return paperId;
        }

        public int getPlanId() {
            return planId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isCanExams() {
            return canExams;
        }

        public void setCanExams(boolean canExams) {
            this.canExams = canExams;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOnlineExamStatus(int onlineExamStatus) {
            this.onlineExamStatus = onlineExamStatus;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
