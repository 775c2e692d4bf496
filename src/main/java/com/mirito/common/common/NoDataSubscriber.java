/*
 * Same flow as DefaultSubscriber, but for responses whose payload the caller does not unwrap:
 * onSuccess receives the whole response. SUCCESS.equals puts a null result code on the failure
 * path, and onFailed toasts only a non-null, non-empty message.
 */
package com.mirito.common.common;

import io.reactivex.subscribers.DisposableSubscriber;

import com.mirito.library.utils.ToastUtils;

public abstract class NoDataSubscriber<T extends BaseResponse> extends DisposableSubscriber<T> {


    @Override
    public void onNext(T response) {
        if (ResponseConstants.SUCCESS.equals(response.getResultCode()))  {
            onSuccess(response);
        } else {
            onFailed(response);
        }
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    /**
     * 失败时提示错误内容
     *
     * @param response 响应
     */
    public void onFailed(T response) {
        String msg = response.getResultMsg();
        if (msg != null && !"".equals(msg)) {
            ToastUtils.show(msg);
        }
    }

    public abstract void onSuccess(T data);
}
