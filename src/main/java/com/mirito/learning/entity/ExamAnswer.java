/*
 * Carries one answer, tying user, paper and question ids to the chosen option id and a score, with
 * both of those kept as text.
 */
package com.mirito.learning.entity;

public class ExamAnswer {

    public int userId;
    public int paperId;
    public int questionId;
    public String answerOptionId;
    public String score;

    public ExamAnswer(int userId, int paperId, int questionId, String answerOptionId,String score) {
        this.userId = userId;
        this.paperId = paperId;
        this.questionId = questionId;
        this.answerOptionId = answerOptionId;
        this.score = score;
    }
}
