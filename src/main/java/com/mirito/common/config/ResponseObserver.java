/*
 * Single observer that routes a server reply either to onResult with its data or to a failure
 * toast.
 */
package com.mirito.common.config;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import com.mirito.library.utils.ToastUtils;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.ResponseConstants;

public abstract class ResponseObserver<T> implements SingleObserver<BaseResponse<T>> {
    @Override
    /**
     * 订阅时调用
     */
    public void onSubscribe(Disposable d) {

    }

    @Override
    /**
     * 返回对象时调用
     */
    public void onSuccess(BaseResponse<T> response) {
        handleResponse(response);
    }

    /**
     * 处理服务端返回结果
     */
    public void handleResponse(BaseResponse<T> data) {
        // SUCCESS is on the left of equals, so a null result code goes to handleFailure instead of
        // throwing.
        if (ResponseConstants.SUCCESS.equals(data.getResultCode()))
            onResult(data.getData());
        else
            handleFailure(data);
    }

    public abstract void onResult(T data);

    /**
     * 网络错误时调用
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Network and parsing errors end up here, not in handleFailure, and the toast shows the
        // exception's message.
        ToastUtils.show(e.getMessage());
    }

    /**
     * 处理失败信息
     */
    public void handleFailure(BaseResponse<T> failureResp) {
        String errorMsg = failureResp.getResultMsg();
        // A failure whose message is null or empty shows nothing.
        if (errorMsg != null && !"".equals(errorMsg))
            ToastUtils.show(errorMsg);
    }
}
