package com.mirito.learning.exam;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.LearningResources;

/**
 * The constructor looks up every view by id; any missing view or wrong type fails there.
 */
public class ExamResultActivity_ViewBinding implements Unbinder {
    private ExamResultActivity target;

    public ExamResultActivity_ViewBinding(ExamResultActivity target, View source) {
        this.target = target;

        // The field is a plain View, so no type check is needed; the field name string only labels
        // the error.
        target.mTitleDividerView = Utils.findRequiredView(source, LearningResources.id.title_divider, "field 'mTitleDividerView'");
        target.mBackIv = Utils.findRequiredViewAsType(source, LearningResources.id.back_iv, "field 'mBackIv'", ImageView.class);
        target.mExamStatus = Utils.findRequiredViewAsType(source, LearningResources.id.exam_status, "field 'mExamStatus'", TextView.class);
        target.mErrorCount = Utils.findRequiredViewAsType(source, LearningResources.id.error_count, "field 'mErrorCount'", TextView.class);
        target.mSuccessCount = Utils.findRequiredViewAsType(source, LearningResources.id.success_count, "field 'mSuccessCount'", TextView.class);
        target.mExamTime = Utils.findRequiredViewAsType(source, LearningResources.id.exam_time, "field 'mExamTime'", TextView.class);
        target.mCommit = Utils.findRequiredViewAsType(source, LearningResources.id.commit, "field 'mCommit'", Button.class);
        target.mExamHint = Utils.findRequiredViewAsType(source, LearningResources.id.exam_hint, "field 'mExamHint'", TextView.class);
    }

    @Override
    public void unbind() {
        ExamResultActivity target = this.target;
        // Unbinding twice throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated call fails before touching fields.
        this.target = null;

        // Dropping these references lets the view tree be freed while the activity object lives
        // on.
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
