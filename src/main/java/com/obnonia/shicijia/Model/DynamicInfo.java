package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

/**
 * A user's record keyed by phone number; collection holds the saved poems as a JSON array of
 * SinglePoemBean.
 */
public class DynamicInfo extends BmobObject {
    private String phoneNumber;
    private String collection;

    public String getCollection() {
        return collection;
    }
}
