package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

/**
 * A user's credit total, keyed by the user's objectId.
 */
public class ShiCiUserInfo extends BmobObject {
    private String userId;
    private Integer credits;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getCredits() {
        return credits;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }
}
