/*
 * Record for one audio work stored through the Bmob SDK. It holds a BmobFile in works, a
 * localName, an author of type PthUser, the AncientPoem it refers to, a BmobRelation named like,
 * and an int length. Every member is a plain accessor with no checks.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.datatype.BmobRelation;

import com.elvevik.demo.bmobbean.PthUser;

public class AudioWorks extends BmobObject {

    private String localName;
    private BmobFile works;
    private BmobRelation like;
    private PthUser author;
    private AncientPoem ancientPoem;
    /**
     * length is a primitive int, so an object whose length was never set reads as 0 rather than
     * null.
     */
    private int length;

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public BmobFile getWorks() {
        return works;
    }

    public void setWorks(BmobFile works) {
        this.works = works;
    }

    public BmobRelation getLike() {
        return like;
    }

    public void setLike(BmobRelation like) {
        this.like = like;
    }

    public PthUser getAuthor() {
        return author;
    }

    public void setAuthor(PthUser author) {
        this.author = author;
    }

    public AncientPoem getAncientPoem() {
        return ancientPoem;
    }

    public void setAncientPoem(AncientPoem ancientPoem) {
        this.ancientPoem = ancientPoem;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
