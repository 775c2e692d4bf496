/*
 * Attaches AddNewStudentActivity's RecyclerView and SearchView fields to views found by id in the
 * given source, and clears them again on unbind. findRequiredViewAsType fails when a view is
 * missing or has the wrong type, so the activity uses both fields without null checks.
 */
package com.mirito.learning.studentsAndExams.students.add;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;
import com.mirito.learning.views.SearchView;

public class AddNewStudentActivity_ViewBinding implements Unbinder {
    private AddNewStudentActivity target;

    public AddNewStudentActivity_ViewBinding(AddNewStudentActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        AddNewStudentActivity target = this.target;
        // A second unbind is rejected with an exception because target was already cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mSearchView = null;
    }
}
