/*
 * Abstract fragment base that inflates the subclass layout and supplies BaseListener's toast and
 * loading-dialog behaviour. Once the view exists, it runs initViews, initListeners and initData in
 * that order. It records itself in MainApplication.latestFragment when its view is created. On
 * destroy it clears that reference only if the reference still points to this fragment. Each UI
 * helper checks getActivity() first, so calls made while detached do nothing.
 */
package com.mirito.xbtrain.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mirito.xbtrain.application.MainApplication;
import com.mirito.xbtrain.listener.BaseListener;
import com.calvemex.widget.dialog.LoadingDialog;

/**
 * fragment基类
 */

public abstract class BaseFragment extends Fragment implements BaseListener {

    /**
     * 加载View的时候
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Overwritten by each fragment whose view is created, so it holds the most recently
        // created one.
        MainApplication.latestFragment = this;
        // Inflates with this fragment's own activity; with a null root, no layout params from the
        // container are applied.
        return View.inflate(getActivity(), getLayoutId(), null);
    }

    /**
     * View创建完成
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before listeners are attached and data is loaded, so initData can rely
        // on both.
        initViews(view);
        initListeners();
        initData();
    }

    protected abstract void initViews(View view);

    protected abstract void initListeners();

    protected abstract void initData();

    public abstract int getLayoutId();

    /**
     * Built lazily against the host activity on the first showLoading call and reused after that.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onDestroy() {
        hideLoading();
        // Cleared only if no other fragment has taken the slot since, so a newer fragment's
        // reference survives.
        if (MainApplication.latestFragment == this) {
            MainApplication.latestFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void showToast(final String msg) {
        // Skipped when the fragment is detached, since a null activity cannot host the toast.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void showLoading() {
        // A call made while detached does nothing and creates no dialog.
        if (getActivity() != null) {
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialog(getActivity());
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null) {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    }
}
