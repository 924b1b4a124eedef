/*
 * Bmob-stored search record with a keyword, a searchTimes count, a single seeker and a
 * BmobRelation seekerList. The accessors do no counting; any increment happens in the caller.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobRelation;

import com.elvevik.demo.bmobbean.PthUser;

/**
 *  某用户对某关键词进行了搜索
 */

public class HotSearch extends BmobObject {

    private String keyword;
    /**
     * searchTimes is an Integer rather than an int, so it stays null until set; unboxing it into
     * an int while null throws NullPointerException.
     */
    private Integer searchTimes;
    private PthUser seeker;
    private BmobRelation seekerList;

    public Integer getSearchTimes() {
        return searchTimes;
    }

    public void setSearchTimes(Integer searchTimes) {
        this.searchTimes = searchTimes;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public PthUser getSeeker() {
        return seeker;
    }

    public void setSeeker(PthUser seeker) {
        this.seeker = seeker;
    }

    public BmobRelation getSeekerList() {
        return seekerList;
    }

    public void setSeekerList(BmobRelation seekerList) {
        this.seekerList = seekerList;
    }
}
