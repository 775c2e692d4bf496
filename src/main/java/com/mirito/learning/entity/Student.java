/*
 * Holds a student's organisation id, position, id, name, work area and a list of plans, with plain
 * getters and setters that store and return values unchanged. The student id is a String, while
 * the organisation id is an int. The plan list is stored and returned by reference, so changes
 * made through either reference are seen through the other.
 */
package com.mirito.learning.entity;

import java.util.List;

public class Student {

    private int orgId;
    private String positionName;
    private String studentId;
    private String studentName;
    private String workArea;
    private List<ApplicablePlansBean> applicablePlans;

    public List<ApplicablePlansBean> getApplicablePlans() {
        return applicablePlans;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getWorkArea() {
        return workArea;
    }

    public void setApplicablePlans(List<ApplicablePlansBean> applicablePlans) {
        this.applicablePlans = applicablePlans;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }
}
