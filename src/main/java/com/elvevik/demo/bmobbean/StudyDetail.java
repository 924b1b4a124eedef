package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * One study step of a user: type (1 课程学习 ... 7 听音选词) and the chapter studied. The poetry
 * part's Model.StudyDetail is another entity (a word's study state, kept in SQLite).
 */
public class StudyDetail extends BmobObject {
    private PthUser pthUser;
    private int type;
    private String chapterName;

    public void setPthUser(PthUser pthUser) {
        this.pthUser = pthUser;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
}
