/*
 * Record for one poem stored through the Bmob SDK: its text, commentary fields, classification
 * strings and audio position strings. It also holds a Poet, an Audio, a TinyAudio and a
 * BmobRelation of likes. Almost every member is a plain getter or setter. getDynasty is the one
 * accessor that reshapes its value, and toString prints every field as stored. Because the class
 * implements Serializable, every non-null field value must itself be serializable when the object
 * is written, or writing fails with NotSerializableException.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobRelation;

import java.io.Serializable;

/**
 *  古诗词
 */

public class AncientPoem extends BmobObject implements Serializable {

    /**
     * _id is an ordinary field of this class, set only through set_id; nothing here fills it in
     * automatically.
     */
    private String _id;
    private String title;
    private String content;
    private String annotation;
    private String translation;
    private String appreciation;
    private String poetInfo;
    private String poet;
    private String dynasty;
    /**
     * CiPaiName and Genre start with capitals, unlike the other fields; their accessors are
     * getCiPaiName/setCiPaiName and getGenre/setGenre, and toString prints them under the
     * capitalized names.
     */
    private String CiPaiName;
    private String Genre;
    private String type;
    private String theme;
    private String style;
    private String figure;
    private String landscape;
    private String rhyme;
    private String creativeTime;
    private String creativePlace;
    /**
     * audio, audioStart and audioEnd are all Strings, so any positions held here are text and must
     * be parsed by whoever uses them.
     */
    private String audio;
    private String audioStart;
    private String audioEnd;
    /**
     * likes is a BmobRelation, a many-to-many link field handled by the Bmob SDK, not a count kept
     * in this object.
     */
    private BmobRelation likes;
    /**
     * author holds a Poet object while poet above holds a plain String; the two are independent,
     * and neither setter updates the other.
     */
    private Poet author ;
    private Audio ancientAudio;
    private TinyAudio tinyAudio;
    private String yixiang;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCiPaiName() {
        return CiPaiName;
    }

    public void setCiPaiName(String ciPaiName) {
        CiPaiName = ciPaiName;
    }

    public String getGenre() {
        return Genre;
    }

    public void setGenre(String genre) {
        Genre = genre;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getAppreciation() {
        return appreciation;
    }

    public void setAppreciation(String appreciation) {
        this.appreciation = appreciation;
    }

    public String getPoetInfo() {
        return poetInfo;
    }

    public void setPoetInfo(String poetInfo) {
        this.poetInfo = poetInfo;
    }

    public String getPoet() {
        return poet;
    }

    public void setPoet(String poet) {
        this.poet = poet;
    }

    /**
     * Collapses a dynasty string to its leading character when it begins with 唐, 宋 or 元, and
     * returns anything else as stored. Null and empty are checked first, so startsWith is never
     * called on null. For example, a stored 唐代 comes back as 唐, while a value beginning with any
     * other character comes back unchanged. setDynasty stores the raw value, so the field and this
     * getter can disagree.
     */
    public String getDynasty() {
        if(dynasty==null||dynasty.length()==0)
            return dynasty;
        else if(dynasty.startsWith("唐"))
            return "唐";
        else if (dynasty.startsWith("宋"))
            return "宋";
        else if (dynasty.startsWith("元"))
            return "元";
        else
            return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getLandscape() {
        return landscape;
    }

    public void setLandscape(String landscape) {
        this.landscape = landscape;
    }

    public String getRhyme() {
        return rhyme;
    }

    public void setRhyme(String rhyme) {
        this.rhyme = rhyme;
    }

    public String getCreativeTime() {
        return creativeTime;
    }

    public void setCreativeTime(String creativeTime) {
        this.creativeTime = creativeTime;
    }

    public String getCreativePlace() {
        return creativePlace;
    }

    public void setCreativePlace(String creativePlace) {
        this.creativePlace = creativePlace;
    }

    public BmobRelation getLikes() {
        return likes;
    }

    public void setLikes(BmobRelation likes) {
        this.likes = likes;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudioStart() {
        return audioStart;
    }

    public void setAudioStart(String audioStart) {
        this.audioStart = audioStart;
    }

    public String getAudioEnd() {
        return audioEnd;
    }

    public void setAudioEnd(String audioEnd) {
        this.audioEnd = audioEnd;
    }

    public Poet getAuthor() {
        return author;
    }

    public void setAuthor(Poet author) {
        this.author = author;
    }

    public Audio getAncientAudio() {
        return ancientAudio;
    }

    public void setAncientAudio(Audio ancientAudio) {
        this.ancientAudio = ancientAudio;
    }

    public TinyAudio getTinyAudio() {
        return tinyAudio;
    }

    public void setTinyAudio(TinyAudio tinyAudio) {
        this.tinyAudio = tinyAudio;
    }

    public String getYixiang() {
        return yixiang;
    }

    public void setYixiang(String yixiang) {
        this.yixiang = yixiang;
    }

    @Override
    public String toString() {
        // Reads the dynasty field directly rather than through getDynasty, so the printed value is
        // the raw one. likes, author, ancientAudio and tinyAudio print through their own toString,
        // and null fields appear as the text null.
        return "AncientPoem{" +
                "_id='" + _id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", annotation='" + annotation + '\'' +
                ", translation='" + translation + '\'' +
                ", appreciation='" + appreciation + '\'' +
                ", poetInfo='" + poetInfo + '\'' +
                ", poet='" + poet + '\'' +
                ", dynasty='" + dynasty + '\'' +
                ", CiPaiName='" + CiPaiName + '\'' +
                ", Genre='" + Genre + '\'' +
                ", type='" + type + '\'' +
                ", theme='" + theme + '\'' +
                ", style='" + style + '\'' +
                ", figure='" + figure + '\'' +
                ", landscape='" + landscape + '\'' +
                ", rhyme='" + rhyme + '\'' +
                ", creativeTime='" + creativeTime + '\'' +
                ", creativePlace='" + creativePlace + '\'' +
                ", audio='" + audio + '\'' +
                ", audioStart='" + audioStart + '\'' +
                ", audioEnd='" + audioEnd + '\'' +
                ", likes=" + likes +
                ", author=" + author +
                ", ancientAudio=" + ancientAudio +
                ", tinyAudio=" + tinyAudio +
                ", yixiang='" + yixiang + '\'' +
                '}';
    }
}
