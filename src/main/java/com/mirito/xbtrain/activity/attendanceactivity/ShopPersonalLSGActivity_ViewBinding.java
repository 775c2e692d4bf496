/*
 * Connects ShopPersonalLSGActivity's annotated fields to the views in its layout and routes clicks
 * on four of them to its onViewClicked(View). The constructor resolves each id against source,
 * checks and casts the view to the field's type and assigns it to target. For the four clickable
 * views it also keeps its own reference and installs a debouncing listener. unbind() nulls every
 * field it set and then detaches the listeners.
 */
package com.mirito.xbtrain.activity.attendanceactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;

public class ShopPersonalLSGActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(); that null is how a repeated unbind() call is detected.
   */
  private ShopPersonalLSGActivity target;

  /**
   * This field and the three below are held only so unbind() can clear the listeners on the same
   * views.
   */
  private View backButImgView;

  private View shopPersonalLeaveImgLView;

  private View shopPersonalRefereeImgLView;

  private View shopPersonalTIHuanImgLView;

  public ShopPersonalLSGActivity_ViewBinding(final ShopPersonalLSGActivity target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException naming this description if the layout has no backButImg, so
    // every id bound here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
    target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
    backButImgView = view;
    // The listener closes over target, so the view holds the activity until the listener is
    // removed in unbind(); rapid repeated clicks are filtered before doClick forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    // findRequiredViewAsType combines the lookup and the type check for views that need no click
    // handling.
    target.shopPersonalAvatarL = Utils.findRequiredViewAsType(source, R.id.shopPersonalAvatarL, "field 'shopPersonalAvatarL'", ImageView.class);
    target.shopPersonalNameL = Utils.findRequiredViewAsType(source, R.id.shopPersonalNameL, "field 'shopPersonalNameL'", TextView.class);
    target.shopWorkingAreaL = Utils.findRequiredViewAsType(source, R.id.shopWorkingAreaL, "field 'shopWorkingAreaL'", TextView.class);
    target.shopPersonalJxlbL = Utils.findRequiredViewAsType(source, R.id.shopPersonalJxlbL, "field 'shopPersonalJxlbL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopPersonalLeaveImgL, "field 'shopPersonalLeaveImgL' and method 'onViewClicked'");
    target.shopPersonalLeaveImgL = Utils.castView(view, R.id.shopPersonalLeaveImgL, "field 'shopPersonalLeaveImgL'", ImageView.class);
    shopPersonalLeaveImgLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopPersonalRefereeImgL, "field 'shopPersonalRefereeImgL' and method 'onViewClicked'");
    target.shopPersonalRefereeImgL = Utils.castView(view, R.id.shopPersonalRefereeImgL, "field 'shopPersonalRefereeImgL'", ImageView.class);
    shopPersonalRefereeImgLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The replacement button is the fourth click source, and it reaches the same switch in the
    // activity as the other three.
    view = Utils.findRequiredView(source, R.id.shopPersonalTIHuanImgL, "field 'shopPersonalTIHuanImgL' and method 'onViewClicked'");
    target.shopPersonalTIHuanImgL = Utils.castView(view, R.id.shopPersonalTIHuanImgL, "field 'shopPersonalTIHuanImgL'", ImageView.class);
    shopPersonalTIHuanImgLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopPersontalLeaveAndrCaiAndTi = Utils.findRequiredViewAsType(source, R.id.shopPersontalLeaveAndrCaiAndTi, "field 'shopPersontalLeaveAndrCaiAndTi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopPersonalLSGActivity target = this.target;
    // unbind() is single-use: target was nulled by the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButImg = null;
    target.titleText = null;
    target.shopPersonalAvatarL = null;
    target.shopPersonalNameL = null;
    target.shopWorkingAreaL = null;
    target.shopPersonalJxlbL = null;
    target.shopPersonalLeaveImgL = null;
    target.shopPersonalRefereeImgL = null;
    target.shopPersonalTIHuanImgL = null;
    target.shopPersontalLeaveAndrCaiAndTi = null;

    // The listeners are detached after the fields are cleared, so the views no longer carry a path
    // back to the activity.
    backButImgView.setOnClickListener(null);
    backButImgView = null;
    shopPersonalLeaveImgLView.setOnClickListener(null);
    shopPersonalLeaveImgLView = null;
    shopPersonalRefereeImgLView.setOnClickListener(null);
    shopPersonalRefereeImgLView = null;
    shopPersonalTIHuanImgLView.setOnClickListener(null);
    shopPersonalTIHuanImgLView = null;
  }
}
