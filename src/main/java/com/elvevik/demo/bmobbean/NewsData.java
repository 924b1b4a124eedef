/*
 * Bmob record the app only reads: getters expose title and targetUrl, and nothing here writes
 * them.
 */
package com.elvevik.demo.bmobbean;

import cn.bmob.v3.BmobObject;

/**
 * 资讯：按 seq 升序排列，点击打开 targetUrl 页面
 */
public class NewsData extends BmobObject {
    private String title;
    private String targetUrl;

    public String getTitle() {
        return title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
