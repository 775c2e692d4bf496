/*
 * Binds content_tv from the source view into NotificationDetailActivity's mContentTv after the
 * base class binding runs, and clears it again in unbind before the base class unbinds.
 */
package com.mirito.xbtrain.activity.mobilelearningactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.base.ButterKnifeBaseActivity_ViewBinding;

public class NotificationDetailActivity_ViewBinding extends ButterKnifeBaseActivity_ViewBinding {
  private NotificationDetailActivity target;

  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if content_tv is missing or is not a TextView, naming mContentTv in the message.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;

    super.unbind();
  }
}
