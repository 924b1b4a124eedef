/*
 * Bmob row read for display: name and school have getters, while userId only links the row to its
 * user.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

/**
 *  参赛学生，userId 是用户的 objectId
 */

public class Student extends BmobObject {

    private String userId;
    private String name;
    private String schoolName;

    public String getName() {
        return name;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
