/*
 * Connects a LessonDetailActivity to its layout. The constructor looks up each required view under
 * the given source view and stores it in the matching field of the activity. It also attaches
 * click listeners that call the activity's exam, onLastTimeLayoutClick, continuePlay and start
 * methods. The four clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners later. unbind may run once after construction; it clears every field the
 * constructor set and drops the listeners.
 */
package com.mirito.learning.lessons.detail.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirito.learning.R;
import com.mirito.learning.views.JCVideoPlayerVideo;

public class LessonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  private LessonDetailActivity target;

  /**
   * These four views are kept only so that unbind can remove the click listeners set on them.
   */
  private View viewStartExamBtn;

  private View viewLastTimeLayout;

  private View viewContinueTv;

  private View viewLastStartIv;

  public LessonDetailActivity_ViewBinding(final LessonDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebView'", WebView.class);
    target.mVideosRv = Utils.findRequiredViewAsType(source, R.id.videos_rv, "field 'mVideosRv'", RecyclerView.class);
    target.mCourseNameTv = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'mCourseNameTv'", TextView.class);
    target.mCourseCreatorTv = Utils.findRequiredViewAsType(source, R.id.courseCreator, "field 'mCourseCreatorTv'", TextView.class);
    target.mCourseTimeTv = Utils.findRequiredViewAsType(source, R.id.courseTime, "field 'mCourseTimeTv'", TextView.class);
    target.mVideoSelectLayout = Utils.findRequiredView(source, R.id.video_select_layout, "field 'mVideoSelectLayout'");
    target.mVideoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mVideoplayer'", JCVideoPlayerVideo.class);
    target.mOtherIv = Utils.findRequiredViewAsType(source, R.id.other_iv, "field 'mOtherIv'", ImageView.class);
    // A view that has both a field and a click method is found once, cast for the field,
    // remembered, and then given a listener. The debouncing listener filters rapid repeat clicks
    // before it calls the activity.
    view = Utils.findRequiredView(source, R.id.start_exam_btn, "field 'mStartExamBtn' and method 'exam'");
    target.mStartExamBtn = Utils.castView(view, R.id.start_exam_btn, "field 'mStartExamBtn'", Button.class);
    viewStartExamBtn = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exam();
      }
    });
    target.mVideoLayout = Utils.findRequiredView(source, R.id.video_layout, "field 'mVideoLayout'");
    view = Utils.findRequiredView(source, R.id.last_time_layout, "field 'mLastTimeLayout' and method 'onLastTimeLayoutClick'");
    target.mLastTimeLayout = view;
    viewLastTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLastTimeLayoutClick();
      }
    });
    target.mLastTimeTv = Utils.findRequiredViewAsType(source, R.id.last_time_tv, "field 'mLastTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continue_tv, "field 'mContinueTv' and method 'continuePlay'");
    target.mContinueTv = Utils.castView(view, R.id.continue_tv, "field 'mContinueTv'", TextView.class);
    viewContinueTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continuePlay();
      }
    });
    target.mPlaceholderView = Utils.findRequiredView(source, R.id.placeholder_view, "field 'mPlaceholderView'");
    // This view is bound only to the start method, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.last_start_iv, "method 'start'");
    viewLastStartIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start();
      }
    });
  }

  @Override
  public void unbind() {
    LessonDetailActivity target = this.target;
    // A second call finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mVideosRv = null;
    target.mCourseNameTv = null;
    target.mCourseCreatorTv = null;
    target.mCourseTimeTv = null;
    target.mVideoSelectLayout = null;
    target.mVideoplayer = null;
    target.mOtherIv = null;
    target.mStartExamBtn = null;
    target.mVideoLayout = null;
    target.mLastTimeLayout = null;
    target.mLastTimeTv = null;
    target.mContinueTv = null;
    target.mPlaceholderView = null;

    // Removing each listener drops its reference to the activity. The constructor always sets
    // these four fields, so they are non-null on the first unbind.
    viewStartExamBtn.setOnClickListener(null);
    viewStartExamBtn = null;
    viewLastTimeLayout.setOnClickListener(null);
    viewLastTimeLayout = null;
    viewContinueTv.setOnClickListener(null);
    viewContinueTv = null;
    viewLastStartIv.setOnClickListener(null);
    viewLastStartIv = null;
  }
}
