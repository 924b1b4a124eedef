package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * One sentence of a lesson: question holds its pieces joined by "||", raw_sentence the whole
 * sentence and sentence_id the name of its recording. Sent to AiReadActivity as Gson JSON, so the
 * field names are the JSON keys.
 */
public class SentenceSort extends BmobObject {
    private String chapter;
    private String question;
    private String raw_sentence;
    private String sentence_id;

    public String getChapter() {
        return chapter;
    }

    public String getQuestion() {
        return question;
    }

    public String getRaw_sentence() {
        return raw_sentence;
    }

    public String getSentence_id() {
        return sentence_id;
    }
}
