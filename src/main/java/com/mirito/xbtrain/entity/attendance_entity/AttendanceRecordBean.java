package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

/**
 * 考勤处理的应答
 */
public class AttendanceRecordBean extends BaseResponse<Object> {
}
