package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.datatype.BmobRelation;

import com.obnonia.shicijia.Model.Friends;

/**
 * Bmob user with the app's own fields. The home screen shows min_time and days as the study
 * counters. headImg, name, jifen and openDays are stored with the user record alongside the
 * BmobUser fields. friends points to the user's Friends record (its friends and fans relations);
 * likes holds the works and poems the user loves.
 */
public class PthUser extends BmobUser {
    private BmobFile headImg;
    private String name;
    private int jifen;
    private int min_time;
    private int days;
    private String openDays;
    private int sex = 1;
    private String location;
    private Friends friends;
    private BmobRelation likes;

    public String getOpenDays() {
        return openDays;
    }

    public void setOpenDays(String openDays) {
        this.openDays = openDays;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getMin_time() {
        return min_time;
    }

    public void setMin_time(int min_time) {
        this.min_time = min_time;
    }

    public int getJifen() {
        return jifen;
    }

    public void setJifen(int jifen) {
        this.jifen = jifen;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BmobFile getHeadImg() {
        return headImg;
    }

    public void setHeadImg(BmobFile headImg) {
        this.headImg = headImg;
    }

    public String getAvatarUrl() {
        return headImg == null ? null : headImg.getFileUrl();
    }

    public Integer getCredit() {
        return jifen;
    }
    public int getSex(){return sex;}
    public void setSex(int sex){this.sex = sex;}
    public Friends getFriends(){return friends;}
    public void setFriends(Friends friends){this.friends = friends;}
    public void setLikes(BmobRelation likes){this.likes = likes;}
    public String getLocation(){ return location;} // 城市
    public void setLocation(String location){this.location = location;}
}
