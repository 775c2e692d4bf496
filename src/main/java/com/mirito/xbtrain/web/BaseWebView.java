/*
 * A WebView that sets its options once in the XML constructor: JavaScript and DOM storage on, plus
 * a wide viewport with overview mode so pages are zoomed out to fit the screen width.
 */
package com.mirito.xbtrain.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 通用网页视图：开启脚本和本地存储，页面按屏幕宽度缩放
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
