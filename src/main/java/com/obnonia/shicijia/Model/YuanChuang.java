/*
 * A Bmob record for a user's own work. It holds title, content, work type, a draft flag, author
 * details and a GeLv object, with likes kept as a BmobRelation. Author data is stored twice: as
 * loose fields (authorObjectId, avatarUrl, NickName) and as a PthUser link. Nothing here keeps
 * those two copies in step.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobRelation;

import com.elvevik.demo.bmobbean.PthUser;

/**
 * 原创
 */
public class YuanChuang extends BmobObject {

    /**
     * A separate string from the objectId that BmobObject supplies, and this class only stores and
     * returns it.
     */
    private String _id;

    //用户id
    private String authorObjectId;
    //作者头像地址
    private String avatarUrl;
    /**
     * Unlike the other fields, this name starts with a capital N. Its setter assigns it without
     * "this." because the parameter is spelled nickName.
     */
    private String NickName;//作者昵称
    private String title;//标题
    private String content;//内容

    /**
     * Holds links to many liking records rather than a count, so the number of likes is not stored
     * in this object.
     */
    private BmobRelation likes;//点赞

    /**
     * A primitive boolean, so a work starts as not a draft until setDraft(true) is called.
     */
    private boolean isDraft;//是否草稿

    private String worksType;//作品类型

    private PthUser author;//显示关联人

    private GeLv geLv;//格律

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getAuthorObjectId() {
        return authorObjectId;
    }

    public void setAuthorObjectId(String authorObjectId) {
        this.authorObjectId = authorObjectId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public BmobRelation getLikes() {
        return likes;
    }

    public void setLikes(BmobRelation likes) {
        this.likes = likes;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public String getWorksType() {
        return worksType;
    }

    public void setWorksType(String worksType) {
        this.worksType = worksType;
    }

    public PthUser getAuthor() {
        return author;
    }

    public void setAuthor(PthUser author) {
        this.author = author;
    }


    public GeLv getGeLv() {
        return geLv;
    }

    public void setGeLv(GeLv geLv) {
        this.geLv = geLv;
    }

    @Override
    public String toString() {
        // Leaves out _id. Nested likes, author and geLv print through their own toString, and null
        // fields print as "null".
        return "YuanChuang{" +
                "authorObjectId='" + authorObjectId + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", NickName='" + NickName + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", likes=" + likes +
                ", isDraft=" + isDraft +
                ", worksType='" + worksType + '\'' +
                ", author=" + author +
                ", geLv=" + geLv +
                '}';
    }
}
