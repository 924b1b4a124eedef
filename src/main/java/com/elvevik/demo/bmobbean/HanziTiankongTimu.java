package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * 汉字填空 question: a phrase with gaps and the characters that fill them.
 */
public class HanziTiankongTimu extends BmobObject {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
