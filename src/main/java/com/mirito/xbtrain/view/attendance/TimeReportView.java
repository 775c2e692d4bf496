/*
 * Receives the unparsed body describing the user's roles, or a message.
 */
package com.mirito.xbtrain.view.attendance;

import okhttp3.ResponseBody;

/**
 * 接收用户角色的原始应答
 */
public interface TimeReportView {

    void onSuccess(ResponseBody result);

    void onFailure(String message);
}
