/*
 * Binds the days RecyclerView of the days fragment from a root view and clears it on unbind. A
 * second unbind throws IllegalStateException because the target is already null.
 */
package com.mirito.learning.lessons.lesson.days.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;

public class LessonsDaysFragment_ViewBinding implements Unbinder {
    private LessonsDaysFragment target;

    public LessonsDaysFragment_ViewBinding(LessonsDaysFragment target, View source) {
        this.target = target;

        // This is a required lookup, so a layout without days_rv fails here.
        target.mDaysRv = Utils.findRequiredViewAsType(source, R.id.days_rv, "field 'mDaysRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LessonsDaysFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDaysRv = null;
    }
}
