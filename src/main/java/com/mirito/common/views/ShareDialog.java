/*
 * Shows a dialog anchored to the bottom of the screen with two share buttons. Each button
 * dismisses the dialog, then calls the listener set through the chained setters, if there is one.
 * The content view is inflated and wired only on the first show, after super.show, and is given
 * the full screen width.
 */
package com.mirito.common.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.mirito.common.R;

public class ShareDialog extends AlertDialog {

    private View contentView;

    /**
     * Kept for inflating the layout in show.
     */
    private Context context;

    private View.OnClickListener sessionClickListener;

    private View.OnClickListener friendClickListener;

    public ShareDialog(Context context) {
        // The one-argument constructor always applies the SelectionDialog style.
        this(context, R.style.SelectionDialog);
    }
    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);

        setContext(context);
    }

    private void setContext(Context context){
        this.context=context;
    }

    /**
     * Returns this for chaining. Listeners are read at click time, so setting one after show still
     * takes effect.
     */
    public ShareDialog setSessionClickListener(View.OnClickListener sessionClickListener){
        this.sessionClickListener=sessionClickListener;
        return this;
    }
    public ShareDialog setFriendClickListener(View.OnClickListener friendClickListener){
        this.friendClickListener=friendClickListener;
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();

        // Gravity is set on the window before super.show so the dialog first appears at the
        // bottom.
        if (window != null){
            //设置窗口在屏幕底部
            window.setGravity(Gravity.BOTTOM);
        }

        super.show();

        // The null check means inflation and click wiring happen once; later show calls reuse the
        // same content view.
        if(contentView==null){
            contentView= LayoutInflater.from(context).inflate(R.layout.dialog_share,null);
            contentView.findViewById(R.id.wechat_session).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback, so the callback runs with the
                    // dialog already closing, even when no listener is set.
                    dismiss();
                    if(sessionClickListener!=null){
                        sessionClickListener.onClick(v);
                    }
                }
            });


            contentView.findViewById(R.id.wechat_friend).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if(friendClickListener!=null){
                        friendClickListener.onClick(v);
                    }
                }
            });
            // Width is the display's full pixel width and height wraps the content, so the sheet
            // spans the screen edge to edge.
            ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(contentView,layoutParams);
        }

    }
}
