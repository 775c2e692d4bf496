/*
 * Binds the four views of NewWebViewActivity from a root view by resource id and releases them
 * again. The constructor looks up each view and stores it directly into the activity's
 * package-visible fields. unbind() clears the stored target first and then nulls every bound
 * field, so the activity stops holding those views.
 */
package com.mirito.learning.web;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirito.learning.R;
import com.mirito.learning.views.WatermarkView;
import com.github.barteksc.pdfviewer.PDFView;

import im.delight.android.webview.AdvancedWebView;

/**
 * Assigns the activity's four views from source by id. unbind() sets them back to null.
 */
public class NewWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a repeated unbind() is detected.
   */
  private NewWebViewActivity target;

  public NewWebViewActivity_ViewBinding(NewWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.myWebView, "field 'myWebView'", AdvancedWebView.class);
    target.myWebLayout = Utils.findRequiredViewAsType(source, R.id.myWebLayout, "field 'myWebLayout'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.mWatermarkView = Utils.findRequiredViewAsType(source, R.id.water_mark_view, "field 'mWatermarkView'", WatermarkView.class);
  }

  @Override
  public void unbind() {
    NewWebViewActivity target = this.target;
    // A second unbind() throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later unbind() call fails the null
    // check.
    this.target = null;

    target.myWebView = null;
    target.myWebLayout = null;
    target.pdfView = null;
    target.mWatermarkView = null;
  }
}
