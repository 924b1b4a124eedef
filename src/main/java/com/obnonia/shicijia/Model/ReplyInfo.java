/*
 * A plain in-memory holder for one reply row. It holds who replied and who was replied to, each
 * with an int avatar and a name, plus a date string, two content strings, and the title and first
 * line of the poem involved. It has no Bmob base and no logic, only getters and setters.
 */
package com.obnonia.shicijia.Model;

public class ReplyInfo {
    /**
     * Avatars are stored as int values, not as URL strings as in YuanChuang, so the code that
     * fills them decides what the number means.
     */
    private int toReplyAvatar;
    private String toReplyName;
    /**
     * The date is free text, and nothing here parses or checks its format.
     */
    private String date_time;
    /**
     * The two content fields are kept apart, and nothing here joins, orders or compares them.
     */
    private String reply_content1;
    private String reply_content2;
    private int beReplyAvatar;
    private String beReplyName;
    private String poem_title;
    private String poem_first;


    public int getToReplyAvatar() {
        return toReplyAvatar;
    }

    public void setToReplyAvatar(int toReplyAvatar) {
        this.toReplyAvatar = toReplyAvatar;
    }

    public String getToReplyName() {
        return toReplyName;
    }

    public void setToReplyName(String toReplyName) {
        this.toReplyName = toReplyName;
    }



    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getReply_content1() {
        return reply_content1;
    }

    public void setReply_content1(String reply_content1) {
        this.reply_content1 = reply_content1;
    }

    public String getReply_content2() {
        return reply_content2;
    }

    public void setReply_content2(String reply_content2) {
        this.reply_content2 = reply_content2;
    }


    public int getBeReplyAvatar() {
        return beReplyAvatar;
    }

    public void setBeReplyAvatar(int beReplyAvatar) {
        this.beReplyAvatar = beReplyAvatar;
    }

    public String getBeReplyName() {
        return beReplyName;
    }

    public void setBeReplyName(String beReplyName) {
        this.beReplyName = beReplyName;
    }

    public String getPoem_title() {
        return poem_title;
    }

    public void setPoem_title(String poem_title) {
        this.poem_title = poem_title;
    }

    public String getPoem_first() {
        return poem_first;
    }

    public void setPoem_first(String poem_first) {
        this.poem_first = poem_first;
    }

}
