/*
 * Holds one Chinese character entry. It stores name, English, stroke count and order, radical,
 * structure, pinyin, a short sentence with its pinyin, lists of related characters and phrases,
 * and the edition, book and lesson it belongs to. Identity rests on wordId alone, because equals
 * and hashCode both use only it. So two Words with the same id count as one in a HashSet or as a
 * HashMap key, even if every other field differs.
 */
package com.obnonia.shicijia.Model;

import java.util.List;

public class Word {
    private int wordId;
    private String name;//名称
    private String english;//英语
    /**
     * The stroke count is a String, so nothing here checks that it is a number.
     */
    private String strokeCount;//笔画数
    private String strokOrder;//笔顺
    private String radical;//部首
    private String struct;//结构
    private String pinyin;//拼音
    private String sentence;//最萌短句
    private String sentencePinyin;//最萌短句拼音
    /**
     * The list fields are stored and returned as given, not copied, so changes made through a
     * getter's result reach this object.
     */
    private List<String> tongYinList;//同音
    private List<String> fanYiList;//反义
    private List<String> xingJinList;//形近
    private List<String> phraseList;//词组
    private List<String> chengYuList;//成语
    private int edition;
    private int bookId;
    private int lessonId;
    /**
     * Starts false, and only setNeedWrite changes it.
     */
    private boolean needWrite = false;

    @Override
    public boolean equals(Object o) {
        // Any Word is compared by id alone. For example, two Words with id 7 are equal even when
        // their names differ.
        if (o instanceof Word) {
            Word b = (Word) o;
            return this.wordId == b.getWordId();
        }
        // A non-Word argument, including null, falls back to Object.equals, which returns false
        // for it here.
        return super.equals(o);

    }

    @Override
    public int hashCode() {
        // Returning wordId keeps hashCode consistent with equals, because equal ids give equal
        // hashes.
        return wordId;
    }

    @Override
    public String toString() {
        // Joins pinyin, name and sentence with commas in that order, and a null field prints as
        // "null".
        return pinyin + "," + name + "," + sentence;
    }

    public int getWordId() {
        return wordId;
    }

    /**
     * The parameter name differs but it sets wordId. Changing the id of a Word already held in a
     * hash-based set or map leaves it under its old hash, so lookups stop finding it.
     */
    public void setWordId(int goodsId) {
        this.wordId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }


    public String getStrokeCount() {
        return strokeCount;
    }

    public void setStrokeCount(String strokeCount) {
        this.strokeCount = strokeCount;
    }

    public String getStrokOrder() {
        return strokOrder;
    }

    public void setStrokOrder(String strokOrder) {
        this.strokOrder = strokOrder;
    }

    public String getRadical() {
        return radical;
    }

    public void setRadical(String radical) {
        this.radical = radical;
    }

    public String getStruct() {
        return struct;
    }

    public void setStruct(String struct) {
        this.struct = struct;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getSentencePinyin() {
        return sentencePinyin;
    }

    public void setSentencePinyin(String sentencePinyin) {
        this.sentencePinyin = sentencePinyin;
    }

    public List<String> getTongYinList() {
        return tongYinList;
    }

    public void setTongYinList(List<String> tongYinList) {
        this.tongYinList = tongYinList;
    }

    public List<String> getFanYiList() {
        return fanYiList;
    }

    public void setFanYiList(List<String> fanYiList) {
        this.fanYiList = fanYiList;
    }

    public List<String> getXingJinList() {
        return xingJinList;
    }

    public void setXingJinList(List<String> xingJinList) {
        this.xingJinList = xingJinList;
    }

    public List<String> getPhraseList() {
        return phraseList;
    }

    public void setPhraseList(List<String> phraseList) {
        this.phraseList = phraseList;
    }

    public List<String> getChengYuList() {
        return chengYuList;
    }

    public void setChengYuList(List<String> chengYuList) {
        this.chengYuList = chengYuList;
    }

    public int getEdition() {
        return edition;
    }

    public void setEdition(int edition) {
        this.edition = edition;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public boolean isNeedWrite() {
        return needWrite;
    }

    public void setNeedWrite(boolean needWrite) {
        this.needWrite = needWrite;
    }

}
