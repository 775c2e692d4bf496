/*
 * View calls for messages, loading state and Rx lifecycle binding.
 */
package com.calvemex.base;

/**
 * MVP视图
 */
public interface BaseView {

    void showMessage(String message);
    void showLoading();
    void hideLoading();
    <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindToLifecycle();
}
