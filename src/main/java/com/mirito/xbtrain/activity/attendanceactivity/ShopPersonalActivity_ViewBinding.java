/*
 * Wires ShopPersonalActivity's fields to the views in its layout and sends clicks on four of them
 * to its onViewClicked(View). The constructor looks up each required id in source, casts the view
 * to the field's type and stores it on target. For the four clickable views it also keeps its own
 * reference and installs a debouncing listener. unbind() reverses all of this and may be called
 * only once per instance.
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

public class ShopPersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null value means the bindings have already been released.
   */
  private ShopPersonalActivity target;

  /**
   * This field and the three below exist only so unbind() can detach the listeners installed here;
   * the activity's own fields are cleared separately.
   */
  private View backButImgView;

  private View shopPersonalAvatarView;

  private View shopPersonalLeaveImgView;

  private View shopPersonalRefereeImgView;

  public ShopPersonalActivity_ViewBinding(final ShopPersonalActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, if
    // source has no view with this id, so a layout missing it fails here instead of later with a
    // null.
    view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
    // castView throws if the view found is not a LinearLayout, so the layout's element type must
    // match the field.
    target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", LinearLayout.class);
    backButImgView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind() removes it; the debouncing base class filters rapid repeated clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and cast in one call and get neither a listener nor a
    // private reference.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopPersonalAvatar, "field 'shopPersonalAvatar' and method 'onViewClicked'");
    target.shopPersonalAvatar = Utils.castView(view, R.id.shopPersonalAvatar, "field 'shopPersonalAvatar'", ImageView.class);
    shopPersonalAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopPersonalName = Utils.findRequiredViewAsType(source, R.id.shopPersonalName, "field 'shopPersonalName'", TextView.class);
    target.shopAttendanceStatusImg = Utils.findRequiredViewAsType(source, R.id.shopAttendanceStatusImg, "field 'shopAttendanceStatusImg'", ImageView.class);
    target.employeeIDText = Utils.findRequiredViewAsType(source, R.id.employeeIDText, "field 'employeeIDText'", TextView.class);
    target.positionText = Utils.findRequiredViewAsType(source, R.id.positionText, "field 'positionText'", TextView.class);
    target.officeText = Utils.findRequiredViewAsType(source, R.id.officeText, "field 'officeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopPersonalLeaveImg, "field 'shopPersonalLeaveImg' and method 'onViewClicked'");
    target.shopPersonalLeaveImg = Utils.castView(view, R.id.shopPersonalLeaveImg, "field 'shopPersonalLeaveImg'", ImageView.class);
    shopPersonalLeaveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopPersonalRefereeImg, "field 'shopPersonalRefereeImg' and method 'onViewClicked'");
    target.shopPersonalRefereeImg = Utils.castView(view, R.id.shopPersonalRefereeImg, "field 'shopPersonalRefereeImg'", ImageView.class);
    shopPersonalRefereeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopPersonalJxlb = Utils.findRequiredViewAsType(source, R.id.shopPersonalJxlb, "field 'shopPersonalJxlb'", TextView.class);
    target.shopPersonalPhone = Utils.findRequiredViewAsType(source, R.id.shopPersonalPhone, "field 'shopPersonalPhone'", TextView.class);
    target.shopPersontalLeaveAndrCai = Utils.findRequiredViewAsType(source, R.id.shopPersontalLeaveAndrCai, "field 'shopPersontalLeaveAndrCai'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopPersonalActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButImg = null;
    target.titleText = null;
    target.shopPersonalAvatar = null;
    target.shopPersonalName = null;
    target.shopAttendanceStatusImg = null;
    target.employeeIDText = null;
    target.positionText = null;
    target.officeText = null;
    target.shopPersonalLeaveImg = null;
    target.shopPersonalRefereeImg = null;
    target.shopPersonalJxlb = null;
    target.shopPersonalPhone = null;
    target.shopPersontalLeaveAndrCai = null;

    // Removing the listeners drops the captured activity reference from views that may outlive
    // this binding.
    backButImgView.setOnClickListener(null);
    backButImgView = null;
    shopPersonalAvatarView.setOnClickListener(null);
    shopPersonalAvatarView = null;
    shopPersonalLeaveImgView.setOnClickListener(null);
    shopPersonalLeaveImgView = null;
    shopPersonalRefereeImgView.setOnClickListener(null);
    shopPersonalRefereeImgView = null;
  }
}
