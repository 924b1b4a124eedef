package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

/**
 * One credit award of a user: type 0 daily login, 1 publication, 2 share, 3 comment.
 */
public class Credits extends BmobObject {
    private String userId;
    private int type;
    private int score;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
