/*
 * Loading dialog that cannot be closed by an outside tap. On its first show it inflates
 * layout_loading and keeps that view and its progress bar. Each later show makes the bar visible,
 * and dismiss hides it again.
 */
package com.calvemex.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.calvemex.widget.R;

public class LoadingDialog extends AlertDialog {
    private View loadingView;
    private Context context;
    private ProgressBar progressBar;

    /**
     * 在构建时调用
     */
    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog_style);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // Any exception from dismissing or from hiding the bar is printed, not thrown to the
        // caller.
        try {
            super.dismiss();
            progressBar.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        super.show();
        // The layout is inflated only on the first show; later shows reuse loadingView.
        if (null == loadingView) {
            loadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
            progressBar = loadingView.findViewById(R.id.progressBar);
            // Inflating with a null parent leaves the view without layout params, so wrap_content
            // params are given here.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(loadingView, params);
        }
        progressBar.setVisibility(View.VISIBLE);
    }
}
