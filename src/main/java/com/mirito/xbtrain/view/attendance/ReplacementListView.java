/*
 * Receives the Retrofit Response listing employees available as replacements, or a failure
 * message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.ReplacementListBean;
import retrofit2.Response;

/**
 * 接收可替换的员工列表
 */
public interface ReplacementListView {

    void onSuccess(Response<ReplacementListBean> result);

    void onFailure(String message);
}
