/*
 * Receives the unparsed body of a store and employee search, or a message.
 */
package com.mirito.xbtrain.view.attendance;

import okhttp3.ResponseBody;

/**
 * 接收门店和员工搜索的原始应答
 */
public interface SalaryReportView {

    void onSuccess(ResponseBody result);

    void onFailure(String message);
}
