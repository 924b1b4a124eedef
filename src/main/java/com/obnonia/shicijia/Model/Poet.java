/*
 * A plain record of a poet's name and introduction text. It extends BmobObject, so the Bmob SDK
 * can save and query it as a cloud record, and it is Serializable so Java serialization can carry
 * it whole.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

import java.io.Serializable;

/**
 * 诗人
 */
public class Poet extends BmobObject implements Serializable {
    //作者姓名
    private String poet;

    //作者简介
    private String poetIntroduction;


    public String getPoet() {
        return poet;
    }

    public void setPoet(String poet) {
        this.poet = poet;
    }

    public String getPoetIntroduction() {
        return poetIntroduction;
    }

    public void setPoetIntroduction(String poetIntroduction) {
        this.poetIntroduction = poetIntroduction;
    }

}
