/*
 * Looks up the commit button and the three text views of a QuestionCommitFragment in its root
 * view, and clears them again on unbind.
 */
package com.mirito.learning.exam.question;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;

public class QuestionCommitFragment_ViewBinding implements Unbinder {
  private QuestionCommitFragment target;

  public QuestionCommitFragment_ViewBinding(QuestionCommitFragment target, View source) {
    // There is no parent binding, so only these four fields are filled.
    this.target = target;

    target.mExamCommit = Utils.findRequiredViewAsType(source, R.id.exam_commit, "field 'mExamCommit'", Button.class);
    target.mExamOperation = Utils.findRequiredViewAsType(source, R.id.exam_operation, "field 'mExamOperation'", TextView.class);
    target.mExamHint = Utils.findRequiredViewAsType(source, R.id.exam_hint, "field 'mExamHint'", TextView.class);
    target.mExamTitle = Utils.findRequiredViewAsType(source, R.id.exam_title, "field 'mExamTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionCommitFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExamCommit = null;
    target.mExamOperation = null;
    target.mExamHint = null;
    target.mExamTitle = null;
  }
}
