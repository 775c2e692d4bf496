/*
 * A ScrollView that drops focus requests whose focused view is a WebView, so a WebView taking
 * focus, such as after it loads, does not make the ScrollView scroll to it. All other focus
 * requests go through normally.
 */
package com.mirito.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

public class WebScrollView extends ScrollView {
  public WebScrollView(Context context) {
    super(context);
  }

  public WebScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WebScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public WebScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void requestChildFocus(View child, View focused) {
    // ScrollView's requestChildFocus can scroll the child into view; skipping super for a WebView
    // prevents that jump.
    if (!(focused instanceof WebView)) {
      super.requestChildFocus(child, focused);
    }
  }
}
