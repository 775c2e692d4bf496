/*
 * Binds each searched Student to a row of rv_item_add_new_people, showing the name and position
 * name. It also wires the row's bind_layout so that a tap passes that student to the view
 * listener. convert is the adapter's per-row hook and hands each row to bindItem.
 */
package com.mirito.learning.studentsAndExams.students.add;

import android.view.View;

import com.mirito.learning.R;
import com.mirito.learning.entity.Student;
import com.mirito.learning.studentsAndExams.students.add.contract.AddNewStudentContract;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Lists students returned by a search. Tapping a row's bind layout hands that student to the AddNewStudentView
 * listener, which starts plan selection.
 */
public class AddNewPeopleAdapter extends BaseQuickAdapter<Student, BaseViewHolder> {
    /**
     * Receives the tapped student. In AddNewStudentActivity this is the activity itself, whose
     * onStudentSelected may start a plan query.
     */
    private AddNewStudentContract.AddNewStudentView listener;

    public AddNewPeopleAdapter(AddNewStudentContract.AddNewStudentView listener, List<Student> data) {
        super(R.layout.rv_item_add_new_people, data);
        this.listener = listener;
    }

    protected void bindItem(BaseViewHolder helper, final Student item) {
        helper.setText(R.id.name_tv, item.getStudentName());
        helper.setText(R.id.position_name_tv, item.getPositionName());
        // item is final so the anonymous listener captures the student bound to this row.
        // Rebinding a recycled row replaces the listener with one for the new student.
        helper.setOnClickListener(R.id.bind_layout,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onStudentSelected(item);
                    }
                });
    }

    @Override
    protected void convert(BaseViewHolder helper, Student item) {
        bindItem(helper, item);
    }
}
