/*
 * Adds the first-page forward container to the shared question bindings and clears it again on
 * unbind.
 */
package com.mirito.learning.exam.question;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.mirito.learning.R;

public class FirstQuestionFragment_ViewBinding extends QuestionFragment_ViewBinding {

  private FirstQuestionFragment target;

  public FirstQuestionFragment_ViewBinding(FirstQuestionFragment target, View source) {
    // The inherited question views are bound first.
    super(target, source);

    this.target = target;

    target.mNextExamContainer = Utils.findRequiredViewAsType(source, R.id.first_next, "field 'mNextExamContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FirstQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextExamContainer = null;

    // The parent fields are cleared after this class's own field.
    super.unbind();
  }
}
