/*
 * Has the same comment fields as ReplyComment, minus the replying user: type, content, author, the
 * YuanChuang or AncientPoem it belongs to, and relations for likes and extra items. It does not
 * extend BmobObject, so it has no objectId or timestamps of its own and is only an in-memory
 * holder.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.datatype.BmobRelation;

import com.elvevik.demo.bmobbean.PthUser;

public class Temp {

    private String type;
    private String content;//回复内容

    private PthUser author;//作者

    private YuanChuang post;//评论文章

    private AncientPoem ancientPoemPost;//评论的古诗

    /**
     * Both BmobRelation fields are stored and returned as given, and this class never reads or
     * changes their contents.
     */
    private BmobRelation good;//获赞-点赞



    private BmobRelation comment;//补充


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
