/*
 * Record for one comment stored through the Bmob SDK. It holds text content, an author, an
 * optional reply user of type PthUser, and two possible parents: a YuanChuang post or an
 * AncientPoem ancientPoemPost. Nothing here enforces which parent is set; that is decided by the
 * caller and the free-form type string.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobRelation;

import com.elvevik.demo.bmobbean.PthUser;

import java.io.Serializable;

/**
 *  评论
 */

public class Comment extends BmobObject implements Serializable {
    private String content;
    private PthUser author;
    private YuanChuang post;
    private AncientPoem ancientPoemPost;
    private BmobRelation good;
    /**
     * good and comment are BmobRelation fields managed by the Bmob SDK, not counts or lists held
     * inside this object.
     */
    private BmobRelation comment;
    private PthUser reply;
    private String type;


    public PthUser getReply() {
        return reply;
    }

    public void setReply(PthUser reply) {
        this.reply = reply;
    }

    public BmobRelation getComment() {
        return comment;
    }

    public void setComment(BmobRelation comment) {
        this.comment = comment;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PthUser getAuthor() {
        return author;
    }

    public void setAuthor(PthUser author) {
        this.author = author;
    }

    public YuanChuang getPost() {
        return post;
    }

    public void setPost(YuanChuang post) {
        this.post = post;
    }

    public BmobRelation getGood() {
        return good;
    }

    public void setGood(BmobRelation good) {
        this.good = good;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AncientPoem getAncientPoemPost() {
        return ancientPoemPost;
    }

    public void setAncientPoemPost(AncientPoem ancientPoemPost) {
        this.ancientPoemPost = ancientPoemPost;
    }
}
