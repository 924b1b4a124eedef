/*
 * Bmob row the client creates and fills through setters: the message text and a pointer to the
 * PthUser who wrote it.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

import com.elvevik.demo.bmobbean.PthUser;

/**
 * Feedback text sent by a user.
 */
public class FeedBack extends BmobObject {
    private String content;
    private PthUser author;

    public void setContent(String content) {
        this.content = content;
    }

    public void setAuthor(PthUser author) {
        this.author = author;
    }
}
