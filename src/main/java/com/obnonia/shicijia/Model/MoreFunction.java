/*
 * Plain data item, not a Bmob row; title is only read.
 */
package com.obnonia.shicijia.Model;

/**
 * 更多功能中的一项，标题显示在按钮上
 */
public class MoreFunction {

    private String title;

    public String getTitle() {
        return title;
    }
}
