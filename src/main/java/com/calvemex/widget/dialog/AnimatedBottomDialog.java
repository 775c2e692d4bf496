/*
 * Dialog that shows the given view at the bottom of the window, across the full screen width, with
 * a dim style and a slide animation style. The gravity and animation are set on the window before
 * each show. The content view is attached only on the first show. The constructor's cancelable
 * flag controls whether back or an outside tap can close it.
 */
package com.calvemex.widget.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calvemex.widget.R;

/**
 * 底部对话框
 */

public class AnimatedBottomDialog extends AlertDialog {
    // 内容视图是否已设置
    private boolean positioned;
    // 内容视图
    private View contentView;

    public AnimatedBottomDialog(Context context, View contentView, boolean cancelable) {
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
        setContentView(contentView, vlps);
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // These are set before super.show() so the window opens with this animation and at the
            // bottom.
            window.setWindowAnimations(R.style.bottom_dialog_animation_style);
            window.setGravity(Gravity.BOTTOM);
        }

        super.show();
        // The positioned flag keeps a second show from attaching the same content view again.
        if (!positioned) {
            positionContent();
            positioned = true;
        }
    }
}
