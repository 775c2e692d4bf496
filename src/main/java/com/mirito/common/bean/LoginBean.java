/*
 * Plain holder for the values of a login: identifiers, contact and organization data, an expiry
 * string, a token and a menus value. It has no logic: each getter returns what the matching setter
 * last stored. Fields that are never set keep Java defaults, which is 0 for the ints and null for
 * the strings and menus.
 */
package com.mirito.common.bean;

public class LoginBean {

    /**
     * This is an int rather than a boolean, and no range of values is enforced.
     */
    private int loggedOn;
    private int uid;
    private int eid;
    private String phone;
    private String gender;
    private String uname;
    private String pname;
    private int orgId;
    private String orgName;
    /**
     * Held as text. Nothing here parses or compares it, so any check on its format is up to the
     * caller.
     */
    private String expireTime;
    private String token;
    /**
     * Typed as Object, so callers must check and cast whatever was stored.
     */
    private Object menus;
    private String ucode;

    public int getEid() {
        return eid;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getGender() {
        return gender;
    }

    public int getLoggedOn() {
        return loggedOn;
    }

    public Object getMenus() {
        return menus;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPname() {
        return pname;
    }

    public String getToken() {
        return token;
    }

    public String getUcode() {
        return ucode;
    }

    public int getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLoggedOn(int loggedOn) {
        this.loggedOn = loggedOn;
    }

    public void setMenus(Object menus) {
        this.menus = menus;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
