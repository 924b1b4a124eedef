/*
 * Bmob-stored link between a PthUser and a YuanChuang, plus a separate String id set only through
 * setId.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

import com.elvevik.demo.bmobbean.PthUser;

/**
 *  原创的点赞
 */

public class Good extends BmobObject {
    private YuanChuang yuanChuang ;

    private String id ;
    private PthUser user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * getWorksBean and setWorksBean read and write the yuanChuang field despite the different
     * name.
     */
    public YuanChuang getWorksBean() {
        return yuanChuang;
    }

    public void setWorksBean(YuanChuang yuanChuang) {
        this.yuanChuang = yuanChuang;
    }

    public PthUser getUser() {
        return user;
    }

    public void setUser(PthUser user) {
        this.user = user;
    }
}
