/*
 * A value holder for one character together with a related phrase, that phrase's pinyin, and an
 * optional explanation.
 */
package com.obnonia.shicijia.Model;

public class TxTopic {
    private String word;//相关生字
    private String phraseName;//相关词语-词汇积累
    private String phrasePinyin;//相关词语拼音-词汇积累
    /**
     * explain is filled only by the four-argument constructor, and no method here reads or changes
     * it afterwards.
     */
    private String explain;//解释


    /**
     * The three-argument form leaves explain null.
     */
    public TxTopic(String word, String phraseName, String phrasePinyin) {
        this.word = word;
        this.phraseName = phraseName;
        this.phrasePinyin = phrasePinyin;
    }

    public TxTopic(String word, String phraseName, String phrasePinyin, String explain) {
        this.word = word;
        this.phraseName = phraseName;
        this.phrasePinyin = phrasePinyin;
        this.explain = explain;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPhraseName() {
        return phraseName;
    }

    public void setPhraseName(String phraseName) {
        this.phraseName = phraseName;
    }

    public String getPhrasePinyin() {
        return phrasePinyin;
    }

    public void setPhrasePinyin(String phrasePinyin) {
        this.phrasePinyin = phrasePinyin;
    }


}
