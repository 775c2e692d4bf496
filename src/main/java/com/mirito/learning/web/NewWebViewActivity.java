/*
 * Displays one piece of content chosen from intent extras: inline HTML, a full-screen web page, a
 * PDF, an image, or another document through an online office viewer. initData reads the extras
 * and picks the branch, toggling between the WebView and the PDFView. initView sets up the
 * watermark, the WebView client and the listener, which drive the loading indicator and handle a
 * special back URL. isDocument, set while choosing the branch, later decides whether back exits at
 * once or walks the page history first. The lifecycle callbacks are forwarded to the
 * AdvancedWebView.
 */
package com.mirito.learning.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.mirito.common.base.activity.BaseTitleBarActivity;
import com.mirito.common.bean.LoginBean;
import com.mirito.common.session.LoginPrefs;
import com.mirito.learning.R;
import com.mirito.learning.R2;
import com.mirito.learning.views.WatermarkView;
import com.github.barteksc.pdfviewer.PDFView;
import com.calvemex.base.Model;

import im.delight.android.webview.AdvancedWebView;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NewWebViewActivity extends BaseTitleBarActivity implements AdvancedWebView.Listener {

    @BindView(R2.id.myWebView)
    AdvancedWebView myWebView;
    @BindView(R2.id.myWebLayout)
    LinearLayout myWebLayout;
    @BindView(R2.id.pdfView)
    PDFView pdfView;
    @BindView(R2.id.water_mark_view)
    WatermarkView mWatermarkView;
    private String title;
    private String url;
    private int type;
    private String data;
    /**
     * Set for PDFs and viewer-hosted documents; read by onBackPressed.
     */
    private boolean isDocument; //是否是文档

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public Model createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        title = getIntent().getStringExtra("extra_title");
        url = getIntent().getStringExtra("extra_url");
        type = getIntent().getIntExtra("extra_type", 0);
        data = getIntent().getStringExtra("extra_data");

        setTitleText(title);
        if (type == 2) {
            pdfView.setVisibility(View.GONE);
            myWebView.setVisibility(View.VISIBLE);
            myWebView.loadData(data, "text/html; charset=UTF-8", null);
        } else {
            if (url != null) {
                if (type == 1) {
                    findViewById(R.id.title_layout).setVisibility(View.GONE);
                    mWatermarkView.setVisibility(View.GONE);
                    pdfView.setVisibility(View.GONE);
                    myWebView.setVisibility(View.VISIBLE);

                    myWebView.loadUrl(url);
                } else {
                    // If the encode/decode round trip throws, newUrl keeps the raw url. The
                    // extension checks below test the raw url, while loading uses newUrl.
                    String newUrl = url;
                    try {
                        // 编码后再解码
                        newUrl = URLDecoder.decode(URLEncoder.encode(url, "utf-8"), "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The match is case-sensitive, so a URL ending in ".PDF" falls through to the
                    // online viewer branch.
                    if (url.endsWith(".pdf")) {
                        isDocument = true;
                        myWebView.setVisibility(View.GONE);
                        pdfView.setVisibility(View.VISIBLE);
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder()
                                .url(newUrl)
                                .build();
                        // OkHttp runs these callbacks off the main thread, so both the failure
                        // toast and the PDF load are posted to the UI thread.
                        Callback mFileCallback = new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                NewWebViewActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(NewWebViewActivity.this, "页面错误！", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, final Response response) throws IOException {
                                NewWebViewActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The response body's byte stream is handed straight to
                                        // PDFView, which reads it while loading.
                                        pdfView.fromStream(response.body().byteStream()).load();
                                    }
                                });
                            }
                        };
                        client.newCall(request).enqueue(mFileCallback);
                    } else if (url.endsWith(".png") || url.endsWith(".jpg")) {
                        pdfView.setVisibility(View.GONE);
                        myWebView.setVisibility(View.VISIBLE);
                        myWebView.loadUrl(newUrl);
                    } else {

                        // Any other ending is treated as an office-style document.
                        Log.i("info", "加载文档");
                        isDocument = true;
                        pdfView.setVisibility(View.GONE);
                        myWebView.setVisibility(View.VISIBLE);
                        // The file URL is appended, encoded, as the src parameter of the online
                        // viewer, so it must be reachable by that service.
                        myWebView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(newUrl));
                    }
                }
            }
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        LoginBean loginBean = LoginPrefs.getUserInfo(this);
        mWatermarkView.setText(loginBean.getUcode());
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setListener(this, this);

        myWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes every long press on the page.
                return true;//拦截长按事件
            }
        });
        // This client's callbacks and the AdvancedWebView listener methods below both show and
        // hide the loading indicator.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("info", "拦截url:" + url);
                if (url.contains("learnapp://com.operation/courseware?back=1")) {
                    NewWebViewActivity.this.onBackPressed();
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        requestStoragePermission();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        myWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause and resumed after
        // super.onResume.
        myWebView.onPause();
        super.onPause();
    }

    /**
     * Returns false for null. It is true only for the endings .png, .jpg and .jpeg, matched
     * case-sensitively.
     */
    public boolean isImagePath(String path) {
        if (path != null) {
            if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        myWebView.onResume();
    }

    @Override
    public void onBackPressed() {
        if (isDocument) {
            super.onBackPressed();
        } else {
            if (myWebView.onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A URL with an image ending locks the screen to landscape.
        if (isImagePath(url)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity is torn down.
        myWebView.onDestroy();//webView挂在activity
        super.onDestroy();
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onPageFinished(String url) {
        hideLoading();
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        hideLoading();
    }

    @Override
    protected boolean shouldSecureWindow() {
        return true;
    }

    /**
     * Read and write storage are always requested together, with request code 1.
     */
    private static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,

            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Only READ_EXTERNAL_STORAGE is checked. If it is not granted, both permissions are requested
     * with code 1, whatever the rationale check returns. If it is already granted, nothing is
     * requested. No result is awaited; the method returns right after logging.
     */
    public void requestStoragePermission() {
        //判断是否有该权限
        if (android.support.v4.content.ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {
            //权限没有被授权，那么需要弹框申请权限
            //判断应用是否需要申请该权限或者已弹框后用户是否勾选“不再提醒”
            boolean should = android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!should) {

                Log.d("yx", "get permission");
                android.support.v4.app.ActivityCompat.requestPermissions(
                        this,//上下文环境
                        PERMISSIONS,//申请的权限（支持传入数组），可以是多种
                        1);//请求码
            } else {
                Log.d("yx", "get permission2");
                android.support.v4.app.ActivityCompat.requestPermissions(
                        this,//上下文环境
                        PERMISSIONS,//申请的权限（支持传入数组），可以是多种
                        1);//请求码
            }
        }
        Log.d("yx", "wait for PERMISSION_GRANTED");
        Log.d("yx", "wait for PERMISSION_GRANTED finish");
    }

}
