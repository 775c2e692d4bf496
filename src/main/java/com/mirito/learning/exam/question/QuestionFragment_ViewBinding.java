/*
 * Looks up the five shared question views of any QuestionFragment in its root view. The subclass
 * bindings call this first, and unbind clears the same fields again.
 */
package com.mirito.learning.exam.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    // The field has the base type, so one binding serves both the first-page and the centre-page
    // fragments.
    this.target = target;

    target.mQuestionCount = Utils.findRequiredViewAsType(source, R.id.question_count, "field 'mQuestionCount'", TextView.class);
    target.mQuestionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'mQuestionTitle'", TextView.class);
    target.mQuestionType = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'mQuestionType'", TextView.class);
    target.mQuestionOption = Utils.findRequiredViewAsType(source, R.id.question_option, "field 'mQuestionOption'", LinearLayout.class);
    // mNextExam is bound here even though only CenterQuestionFragment changes it.
    target.mNextExam = Utils.findRequiredViewAsType(source, R.id.next_exam, "field 'mNextExam'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass unbinds call this at the end, after clearing their own container fields.
    target.mQuestionCount = null;
    target.mQuestionTitle = null;
    target.mQuestionType = null;
    target.mQuestionOption = null;
    target.mNextExam = null;
  }
}
