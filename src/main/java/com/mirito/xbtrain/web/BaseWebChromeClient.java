/*
 * Copies a WebView's load progress, from 0 to 100, onto an optional ProgressBar and hides the bar
 * once progress reaches 100.
 */
package com.mirito.xbtrain.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 用进度条显示页面加载进度，加载完成后隐藏
 */
public class BaseWebChromeClient extends WebChromeClient {
    private final ProgressBar progressBar;

    public BaseWebChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // A null bar is allowed; progress is then simply ignored.
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            // Any value below 100 makes the bar visible again, so every new page load shows it
            // anew.
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
