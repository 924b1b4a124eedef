/*
 * Plain list item, not a Bmob row; both fields are only read.
 */
package com.obnonia.shicijia.Model;

/**
 * 诗词体裁：名称和编号（编号是文字，直接显示在列表中）
 */
public class VerseKinds {

    private String title;

    private String id;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
