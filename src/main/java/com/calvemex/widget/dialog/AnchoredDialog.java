/*
 * Dialog placed at the top of the window, just under an anchor view, or at offsetX and offsetY
 * when no anchor is set. Call setAnchor before show, because show reads the anchor's screen
 * position each time. The given content view is laid out across the full screen width. It is
 * attached only on the first show. Tapping the content dismisses the dialog.
 */
package com.calvemex.widget.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calvemex.widget.R;
import com.calvemex.widget.ScreenUtils;

/**
 * 定位在锚点视图下方的对话框
 */
public class AnchoredDialog extends AlertDialog {
    // 内容视图是否已设置
    private boolean positioned;
    // 是否扩展高度
    private boolean fullHeight;
    // 内容视图 | 锚点视图
    private View contentView, anchorView;
    // x，y 偏移量
    private int offsetX, offsetY;

    /**
     * 构造器
     * @param contentView 弹窗内容视图
     */
    public AnchoredDialog(Context context, View contentView) {
        super(context, R.style.position_dialog_style);
        this.contentView = contentView;
        // The listener is on the whole content view, so a tap anywhere on it dismisses, unless a
        // child view handles the tap itself.
        this.contentView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置内容视图大小
     */
    private void positionContent() {
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        ViewGroup.LayoutParams vlps;
        // With fullHeight, the height is the screen height minus the window's y. Example: 1920
        // tall with y 276 gives a height of 1644, which fills down to the screen bottom.
        if (fullHeight) {
            vlps = new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels,
                    getContext().getResources().getDisplayMetrics().heightPixels - winParams.y);
        } else {
            vlps = new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setContentView(contentView, vlps);
    }

    /**
     * 设置锚点View
     */
    public void setAnchor(View view) {
        this.anchorView = view;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // TOP gravity makes layoutParams.y count down from the top of the window's area, not
            // from the centre.
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (anchorView != null) {
                int[] positions = new int[2];
                anchorView.getLocationOnScreen(positions);

                layoutParams.x = 0;
                // The y sits just below the anchor, corrected for the status bar. Example: an
                // anchor at screen y 300, 48 tall, with a 72 px status bar gives 300 + 48 - 72 =
                // 276.
                layoutParams.y = positions[1] + anchorView.getHeight() - ScreenUtils.getStatusBarHeight(getContext());
                window.setAttributes(layoutParams);
            } else {
                layoutParams.x = offsetX;
                layoutParams.y = offsetY - ScreenUtils.getStatusBarHeight(getContext());
                window.setAttributes(layoutParams);
            }
        }
        super.show();
        // The content is attached only once; later shows reuse it and only move the window.
        if (!positioned) {
            positionContent();
            positioned = true;
        }
    }
}
