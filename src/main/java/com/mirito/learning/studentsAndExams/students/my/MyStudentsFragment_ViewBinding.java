/*
 * Connects MyStudentsFragment's three view fields and its click handlers to views in the given
 * source. The bottom add icon and the add_students_iv view both call addStudent. The empty layout
 * calls onNoStudentsLayoutClick, and the RecyclerView is bound with no handler. References to the
 * clickable views are kept so unbind can remove their listeners after releasing the fragment's
 * fields.
 */
package com.mirito.learning.studentsAndExams.students.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.learning.R;

public class MyStudentsFragment_ViewBinding implements Unbinder {
    private MyStudentsFragment target;

    /**
     * Kept so that unbind can remove the listener attached to this view.
     */
    private View bottomAddView;

    public MyStudentsFragment_ViewBinding(final MyStudentsFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and it appears in the error if the id
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.bottom_add_students_iv, "field 'mBottomAddStudentIv' and method 'addStudent'");
        // castView fails when the view found is not an ImageView.
        target.mBottomAddStudentIv = Utils.castView(view, R.id.bottom_add_students_iv, "field 'mBottomAddStudentIv'", ImageView.class);
        bottomAddView = view;
        // Debouncing listeners ignore a repeat click arriving in the same instant, so a quick
        // double tap opens the add screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addStudent();
            }
        });
        view = Utils.findRequiredView(source, R.id.no_students_layout, "field 'mNoStudentsLayout' and method 'onNoStudentsLayoutClick'");
        target.mNoStudentsLayout = view;
        emptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoStudentsLayoutClick();
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // This view has no field in the fragment; it only forwards clicks to addStudent.
        view = Utils.findRequiredView(source, R.id.add_students_iv, "method 'addStudent'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addStudent();
            }
        });
    }

    @Override
    public void unbind() {
        MyStudentsFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomAddStudentIv = null;
        target.mNoStudentsLayout = null;
        target.mRv = null;

        // Clearing the listeners stops these views holding handlers that reference the fragment.
        bottomAddView.setOnClickListener(null);
        bottomAddView = null;

        emptyView.setOnClickListener(null);
        emptyView = null;
        addView.setOnClickListener(null);
        addView = null;
    }

    private View emptyView;
    private View addView;
}
