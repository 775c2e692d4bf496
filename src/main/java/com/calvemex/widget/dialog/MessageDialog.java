/*
 * Message dialog with up to three buttons, built through Builder. create copies the message, and
 * each button's text and listener, into the dialog's fields. On the first show, the dialog
 * inflates dialog_hint, fills in the message, and shows only the buttons that have text. Clicking
 * a button calls its listener with the matching BUTTON_ constant; it does not close the dialog.
 * The content is built once, so later changes to these fields do not reach the screen.
 */
package com.calvemex.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvemex.widget.R;

public class MessageDialog extends AlertDialog {
    private Context context;
    private View contentView;

    /**
     * These are filled in only by Builder.create, before the first show reads them.
     */
    private CharSequence messageText;
    private CharSequence negativeText;
    private CharSequence neutralText;
    private CharSequence positiveText;
    private OnClickListener positiveListener;
    private OnClickListener negativeListener;
    private OnClickListener neutralListener;

    /** 构建时调用 */
    public MessageDialog(Context context) {
        super(context);
        setContext(context);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void show() {
        super.show();
        // 内容栏
        if (null == contentView) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
            TextView textView = contentView.findViewById(R.id.message);
            // With an empty message, the text view keeps whatever text the layout gives it.
            if (!TextUtils.isEmpty(messageText)) {
                textView.setText(messageText);
            }
            // 隐藏底部栏
            final LinearLayout buttonContainer = contentView.findViewById(R.id.button_container);

            // Example: if all three texts are empty or null, the whole button row is hidden.
            final boolean noText = TextUtils.isEmpty(neutralText)
                    && TextUtils.isEmpty(negativeText)
                    && TextUtils.isEmpty(positiveText);

            if (noText) {
                buttonContainer.setVisibility(View.GONE);
            } else {
                buttonContainer.setVisibility(View.VISIBLE);
                // Each button is shown only when its text is non-empty. A button that is not set
                // keeps the visibility the layout gives it.
                if (!TextUtils.isEmpty(positiveText)) {
                    Button positiveButton = contentView.findViewById(R.id.positive);
                    positiveButton.setText(positiveText);
                    positiveButton.setVisibility(View.VISIBLE);
                    positiveButton.setOnClickListener(new android.view.View.OnClickListener() {
                        public void onClick(View v) {
                            // A button whose listener is null does nothing when clicked.
                            if (null != positiveListener) {
                                positiveListener.onClick(MessageDialog.this, DialogInterface.BUTTON_POSITIVE);
                            }
                        }
                    });
                }
                if (!TextUtils.isEmpty(neutralText)) {
                    Button neutralButton = contentView.findViewById(R.id.neutral);
                    neutralButton.setText(neutralText);
                    neutralButton.setVisibility(View.VISIBLE);
                    neutralButton.setOnClickListener(new android.view.View.OnClickListener() {
                        public void onClick(View v) {
                            if (null != neutralListener) {
                                neutralListener.onClick(MessageDialog.this, DialogInterface.BUTTON_NEUTRAL);
                            }
                        }
                    });
                }
                if (!TextUtils.isEmpty(negativeText)) {
                    Button negativeButton = contentView.findViewById(R.id.negative);
                    negativeButton.setText(negativeText);
                    negativeButton.setVisibility(View.VISIBLE);
                    negativeButton.setOnClickListener(new android.view.View.OnClickListener() {
                        public void onClick(View v) {
                            if (null != negativeListener) {
                                negativeListener.onClick(MessageDialog.this, DialogInterface.BUTTON_NEGATIVE);
                            }
                        }
                    });
                }
            }
            // This replaces the dialog's own content with the inflated layout, after super.show()
            // has created the window.
            setContentView(contentView);
        }
    }

    /**
     * Collects the message and button settings; create turns them into a new MessageDialog.
     */
    public static class Builder {
        private Context context;
        private CharSequence messageText;
        private CharSequence negativeText;
        private CharSequence neutralText;
        private CharSequence positiveText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;
        private OnClickListener neutralListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            messageText = message;
            return this;
        }

        /**
         * Calling this again replaces both the text and the listener.
         */
        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Each call returns a new dialog with its own copy of the settings.
         */
        public MessageDialog create() {
            MessageDialog dialog = new MessageDialog(context);
            if (!TextUtils.isEmpty(messageText)) {
                dialog.messageText = messageText;
            }
            // A button's text is copied only when its listener is non-null. Example:
            // setNegativeButton("Cancel", null) leaves negativeText null, so no Cancel button is
            // shown.
            if (null != negativeListener) {
                dialog.negativeText = negativeText;
                dialog.negativeListener = negativeListener;
            }
            if (null != neutralListener) {
                dialog.neutralText = neutralText;
                dialog.neutralListener = neutralListener;
            }
            if (null != positiveListener) {
                dialog.positiveText = positiveText;
                dialog.positiveListener = positiveListener;
            }
            return dialog;
        }
    }
}
