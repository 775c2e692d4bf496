/*
 * Looks up the two button containers of a CenterQuestionFragment in its root view after the base
 * binding has filled the shared question views. unbind clears them again, in the reverse order.
 */
package com.mirito.learning.exam.question;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.mirito.learning.R;

public class CenterQuestionFragment_ViewBinding extends QuestionFragment_ViewBinding {
  private CenterQuestionFragment target;

  public CenterQuestionFragment_ViewBinding(CenterQuestionFragment target, View source) {
    // The parent binding fills the inherited fields first, so a missing shared view fails before
    // these lookups run.
    super(target, source);

    this.target = target;

    target.mPreviousExamContainer = Utils.findRequiredViewAsType(source, R.id.previous_exam_container, "field 'mPreviousExamContainer'", RelativeLayout.class);
    target.mNextExamContainer = Utils.findRequiredViewAsType(source, R.id.next_exam_container, "field 'mNextExamContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CenterQuestionFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviousExamContainer = null;
    target.mNextExamContainer = null;

    // The parent unbind runs last, so the base fields are cleared only after this class's own
    // fields.
    super.unbind();
  }
}
