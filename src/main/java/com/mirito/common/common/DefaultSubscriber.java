/*
 * Unwraps a stream of BaseResponse: a result code equal to ResponseConstants.SUCCESS hands only
 * the data payload to onSuccess, and any other code, null included, goes to onFailed, which by
 * default toasts a non-empty result message. Stream errors are only printed.
 */
package com.mirito.common.common;

import io.reactivex.subscribers.DisposableSubscriber;

import com.mirito.library.utils.ToastUtils;

public abstract class DefaultSubscriber<T> extends DisposableSubscriber<BaseResponse<T>> {

  @Override
  public void onNext(BaseResponse<T> response) {
    if (ResponseConstants.SUCCESS.equals(response.getResultCode()))  {
      onSuccess(response.getData());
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
  public void onFailed(BaseResponse<T> response) {
    String msg = response.getResultMsg();
    if (msg != null && !"".equals(msg)) {
      ToastUtils.show(msg);
    }
  }

  public abstract void onSuccess(T data);
}
