/*
 * Holds one comment or reply as a Bmob record. It stores who wrote it, its text and type, the post
 * author, and what it is attached to: either a YuanChuang post or an AncientPoem. BmobRelation
 * fields hold likes and follow-up items. Every member is a plain getter or setter with no checks,
 * so nothing stops both targets being set, or neither.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobRelation;

import com.elvevik.demo.bmobbean.PthUser;

public class ReplyComment extends BmobObject {


    private PthUser reply;//评论或回复人
    /**
     * A relation field that links to many records rather than pointing at one, unlike the PthUser
     * fields.
     */
    private BmobRelation comment;//补充

    /**
     * Any string is accepted, because no fixed set of values is enforced anywhere in this class.
     */
    private String type;
    private String content;//回复内容

    private PthUser author;//文章作者

    private YuanChuang post;//评论文章

    private AncientPoem ancientPoemPost;//评论的古诗

    private BmobRelation good;//获赞-点赞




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
