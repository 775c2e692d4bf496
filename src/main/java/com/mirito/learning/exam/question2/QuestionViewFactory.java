/*
 * Picks the question view for a numeric type: 1 gives single choice, 2 gives true/false and 3
 * gives multiple choice. Any other type returns null, so callers must check before use.
 */
package com.mirito.learning.exam.question2;

import android.content.Context;

import com.mirito.learning.entity.Question.QuestionsBean;

public class QuestionViewFactory{

    public static QuestionView create(Context context, int type, QuestionsBean bean){
        QuestionView questionView = null;
        if(type == 1){
            questionView = new SingleChoiceQuestionView(context, bean);
        }else if(type == 2){
            questionView=new JudgeQuestionView(context,bean);
        }else if(type==3){
            questionView = new MultiChoiceQuestionView(context, bean);
        }
        return questionView;
    }
}
