/*
 * Base activity that shows messages as toasts, shows a loading dialog it creates on first use,
 * exits on a double press and can secure its window. Each setContentView overload registers the
 * activity with AppActivityManager and binds ButterKnife views. It keeps the Unbinder, which
 * onDestroy releases after it dismisses the dialog.
 */
package com.mirito.common.base.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mirito.core.util.CacheManager;
import com.mirito.library.utils.ToastUtils;
import com.mirito.library.utils.activity.AppActivityManager;
import com.mirito.common.base.BasePresenter;
import com.calvemex.widget.dialog.LoadingDialog;

public abstract class BaseActivity<P extends BasePresenter> extends com.calvemex.base.BaseActivity<P> {

    protected Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        // The dialog is built once and then reused, and the isShowing checks make repeated show or
        // hide calls harmless.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void exitApp() {
        long secondClickTime = System.currentTimeMillis();
        // Two calls count as a double press when they are under 300 ms apart. For example, calls
        // at 1000 and 1200 give an interval of 200, so the app exits. The first call is compared
        // with a start time of zero, so it only shows the toast.
        long interval = secondClickTime - lastBackPressTime;
        lastBackPressTime = secondClickTime;
        if (interval < 300) {
            super.onBackPressed();
            // The cache is cleared before System.exit ends the process.
            CacheManager.getInstance().clear();
            System.exit(0);
        } else {
            ToastUtils.showToast("再按一次退出程序");
        }
    }

    private long lastBackPressTime;

    /**
     * is secure window
     */
    protected boolean shouldSecureWindow() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays. Subclasses
        // opt in by overriding shouldSecureWindow.
        if (shouldSecureWindow()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog and the views are released before the base teardown runs.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        AppActivityManager.addActivity(this);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        AppActivityManager.addActivity(this);
        unbinder = ButterKnife.bind(this);
    }


}
