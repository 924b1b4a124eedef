/*
 * Holds one banner record loaded through Bmob: its type, image URL, title and link target. It
 * exposes only getters.
 */
package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * 轮播图：type 为 1 的才显示，点击打开 targetUrl 页面
 */
public class BannerData extends BmobObject {
    private int type;
    private String imgUrl;
    private String title;
    private String targetUrl;

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
