/*
 * A Bmob record of one user's study progress on a word within a book lesson. It holds see, write,
 * listen and read flags, a reward count, a study time and a sync flag. The ID getters and the
 * status getters turn a missing (null) value into 0 or false, so callers can unbox them without a
 * null check. rewardCount and studyTime are returned as they are and may be null.
 */
package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

/**
 * 词库学习记录
 */
public class StudyDetail extends BmobObject {

    private String userID;//用户Id
    private Integer bookID;//书籍Id
    private Integer lessonID;// 课程Id
    private String wordID;//当前单词Id
    private Boolean seeStatus;//看
    private Boolean writeStatus;//写
    private Boolean listenStatus;//听
    private Boolean readStatus;//读
    private Integer rewardCount;//用户奖励次数
    private Long studyTime;//学习时长
    /**
     * This flag is primitive, so it starts false and can never be null, unlike the Boolean status
     * fields.
     */
    private boolean isSync;//是否同步

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public Integer getBookID() {
        // A bookID that was never set, or was set to null, reads as 0. A fresh object returns 0
        // here, so 0 doubles as "unknown".
        if (bookID == null) {
            return 0;
        } else {
            return bookID;
        }
    }

    public void setBookID(Integer bookID) {
        this.bookID = bookID;
    }

    public Integer getLessonID() {
        // The same null-to-0 rule as getBookID applies to the lesson.
        if (lessonID == null) {
            return 0;
        } else {
            return lessonID;
        }
    }

    public void setLessonID(Integer lessonID) {
        this.lessonID = lessonID;
    }

    public String getWordID() {
        return wordID;
    }

    public void setWordID(String wordID) {
        this.wordID = wordID;
    }

    public Boolean isSeeStatus() {
        // Null means the step was never recorded, and it reads as false, the same as a recorded
        // false. The three status getters below follow this rule too.
        if (seeStatus == null)
            return false;
        return seeStatus;
    }

    public void setSeeStatus(Boolean seeStatus) {
        this.seeStatus = seeStatus;
    }

    public Boolean isWriteStatus() {
        if (writeStatus == null)
            return false;
        return writeStatus;
    }

    public void setWriteStatus(Boolean writeStatus) {
        this.writeStatus = writeStatus;
    }

    public Boolean isListenStatus() {
        if (listenStatus == null)
            return false;
        return listenStatus;
    }

    public void setListenStatus(Boolean listenStatus) {
        this.listenStatus = listenStatus;
    }

    public Boolean isReadStatus() {
        if (readStatus == null)
            return false;
        return readStatus;
    }

    public void setReadStatus(Boolean readStatus) {
        this.readStatus = readStatus;
    }

    /**
     * Unlike the IDs there is no null default here, so unboxing a never-set count to int throws a
     * NullPointerException.
     */
    public Integer getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(Integer rewardCount) {
        this.rewardCount = rewardCount;
    }

    public Long getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(Long studyTime) {
        this.studyTime = studyTime;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset values show as null rather than the 0 or false the
        // getters return. lessonID, readStatus, studyTime and isSync are not included.
        return "bookId = " + bookID + ",userid = " + userID + ",listenStaus =" + listenStatus + ",writeStatus = " + writeStatus + ",seeStatus = " + seeStatus + ",rewardCount = " + rewardCount + "wordId = " + wordID;
    }
}
