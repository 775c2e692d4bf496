package com.mirito.common.handler;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * 防止内存泄漏的handler
 */

public abstract class FragmentHandler extends Handler {
    /**
     * Holds the activity weakly, so queued messages do not keep a finished activity in memory.
     */
    private WeakReference<FragmentActivity> fragmentRef;

    public FragmentHandler(FragmentActivity fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages that arrive after the activity has been collected are dropped.
        FragmentActivity fragment = fragmentRef.get();
        if (fragment != null) {
            handleFragmentMessage(fragment, msg);
        }
    }

    public abstract void handleFragmentMessage(FragmentActivity fragment, Message msg);


}
