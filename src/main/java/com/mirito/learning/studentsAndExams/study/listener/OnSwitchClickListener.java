/*
 * Callback fired when an exam-pass switch changes, carrying the switch, its new checked state and
 * the bound progress entry.
 */
package com.mirito.learning.studentsAndExams.study.listener;

import android.widget.CompoundButton;

import com.mirito.learning.entity.open.Progress;

public interface OnSwitchClickListener {

    void onSwitchClick(CompoundButton switchView, boolean isChecked,
                       Progress progress);

}
