package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

/**
 * 换人的应答
 */
public class ReplaceEmployeesBean extends BaseResponse<Object> {
}
