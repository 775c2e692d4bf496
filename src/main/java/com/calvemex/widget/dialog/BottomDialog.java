/*
 * Dialog with a dim style that shows the given view across the full screen width. The
 * constructor's cancelable flag controls whether it can be cancelled. The content view is attached
 * once, after the first super.show(), and later shows reuse it.
 */
package com.calvemex.widget.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.calvemex.widget.R;

/**
 * 底部对话框
 */

public class BottomDialog extends AlertDialog {
    // 内容视图是否已设置
    private boolean positioned;
    // 内容视图
    private View contentView;

    public BottomDialog(Context context, View contentView, boolean cancelable) {
        super(context, R.style.position_dialog_style_DimEnabled);
        this.contentView = contentView;
        setCancelable(cancelable);
    }

    /**
     * 自定义布局
     */
    private void positionContent() {
        ViewGroup.LayoutParams vlps =
                new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is the screen's pixel width; height wraps the content.
        setContentView(contentView, vlps);
    }

    @Override
    public void show() {
        super.show();
        if (!positioned) {
            positionContent();
            positioned = true;
        }
    }
}
