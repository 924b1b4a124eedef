package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * 词语填空 question of a lesson (chapter): the sentence with a gap and the word that fills it.
 */
public class WriteWordTimu extends BmobObject {
    private String chapter;
    private String question;
    private String answer;
    private String sentence_id;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSentence_id() {
        return sentence_id;
    }
}
