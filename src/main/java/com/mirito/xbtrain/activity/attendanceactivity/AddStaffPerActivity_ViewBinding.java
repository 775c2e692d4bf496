/*
 * Wires the add-staff screen's views into an AddStaffPerActivity. The constructor looks up each
 * required view in the source view, casts it to its widget type and stores it in the target's
 * field. For the four clickable views it also keeps its own reference and installs a debounced
 * listener that forwards to target.onViewClicked. unbind reverses this once: it nulls the target's
 * fields, detaches the four listeners and drops the kept views. A second call throws
 * IllegalStateException because target is already null.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;

public class AddStaffPerActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value here marks the bindings as already cleared.
     */
    private AddStaffPerActivity target;

    /**
     * These four fields keep the clickable views so unbind can still detach their listeners after
     * the target's own fields have been nulled.
     */
    private View viewBackButImg;
    private View viewSalaryCategory;
    private View viewWorkingArea;
    private View viewSubmit;

    public AddStaffPerActivity_ViewBinding(final AddStaffPerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent from source, so a
        // layout missing any of these ids makes construction fail instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
        target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
        viewBackButImg = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession and passes the
        // clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one step and are not kept by the
        // binding.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.addStaffPerEmployeeNameEdit = Utils.findRequiredViewAsType(source, R.id.addStaffPer_EmployeeNameEdit, "field 'addStaffPerEmployeeNameEdit'", EditText.class);
        target.addStaffPerIDNumberEdit = Utils.findRequiredViewAsType(source, R.id.addStaffPer_IDNumberEdit, "field 'addStaffPerIDNumberEdit'", EditText.class);
        target.addStaffPerWorkingAreaText = Utils.findRequiredViewAsType(source, R.id.addStaffPer_WorkingAreaText, "field 'addStaffPerWorkingAreaText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.addStaffPer_WorkingArea, "field 'addStaffPerWorkingArea' and method 'onViewClicked'");
        target.addStaffPerWorkingArea = Utils.castView(view, R.id.addStaffPer_WorkingArea, "field 'addStaffPerWorkingArea'", RelativeLayout.class);
        viewWorkingArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.addStaffPerSalaryCategoryText = Utils.findRequiredViewAsType(source, R.id.addStaffPer_SalaryCategoryText, "field 'addStaffPerSalaryCategoryText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.addStaffPer_SalaryCategory, "field 'addStaffPerSalaryCategory' and method 'onViewClicked'");
        target.addStaffPerSalaryCategory = Utils.castView(view, R.id.addStaffPer_SalaryCategory, "field 'addStaffPerSalaryCategory'", RelativeLayout.class);
        viewSalaryCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addStaffPer_Submit, "field 'addStaffPerSubmit' and method 'onViewClicked'");
        target.addStaffPerSubmit = Utils.castView(view, R.id.addStaffPer_Submit, "field 'addStaffPerSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared first while the target's views are still
        // reachable for release.
        AddStaffPerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButImg = null;
        target.titleText = null;
        target.addStaffPerEmployeeNameEdit = null;
        target.addStaffPerIDNumberEdit = null;
        target.addStaffPerWorkingAreaText = null;
        target.addStaffPerWorkingArea = null;
        target.addStaffPerSalaryCategoryText = null;
        target.addStaffPerSalaryCategory = null;
        target.addStaffPerSubmit = null;

        // Listeners are removed through the kept views rather than the target's fields, since
        // those were just set to null.
        viewBackButImg.setOnClickListener(null);
        viewBackButImg = null;
        viewWorkingArea.setOnClickListener(null);
        viewWorkingArea = null;
        viewSalaryCategory.setOnClickListener(null);
        viewSalaryCategory = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
