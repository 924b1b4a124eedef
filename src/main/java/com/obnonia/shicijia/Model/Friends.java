/*
 * Bmob-stored record tying a String userId to two BmobRelation sets, friends and fans. Nothing
 * here checks that userId matches a real user or that only one record exists per user.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobRelation;

public class Friends extends BmobObject {

    private String userId;
    private BmobRelation friends;
    private BmobRelation fans;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BmobRelation getFriends() {
        return friends;
    }

    public void setFriends(BmobRelation friends) {
        this.friends = friends;
    }

    public BmobRelation getFans() {
        return fans;
    }

    public void setFans(BmobRelation fans) {
        this.fans = fans;
    }
}
