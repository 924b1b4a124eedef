package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * One finished challenge of a user: type is the exercise (3 挑战组句 ... 7 听音选词), right_count the
 * questions passed.
 */
public class TiaoZhanDetail extends BmobObject {
    private PthUser pthUser;
    private int type;
    private int right_count;

    public void setPthUser(PthUser pthUser) {
        this.pthUser = pthUser;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRight_count() {
        return right_count;
    }

    public void setRight_count(int right_count) {
        this.right_count = right_count;
    }
}
