/*
 * Receives the unparsed body of an organization search, or a message.
 */
package com.mirito.xbtrain.view.attendance;

import okhttp3.ResponseBody;

/**
 * 接收组织搜索的原始应答
 */
public interface ResponseBodyView {

    void onSuccess(ResponseBody result);

    void onFailure(String message);
}
