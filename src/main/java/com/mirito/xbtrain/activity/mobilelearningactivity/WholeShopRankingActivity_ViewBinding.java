/*
 * Connects the ranking activity's fields and back-button click to views in its layout. The
 * constructor first lets the parent binding handle the base views. It then looks up each required
 * view by id, casts it and stores it in the matching field. The back button gets a debounced
 * listener that calls onViewClicked. unbind undoes this in reverse: it clears the target, nulls
 * every field, detaches the listener, and then lets the parent unbind.
 */
package com.mirito.xbtrain.activity.mobilelearningactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.base.ButterKnifeBaseActivity_ViewBinding;

public class WholeShopRankingActivity_ViewBinding extends ButterKnifeBaseActivity_ViewBinding {
  private WholeShopRankingActivity target;

  private View backButImgView;

  public WholeShopRankingActivity_ViewBinding(final WholeShopRankingActivity target, View source) {
    // The parent binding runs before this class assigns any of its own fields.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backButImg, "field 'backButImg' and method 'onViewClicked'");
    target.backButImg = Utils.castView(view, R.id.backButImg, "field 'backButImg'", ImageView.class);
    // Kept separately so unbind can still detach the listener after target.backButImg has been
    // nulled.
    backButImgView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is missing from the layout or has the wrong view type. The
    // error message names the field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.mTop1NameTv = Utils.findRequiredViewAsType(source, R.id.top_1_name_tv, "field 'mTop1NameTv'", TextView.class);
    target.mTop1CoursesTv = Utils.findRequiredViewAsType(source, R.id.top_1_courses_tv, "field 'mTop1CoursesTv'", TextView.class);
    target.mTop2NameTv = Utils.findRequiredViewAsType(source, R.id.top_2_name_tv, "field 'mTop2NameTv'", TextView.class);
    target.mTop2CoursesTv = Utils.findRequiredViewAsType(source, R.id.top_2_courses_tv, "field 'mTop2CoursesTv'", TextView.class);
    target.mTop3NameTv = Utils.findRequiredViewAsType(source, R.id.top_3_name_tv, "field 'mTop3NameTv'", TextView.class);
    target.mTop3CoursesTv = Utils.findRequiredViewAsType(source, R.id.top_3_courses_tv, "field 'mTop3CoursesTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WholeShopRankingActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButImg = null;
    target.titleText = null;
    target.mTop1NameTv = null;
    target.mTop1CoursesTv = null;
    target.mTop2NameTv = null;
    target.mTop2CoursesTv = null;
    target.mTop3NameTv = null;
    target.mTop3CoursesTv = null;
    target.mRv = null;

    // Removing the listener drops the view's reference to the anonymous class, which in turn holds
    // the activity.
    backButImgView.setOnClickListener(null);
    backButImgView = null;

    super.unbind();
  }
}
