/*
 * Read-only Bmob result row; the getters expose the total score and the contest type number.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

/**
 *  一场比赛的成绩，type: 0 拼音 1 听写 2 成语 3 诗词联句
 */

public class Match extends BmobObject {

    private int totalScore;
    private int type;

    public int getTotalScore() {
        return totalScore;
    }

    public int getType() {
        return type;
    }
}
