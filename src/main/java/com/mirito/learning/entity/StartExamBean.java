/*
 * Exam start info: an int kept under the name getcountPaperId and the paper with its title, time
 * limit, total score and pass score.
 */
package com.mirito.learning.entity;

/**
 * Exam info of a paper: its question count and the paper itself.
 */
public class StartExamBean {

    private int getcountPaperId;
    private PaperBean paper;

    /**
     * The getter name doubles the "get" because it is formed from the field name.
     */
    public int getGetcountPaperId() {
        return getcountPaperId;
    }

    public PaperBean getPaper() {
        return paper;
    }

    public static class PaperBean {
        private String title;
        /** Minutes. */
        private int timLimit;
        private int score;
        /**
         * Stored independently of score. Nothing here checks that the pass mark fits within the
         * total.
         */
        private int passScore;

        public String getTitle() {
            return title;
        }

        public int getTimLimit() {
            return timLimit;
        }

        public int getScore() {
            return score;
        }

        public int getPassScore() {
            return passScore;
        }
    }
}
