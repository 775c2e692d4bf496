package com.mirito.xbtrain.entity.attendance_entity.attendance_search;

/**
 * 考勤搜索门店页的应答：与全部页同一结构(DataBean、StoreBean、StaffBean 均继承自 AttendanceSearchAllBean)
 */
public class AttendanceSearchShopBean extends AttendanceSearchAllBean {
}
