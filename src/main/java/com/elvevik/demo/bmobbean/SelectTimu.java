package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * 听音选词 question of a lesson (chapter): the right word and two wrong ones.
 */
public class SelectTimu extends BmobObject {
    private String chapter;
    private String question;
    private String answer;
    private String wrong_a;
    private String wrong_b;
    private String sentence_id;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getWrong_a() {
        return wrong_a;
    }

    public String getWrong_b() {
        return wrong_b;
    }

    public String getSentence_id() {
        return sentence_id;
    }
}
