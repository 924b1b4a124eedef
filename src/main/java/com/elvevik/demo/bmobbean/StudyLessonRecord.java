/*
 * Bmob row for one user's progress in one unit, with seven completion flags that setters turn on
 * one at a time as steps are done. The owning user can be set but has no getter, so this object
 * cannot report who owns it. chapterid and chapterName are both kept, so code can find a unit by
 * index or by name.
 */
package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * 用户每个单元的学习进度：chapterid 是单元下标 0–16，chapterName 是单元名，其余标记读课文、看微课和五种练习是否完成
 */
public class StudyLessonRecord extends BmobObject {
    /**
     * Pointer to the owning user; it is set before saving and cannot be read back from this
     * object.
     */
    private PthUser pthUser;
    /**
     * Expected to stay within 0–16, one value per unit; nothing here checks the range.
     */
    private int chapterid;
    private String chapterName;
    /**
     * Primitive booleans default to false, so a new row reads as nothing done until a setter marks
     * a step.
     */
    private boolean hasReadWeb;
    private boolean hasViewWeike;
    /**
     * These five flags cover the exercises; the two above cover reading the text and watching the
     * 微课.
     */
    private boolean hasCiyutianKong;
    private boolean hasTiaozhanZuju;
    private boolean hasTingyinBiantu;
    private boolean hasTingyinXuanci;
    private boolean hasZhinengGendu;

    public void setPthUser(PthUser pthUser) {
        this.pthUser = pthUser;
    }

    public int getChapterid() {
        return chapterid;
    }

    public void setChapterid(int chapterid) {
        this.chapterid = chapterid;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public boolean isHasReadWeb() {
        return hasReadWeb;
    }

    public void setHasReadWeb(boolean hasReadWeb) {
        this.hasReadWeb = hasReadWeb;
    }

    public boolean isHasViewWeike() {
        return hasViewWeike;
    }

    public void setHasViewWeike(boolean hasViewWeike) {
        this.hasViewWeike = hasViewWeike;
    }

    public boolean isHasCiyutianKong() {
        return hasCiyutianKong;
    }

    public void setHasCiyutianKong(boolean hasCiyutianKong) {
        this.hasCiyutianKong = hasCiyutianKong;
    }

    public boolean isHasTiaozhanZuju() {
        return hasTiaozhanZuju;
    }

    public void setHasTiaozhanZuju(boolean hasTiaozhanZuju) {
        this.hasTiaozhanZuju = hasTiaozhanZuju;
    }

    public boolean isHasTingyinBiantu() {
        return hasTingyinBiantu;
    }

    public void setHasTingyinBiantu(boolean hasTingyinBiantu) {
        this.hasTingyinBiantu = hasTingyinBiantu;
    }

    public boolean isHasTingyinXuanci() {
        return hasTingyinXuanci;
    }

    public void setHasTingyinXuanci(boolean hasTingyinXuanci) {
        this.hasTingyinXuanci = hasTingyinXuanci;
    }

    public boolean isHasZhinengGendu() {
        return hasZhinengGendu;
    }

    public void setHasZhinengGendu(boolean hasZhinengGendu) {
        this.hasZhinengGendu = hasZhinengGendu;
    }
}
