/*
 * Connects the fragment's three annotated fields to views in its inflated layout, and clears them
 * again. The constructor looks up each id and throws if a view is missing or has the wrong type.
 * unbind nulls the fields and may run only once; a second call throws IllegalStateException.
 */
package com.mirito.learning.lessons.lesson.chapters.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;

public class LessonsChapterFragment_ViewBinding implements Unbinder {
    private LessonsChapterFragment target;

    public LessonsChapterFragment_ViewBinding(LessonsChapterFragment target, View source) {
        this.target = target;

        target.mChapterContainer = Utils.findRequiredViewAsType(source, R.id.chapter_container, "field 'mChapterContainer'", LinearLayout.class);
        target.mCourseTableIv = Utils.findRequiredViewAsType(source, R.id.course_table_iv, "field 'mCourseTableIv'", ImageView.class);
        target.mTotalExamTv = Utils.findRequiredViewAsType(source, R.id.total_exam_tv, "field 'mTotalExamTv'", TextView.class);
    }

    @Override
    public void unbind() {
        LessonsChapterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind is detected by the null check above.
        this.target = null;

        target.mChapterContainer = null;
        target.mCourseTableIv = null;
        target.mTotalExamTv = null;
    }
}
