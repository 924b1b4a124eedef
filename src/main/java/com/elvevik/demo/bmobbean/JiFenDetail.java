package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * Points earned by a user: jifen_type is the study type (1 课程学习 ... 7 听音选词), score the points.
 */
public class JiFenDetail extends BmobObject {
    private PthUser pthUser;
    private int jifen_type;
    private int score;

    public void setPthUser(PthUser pthUser) {
        this.pthUser = pthUser;
    }

    public int getJifen_type() {
        return jifen_type;
    }

    public void setJifen_type(int jifen_type) {
        this.jifen_type = jifen_type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
