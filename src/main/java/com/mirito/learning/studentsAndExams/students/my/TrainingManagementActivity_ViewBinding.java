/*
 * Binds TrainingManagementActivity's ViewPager and tab strip fields to their views, and routes
 * clicks on back_iv to back(). The back view reference is kept so that unbind can clear its
 * listener after releasing the activity's fields.
 */
package com.mirito.learning.studentsAndExams.students.my;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.learning.R;
import com.gxz.PagerSlidingTabStrip;

public class TrainingManagementActivity_ViewBinding implements Unbinder {
    private TrainingManagementActivity target;

    public TrainingManagementActivity_ViewBinding(final TrainingManagementActivity target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", PagerSlidingTabStrip.class);
        View view;
        // back_iv must exist in the layout or binding fails with this description. It has no field
        // in the activity, only the click handler.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        TrainingManagementActivity target = this.target;
        // A repeat unbind is rejected because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.mTabs = null;

        // Removing the listener drops the handler's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }

    private View backView;
}
