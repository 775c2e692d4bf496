/*
 * Fills ExamResultActivity's annotated view fields by looking up each id in the source view, and
 * sets them back to null on unbind. The constructor uses ButterKnife's required lookups. These
 * fail when an id is absent or, for the typed ones, when the view is not of the given class, and
 * the quoted field name appears in that failure message. The target is nulled before the fields
 * are cleared, so a second unbind throws IllegalStateException.
 */
package com.mirito.learning.exam;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;

public class ExamResultActivity_ViewBinding implements Unbinder {
    private ExamResultActivity target;

    public ExamResultActivity_ViewBinding(ExamResultActivity target, View source) {
        this.target = target;

        // The divider is declared as a plain View, so this lookup needs no class argument, unlike
        // the typed lookups below.
        target.mTitleDividerView = Utils.findRequiredView(source, R.id.title_divider, "field 'mTitleDividerView'");
        target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        target.mExamStatus = Utils.findRequiredViewAsType(source, R.id.exam_status, "field 'mExamStatus'", TextView.class);
        target.mErrorCount = Utils.findRequiredViewAsType(source, R.id.error_count, "field 'mErrorCount'", TextView.class);
        target.mSuccessCount = Utils.findRequiredViewAsType(source, R.id.success_count, "field 'mSuccessCount'", TextView.class);
        target.mExamTime = Utils.findRequiredViewAsType(source, R.id.exam_time, "field 'mExamTime'", TextView.class);
        target.mCommit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'mCommit'", Button.class);
        target.mExamHint = Utils.findRequiredViewAsType(source, R.id.exam_hint, "field 'mExamHint'", TextView.class);
    }

    @Override
    public void unbind() {
        ExamResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleDividerView = null;
        target.mBackIv = null;
        target.mExamStatus = null;
        target.mErrorCount = null;
        target.mSuccessCount = null;
        target.mExamTime = null;
        target.mCommit = null;
        target.mExamHint = null;
    }
}
