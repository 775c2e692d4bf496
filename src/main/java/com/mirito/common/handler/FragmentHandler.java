/*
 * Handler that holds its activity only through a WeakReference. It forwards each message to
 * handleFragmentMessage while the activity is still reachable.
 */
package com.mirito.common.handler;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * 防止内存泄漏的handler
 */

public abstract class FragmentHandler extends Handler {
    private WeakReference<FragmentActivity> activityRef;

    public FragmentHandler(FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        FragmentActivity activity = activityRef.get();
        // Once the activity has been garbage collected, the message is dropped and never reaches
        // the subclass.
        if (activity != null) {
            handleFragmentMessage(activity, msg);
        }
    }

    public abstract void handleFragmentMessage(FragmentActivity activity, Message msg);


}
