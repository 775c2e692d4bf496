/*
 * Holds a learner's study summary: course count, passed exams, job position and title, an online
 * duration, a nested teacher record and a teacher flag. The teacher record and the flag are
 * separate fields. They are set through two overloads of setTeacher, and Java picks between them
 * by argument type. Values are stored and returned unchanged.
 */
package com.mirito.learning.entity;

public class StudyStatus {

    private int coursesCount;
    private int examPassed;
    private String jobPosition;
    private String jobTitle;
    private int onlineDuring;
    private Teacher teacher;
    /**
     * Read through isTeacher() and written through setTeacher(boolean); it does not depend on
     * whether the teacher record is null.
     */
    private boolean isTeacher;

    /**
     * Plain record for the teacher: an int id plus code, name, mobile number and position as
     * strings, with no checks on any of them.
     */
    public static class Teacher {

        private int id;
        private String employeeCode;
        private String employeeName;
        private String employeeMobile;
        private String employeePosition;

        public int getId() {
            return id;
        }

        public String getEmployeeCode() {
            return employeeCode;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeMobile() {
            return employeeMobile;
        }

        public String getEmployeePosition() {
            return employeePosition;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setEmployeeCode(String employeeCode) {
            this.employeeCode = employeeCode;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public void setEmployeeMobile(String employeeMobile) {
            this.employeeMobile = employeeMobile;
        }

        public void setEmployeePosition(String employeePosition) {
            this.employeePosition = employeePosition;
        }
    }

    public int getCoursesCount() {
        return coursesCount;
    }

    public int getExamPassed() {
        return examPassed;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public int getOnlineDuring() {
        return onlineDuring;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    /**
     * Returns the boolean flag, not whether a Teacher record is present.
     */
    public boolean isTeacher() {
        return isTeacher;
    }

    public void setCoursesCount(int coursesCount) {
        this.coursesCount = coursesCount;
    }

    public void setExamPassed(int examPassed) {
        this.examPassed = examPassed;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setOnlineDuring(int onlineDuring) {
        this.onlineDuring = onlineDuring;
    }

    /**
     * This overload replaces the nested teacher record and leaves the isTeacher flag untouched.
     */
    public void setTeacher(Teacher teacher) {
        this.teacher = teacher;
    }

    /**
     * This overload sets only isTeacher. A null argument cannot become a primitive boolean, so
     * setTeacher(null) resolves to the Teacher overload instead.
     */
    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }
}
