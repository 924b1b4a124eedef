/*
 * Bmob-stored rank record tying one Student to five Integer score fields named for pinyin, listen,
 * idiom, poem and average. Each field is nullable and has plain accessors. Nothing here compares a
 * new score with the stored one, so keeping the maximum is left to the caller.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

/**
 *  比赛的排名信息
 */

public class MatchRank extends BmobObject {

    private Student student;
    private Integer maxPinyinScore;
    private Integer maxListenScore;
    private Integer maxIdiomScore;
    private Integer maxPoemScore;
    /**
     * maxAvgScore is an Integer, so an average stored here holds only a whole number; a value such
     * as 87.5 must be rounded or cut before setMaxAvgScore.
     */
    private Integer maxAvgScore;

    public Student getStudent() {
        return student;
    }

    public void setStudent(Student student) {
        this.student = student;
    }

    public Integer getMaxPinyinScore() {
        return maxPinyinScore;
    }

    public void setMaxPinyinScore(Integer maxPinyinScore) {
        this.maxPinyinScore = maxPinyinScore;
    }

    public Integer getMaxListenScore() {
        return maxListenScore;
    }

    public void setMaxListenScore(Integer maxListenScore) {
        this.maxListenScore = maxListenScore;
    }

    public Integer getMaxIdiomScore() {
        return maxIdiomScore;
    }

    public void setMaxIdiomScore(Integer maxIdiomScore) {
        this.maxIdiomScore = maxIdiomScore;
    }

    public Integer getMaxPoemScore() {
        return maxPoemScore;
    }

    public void setMaxPoemScore(Integer maxPoemScore) {
        this.maxPoemScore = maxPoemScore;
    }

    public Integer getMaxAvgScore() {
        return maxAvgScore;
    }

    public void setMaxAvgScore(Integer maxAvgScore) {
        this.maxAvgScore = maxAvgScore;
    }
}
