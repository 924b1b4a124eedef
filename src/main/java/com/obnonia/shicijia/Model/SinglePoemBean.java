package com.obnonia.shicijia.Model;

/**
 * One saved poem inside DynamicInfo's collection JSON.
 */
public class SinglePoemBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
