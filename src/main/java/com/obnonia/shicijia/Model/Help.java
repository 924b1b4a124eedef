/*
 * Bmob-stored record linking two PthUser objects, help and beHelp, with text from each side, a
 * work title, a worksType and a type string. The three flags state, helpRead and beHelpRead are
 * primitive booleans, so a freshly built object has all three false until a setter changes them.
 * Each side has its own content field and read flag, so one user's view can be updated without
 * touching the other's.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

import com.elvevik.demo.bmobbean.PthUser;

/**
 *  谁帮助了谁
 */

public class Help extends BmobObject {

    private PthUser help;
    private PthUser beHelp;
    private String worksType;    // 云阁/佳作等
    private String helpContent;
    private String beHelpContent;
    private String title;        //作品名称
    /**
     * Being a primitive boolean, state can never be null, so an unknown state cannot be recorded.
     */
    private boolean state;       // 是否处理
    private boolean helpRead;
    private boolean beHelpRead;
    private String type;         //点赞/评论



    public boolean isBeHelpRead() {
        return beHelpRead;
    }

    public void setBeHelpRead(boolean beHelpRead) {
        this.beHelpRead = beHelpRead;
    }

    public PthUser getHelp() {
        return help;
    }

    public void setHelp(PthUser help) {
        this.help = help;
    }

    public PthUser getBeHelp() {
        return beHelp;
    }

    public void setBeHelp(PthUser beHelp) {
        this.beHelp = beHelp;
    }

    public String getWorksType() {
        return worksType;
    }

    public void setWorksType(String worksType) {
        this.worksType = worksType;
    }

    public String getHelpContent() {
        return helpContent;
    }

    public void setHelpContent(String helpContent) {
        this.helpContent = helpContent;
    }

    public String getBeHelpContent() {
        return beHelpContent;
    }

    public void setBeHelpContent(String beHelpContent) {
        this.beHelpContent = beHelpContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isHelpRead() {
        return helpRead;
    }

    public void setHelpRead(boolean helpRead) {
        this.helpRead = helpRead;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
