/*
 * Receives the unparsed OkHttp body of the personal calendar, or a message.
 */
package com.mirito.xbtrain.view.attendance;

import okhttp3.ResponseBody;

/**
 * 接收个人考勤日历的原始应答
 */
public interface AttendanceView {

    void onSuccess(ResponseBody result);

    void onFailure(String message);
}
