package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

/**
 * 更换前厅/厨部专员的应答
 */
public class FrontOfficeChefBean extends BaseResponse<Object> {
}
