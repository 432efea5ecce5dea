package com.rallenex.biz_apollo.db;

/**
 * The account that last signed in on this device; the login screen fills its phone field from it.
 */
public class AccountHistoryEntity {

    public Long id;
    public String phoneNum;
    public String uucode;

    public AccountHistoryEntity() {
    }

    public AccountHistoryEntity(Long id, String phoneNum, String uucode) {
        this.id = id;
        this.phoneNum = phoneNum;
        this.uucode = uucode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUucode() {
        return uucode;
    }

    public void setUucode(String uucode) {
        this.uucode = uucode;
    }
}
