package com.mirito.common.config;

import b.a.o;

import com.mirito.library.utils.ToastUtils;
import com.mirito.common.common.BaseResponse;

public abstract class ResponseObserver<T> implements o {
    @Override
    /**
     * 订阅时调用
     */
    public void a(b.a.b.b_2 d) {

    }

    @Override
    /**
     * 返回对象时调用
     */
    public void b(Object t) {
        handleResponse((BaseResponse<T>) t);
    }

    /**
     * 处理服务端返回结果
     */
    public void handleResponse(BaseResponse<T> data) {
        if ("0".equals(data.getResultCode()))
            onSuccess(data.getData());
        else
            handleFailure(data);
    }

    public abstract void onSuccess(T data);

    /**
     * 网络错误时调用
     */
    @Override
    public void a(Throwable e) {
        e.printStackTrace();
        ToastUtils.show(e.getMessage());
    }

    /**
     * 处理失败信息
     */
    public void handleFailure(BaseResponse<T> failureResp) {
        String errorMsg = failureResp.getResultMsg();
        if (errorMsg != null && !"".equals(errorMsg))
            ToastUtils.show(errorMsg);
    }
}
