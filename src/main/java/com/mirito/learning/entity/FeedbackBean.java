package com.mirito.learning.entity;

import com.mirito.common.common.BaseResponse;

/**
 * 意见反馈的返回结果
 */
public class FeedbackBean extends BaseResponse<Object> {
}
