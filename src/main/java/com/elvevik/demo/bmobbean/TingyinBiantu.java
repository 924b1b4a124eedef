package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * 听音辨图 question of a lesson (chapter): select_a and select_b name the two pictures,
 * right_answer ends with "A" when the first one is right.
 */
public class TingyinBiantu extends BmobObject {
    private String chapter;
    private String question;
    private String select_a;
    private String select_b;
    private String right_answer;
    private String sentence_id;

    public String getQuestion() {
        return question;
    }

    public String getSelect_a() {
        return select_a;
    }

    public String getSelect_b() {
        return select_b;
    }

    public String getRight_answer() {
        return right_answer;
    }

    public String getSentence_id() {
        return sentence_id;
    }
}
