/*
 * Holds one ranking entry: a user id, an organisation id, a user name, a finished count and the
 * latest finish time as a long. Fields change only through plain getters and setters that do no
 * checks, and nothing here orders or compares entries.
 */
package com.mirito.learning.entity;

public class RankingItem {

    private int finishedCount;
    private long latestFinishTime;
    private int orgId;
    private int userId;
    private String userName;

    public int getFinishedCount() {
        return finishedCount;
    }

    public long getLatestFinishTime() {
        return latestFinishTime;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public void setLatestFinishTime(long latestFinishTime) {
        this.latestFinishTime = latestFinishTime;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
