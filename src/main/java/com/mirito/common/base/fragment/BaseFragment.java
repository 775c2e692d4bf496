/*
 * Base fragment that adds view binding, toast messages, a reusable loading dialog and keyboard
 * hiding on top of the calvemex base fragment. The host activity is cached in onAttach and used to
 * build the dialog. Views are bound in initView and unbound in onDestroyView, so bindings last
 * only as long as the fragment's view.
 */
package com.mirito.common.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mirito.library.utils.ActivityUtils;
import com.mirito.library.utils.ToastUtils;
import com.mirito.common.base.BasePresenter;
import com.calvemex.widget.dialog.LoadingDialog;

public abstract class BaseFragment<P extends BasePresenter> extends com.calvemex.base.BaseFragment<P> {
    private Unbinder unbinder;
    protected Activity hostActivity;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = getActivity();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Binding happens before the parent initView, so the bound views are ready for whatever
        // that call does.
        unbinder = ButterKnife.bind(this, rootView);
        super.initView(rootView, savedInstanceState);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showLoading() {
        // Before onAttach there is no activity, so this does nothing. The dialog is made once and
        // reused, and the isShowing check stops a second show.
        if (hostActivity != null) {
            if (loadingDialog == null)
                loadingDialog = new LoadingDialog(hostActivity);
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityUtils.hideSoftInput(getContext());
    }

    @Override
    public void onDestroyView() {
        // This is null when initView never ran.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }
}
