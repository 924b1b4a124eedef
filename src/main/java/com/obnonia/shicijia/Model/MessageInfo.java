package com.obnonia.shicijia.Model;

/**
 * One message row; avatar is a drawable resource id written as a decimal string.
 */
public class MessageInfo {
    private String avatar;
    private String nickName;
    private String message;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
