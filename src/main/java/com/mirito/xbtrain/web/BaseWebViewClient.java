/*
 * Loads every link the page follows in the same WebView and returns true, so no other app is asked
 * to open it.
 */
package com.mirito.xbtrain.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面内的链接仍在本视图中打开
 */
public class BaseWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
