/*
 * Bmob-stored record with six String fields (name, miaoshu, shili, guize, detail and pinyin), each
 * with a plain getter and setter and no validation. It implements Serializable, which holds only
 * while every field type is serializable. All six are Strings now, so a field of another type
 * added later needs that checked.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

import java.io.Serializable;

public class GeLv extends BmobObject implements Serializable {

    private String name;
    private String miaoshu;
    private String shili;
    private String guize;
    private String detail;
    private String pinyin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getShili() {
        return shili;
    }

    public void setShili(String shili) {
        this.shili = shili;
    }

    public String getGuize() {
        return guize;
    }

    public void setGuize(String guize) {
        this.guize = guize;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
