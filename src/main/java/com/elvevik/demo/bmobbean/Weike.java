/*
 * Bmob record the app only reads: a 微课 with its chapter code, its title in the field spelled
 * tilte, and its video address.
 */
package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * 微课：chapter 是课时编号（如 "1101"），首位是分类
 */
public class Weike extends BmobObject {
    private String chapter;
    private String tilte;
    private String videoUrl;

    public String getChapter() {
        return chapter;
    }

    public String getTilte() {
        return tilte;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
