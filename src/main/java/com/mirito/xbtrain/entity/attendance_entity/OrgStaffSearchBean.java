/*
 * Declares an empty class with no fields and no methods, so its instances carry no data.
 */
package com.mirito.xbtrain.entity.attendance_entity;

public class OrgStaffSearchBean {
}
