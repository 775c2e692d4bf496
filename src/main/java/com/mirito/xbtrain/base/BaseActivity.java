/*
 * Abstract activity base that fixes the setup order for every subclass and supplies BaseListener's
 * shared loading dialog and toast. onCreate optionally secures the window, then registers the
 * activity with the application and AppActivityManager. It then sets the layout and calls
 * initView, initData (which by default calls loadData) and onDataReady, in that order. onRestart
 * triggers onRestartData. onDestroy dismisses the dialog, unregisters the activity and calls
 * onReleaseResources last.
 */
package com.mirito.xbtrain.base;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.mirito.library.utils.activity.AppActivityManager;
import com.mirito.xbtrain.application.MainApplication;
import com.mirito.xbtrain.listener.BaseListener;
import com.calvemex.widget.dialog.LoadingDialog;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 基类
 */
public abstract class BaseActivity extends AutoLayoutActivity implements BaseListener {
    /**
     * Created lazily on the first showLoading call and reused afterwards, so repeated calls never
     * stack dialogs.
     */
    private LoadingDialog loadingDialog;
    private BaseActivity activity;
    private MainApplication application;

    /**
     * Default setup step; a subclass that overrides this without calling super skips loadData.
     */
    protected void initData(Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public void showToast(final String msg) {
        // Posted to the UI thread, so a toast can be requested from background callbacks such as
        // network responses.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    protected abstract void onRestartData();

    protected abstract void onDataReady();

    protected abstract void loadData();

    @Override
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected abstract void initView();

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView so the flag is set before any content
        // is shown.
        if (isSecure()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        if (application == null) {
            application = (MainApplication) getApplication();
        }
        activity = this;
        // Relies on application having been assigned just above; registerActivity would throw
        // NullPointerException without it.
        registerActivity();
        // A layout id of 0 skips setContentView, so no content view is set here.
        if (getLayoutId() != 0)
            setContentView(getLayoutId());
        AppActivityManager.attach(this);
        MainApplication.latestActivity = this;
        // initView runs before initData, so views exist by the time data loading starts.
        initView();
        initData(savedInstanceState);
        onDataReady();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the base teardown so a showing dialog does not outlive its window.
        hideLoading();
        super.onDestroy();
        unregisterActivity();
        onReleaseResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onRestartData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected abstract void onReleaseResources();

    public void registerActivity() {
        application.addActivity(activity);
    }

    public void unregisterActivity() {
        application.removeActivity(activity);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 是否添加密级保护
     */
    protected boolean isSecure() {
        // The default of false leaves FLAG_SECURE off; a subclass returns true to block
        // screenshots and screen recording of its window.
        return false;
    }

}
