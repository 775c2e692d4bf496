/*
 * Binds OrganizationStaffFragment's three annotated views and routes clicks on the back and search
 * views to its onViewClicked. The constructor looks up each view, failing if a view is missing or
 * of the wrong type. It keeps the two clickable views so unbind can detach their listeners. unbind
 * clears the fields and listeners, and it can run only once.
 */
package com.mirito.xbtrain.fragment.attendancefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;

public class OrganizationStaffFragment_ViewBinding implements Unbinder {
  private OrganizationStaffFragment target;

  private View backButImgView;

  private View searchImgView;

  @UiThread
  public OrganizationStaffFragment_ViewBinding(final OrganizationStaffFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
    target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
    backButImgView = view;
    // Both clickable views call the same target method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.organizationStaffSearchImg, "field 'organizationStaffSearchImg' and method 'onViewClicked'");
    target.organizationStaffSearchImg = Utils.castView(view, R.id.organizationStaffSearchImg, "field 'organizationStaffSearchImg'", ImageView.class);
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationStaffFragment target = this.target;
    // target is nulled before anything else is cleared, so a second unbind throws here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButImg = null;
    target.titleText = null;
    target.organizationStaffSearchImg = null;

    // Detaching the listeners stops later clicks from reaching a fragment whose bindings are gone.
    backButImgView.setOnClickListener(null);
    backButImgView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
  }
}
