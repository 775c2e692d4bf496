/*
 * Shows a single web page in a title-bar activity, started through start() with a title and a
 * non-empty URL. initView, which BaseActivity runs first, wires up the progress bar, a client that
 * turns connection failures into a toast, and a download listener. initData then loads the URL,
 * preferring one saved in the instance state. The back key walks the page history before leaving.
 * The WebView's pause, resume and destroy follow the activity lifecycle.
 */
package com.mirito.xbtrain.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.utils.NetworkUtils;
import com.mirito.xbtrain.web.BaseWebChromeClient;
import com.mirito.xbtrain.web.BaseWebView;
import com.mirito.xbtrain.web.BaseWebViewClient;
import com.mirito.xbtrain.web.FileDownloadListener;

/**
 * 通用的网页浏览组件
 */

public class CommonWebViewActivity extends ButterKnifeBaseActivity {

    /**
     * Used as both the Intent extra key and the saved-state key for the page URL, so a recreated
     * activity reloads the same page.
     */
    private static final String EXTRA_URL = "com.mirito.xbtrain.EXTRA_URL";
    private static final String EXTRA_TITLE = "extra_title";

    private String url;
    BaseWebView webView;

    ProgressBar progressBar;

    /**
     * Fails fast with IllegalArgumentException for a null or empty URL, before any Intent is
     * built. The title may be null.
     */
    public static void start(Context context, String title, String url) {
        if (TextUtils.isEmpty(url))
            throw new IllegalArgumentException("url not null");
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Replaces the base initData without calling super, so loadData is not invoked here. webView
     * is already set because initView runs first in onCreate.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Saved state takes priority over the Intent, so after recreation the url written by
        // onSaveInstanceState is used.
        url = savedInstanceState != null ? savedInstanceState.getString(EXTRA_URL) : getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("mURL not null");
        }

        // With no network the page is not loaded at all; only the toast is shown.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoNetworkError();
        } else {
            // History is cleared before the first load, so canGoBack starts out false and back
            // leaves the activity.
            webView.clearHistory();
            loadUrl(url);
        }
    }

    /**
     * onUrlLoaded fires right after loading starts, not when the page finishes, because
     * WebView.loadUrl returns without waiting.
     */
    public void loadUrl(String url) {
        webView.loadUrl(url);
        onUrlLoaded();
    }

    public void onUrlLoaded() {

    }

    public void showNoNetworkError() {
        showToast("没有网络");

    }

    @Override
    protected void onRestartData() {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void onReleaseResources() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        setTitleText(getIntent().getStringExtra(EXTRA_TITLE));
        webView = findViewById(R.id.common_webview);
        progressBar = findViewById(R.id.common_web_loading_bar);
        webView.setWebChromeClient(new BaseWebChromeClient(progressBar) {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });
        webView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only these four connectivity-related codes show the no-network toast; any other
                // error code gets just the base client's handling.
                switch (errorCode) {
                    case WebViewClient.ERROR_PROXY_AUTHENTICATION:
                    case WebViewClient.ERROR_HOST_LOOKUP:
                    case WebViewClient.ERROR_CONNECT:
                    case WebViewClient.ERROR_TIMEOUT:
                        showNoNetworkError();
                        break;
                }
            }
        });
        webView.setDownloadListener(new FileDownloadListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_base_view;
    }


    @Override
    public void onBackPressed() {
        // Steps back through page history first; the activity closes only when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is hidden, emptied and destroyed after the base teardown. It is not a
        // ButterKnife field, so unbind leaves it untouched.
        super.onDestroy();
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null)
            webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null)
            webView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(EXTRA_URL, url);
        super.onSaveInstanceState(outState);
    }
}
