package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

/**
 * 添加临时员工的应答
 */
public class AddStaffPerBean extends BaseResponse<Object> {
}
