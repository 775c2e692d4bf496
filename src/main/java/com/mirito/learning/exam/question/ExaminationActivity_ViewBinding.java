/*
 * Looks up the title divider, back icon and exam pager of an ExaminationActivity in its root view,
 * and clears them again on unbind.
 */
package com.mirito.learning.exam.question;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;

public class ExaminationActivity_ViewBinding implements Unbinder {

  private ExaminationActivity target;

  public ExaminationActivity_ViewBinding(ExaminationActivity target, View source) {

    this.target = target;

    // The divider is used only as a plain View, so its type is not checked.
    target.mTitleDividerView = Utils.findRequiredView(source, R.id.title_divider, "field 'mTitleDividerView'");
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    target.mExamViewPager = Utils.findRequiredViewAsType(source, R.id.exam_viewpager, "field 'mExamViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExaminationActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleDividerView = null;
    target.mBackIv = null;
    target.mExamViewPager = null;
  }
}
