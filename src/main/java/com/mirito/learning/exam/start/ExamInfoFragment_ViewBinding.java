/*
 * Binds and unbinds the fragment's annotated view fields. The constructor looks up each id in the
 * inflated layout and assigns it, and a required view that is missing or of the wrong type makes
 * the lookup fail at once. unbind clears every field and may be called only once.
 */
package com.mirito.learning.exam.start;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;

public class ExamInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here marks the bindings as cleared.
   */
  private ExamInfoFragment target;

  public ExamInfoFragment_ViewBinding(ExamInfoFragment target, View source) {
    this.target = target;

    // The divider field is a plain View, so no type check or cast is needed.
    target.mTitleDividerView = Utils.findRequiredView(source, R.id.title_divider, "field 'mTitleDividerView'");
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mExamName = Utils.findRequiredViewAsType(source, R.id.exam_name, "field 'mExamName'", TextView.class);
    target.mExamCount = Utils.findRequiredViewAsType(source, R.id.exam_count, "field 'mExamCount'", TextView.class);
    target.mExamTime = Utils.findRequiredViewAsType(source, R.id.exam_time, "field 'mExamTime'", TextView.class);
    target.mExamScore = Utils.findRequiredViewAsType(source, R.id.exam_score, "field 'mExamScore'", TextView.class);
    target.mStartExam = Utils.findRequiredViewAsType(source, R.id.start_exam, "field 'mStartExam'", Button.class);
    target.mExamPassScore = Utils.findRequiredViewAsType(source, R.id.exam_pass_score, "field 'mExamPassScore'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamInfoFragment target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later call sees it as already
    // cleared.
    this.target = null;

    target.mTitleDividerView = null;
    target.mBackIv = null;
    target.mTitleTv = null;
    target.mExamName = null;
    target.mExamCount = null;
    target.mExamTime = null;
    target.mExamScore = null;
    target.mStartExam = null;
    target.mExamPassScore = null;
  }
}
