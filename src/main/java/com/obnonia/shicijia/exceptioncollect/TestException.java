/*
 * Write-only Bmob row: the reporting code fills its six text fields through setters and saves it,
 * and nothing here reads them back. Any field left unset stays null.
 */
package com.obnonia.shicijia.exceptioncollect;

import cn.bmob.v3.BmobObject;

/**
 * One collected error report: device, system and app version, the reporting class and the message.
 */
public class TestException extends BmobObject {
    private String model;
    private String sdk;
    private String release;
    private String version;
    private String className;
    private String message;

    public void setModel(String model) {
        this.model = model;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
