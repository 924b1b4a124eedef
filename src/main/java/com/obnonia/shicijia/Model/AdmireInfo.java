/*
 * Plain in-memory holder for one admiration record that pairs two people with a poem. The
 * to-admire side has an int avatar, a name and date_time; the be-admire side has an int avatar, a
 * name, poem_title and poem_first. Unlike the other model classes here, it neither extends
 * BmobObject nor implements Serializable. It is filled only through its setters, which store
 * values without any checks.
 */
package com.obnonia.shicijia.Model;

public class AdmireInfo {

    private int toAdmireAvatar;
    private String toAdmireName;
    /**
     * date_time is kept as a String; nothing here parses it or checks its format.
     */
    private String date_time;

    private int beAdmireAvatar;
    private String beAdmireName;
    private String poem_title;
    private String poem_first;

    public int getToAdmireAvatar() {
        return toAdmireAvatar;
    }

    public void setToAdmireAvatar(int toAdmireAvatar) {
        this.toAdmireAvatar = toAdmireAvatar;
    }

    public String getToAdmireName() {
        return toAdmireName;
    }

    public void setToAdmireName(String toAdmireName) {
        this.toAdmireName = toAdmireName;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public int getBeAdmireAvatar() {
        return beAdmireAvatar;
    }

    public void setBeAdmireAvatar(int beAdmireAvatar) {
        this.beAdmireAvatar = beAdmireAvatar;
    }

    public String getBeAdmireName() {
        return beAdmireName;
    }

    public void setBeAdmireName(String beAdmireName) {
        this.beAdmireName = beAdmireName;
    }

    public String getPoem_title() {
        return poem_title;
    }

    public void setPoem_title(String poem_title) {
        this.poem_title = poem_title;
    }

    public String getPoem_first() {
        return poem_first;
    }

    public void setPoem_first(String poem_first) {
        this.poem_first = poem_first;
    }



}
