/*
 * Lets shared code show a toast and show or hide loading.
 */
package com.mirito.xbtrain.listener;

public interface BaseListener {

    void showToast(String msg);

    void showLoading();

    void hideLoading();
}
