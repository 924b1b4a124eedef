// Stand-in for the QQ sign-in SDK's error (com.tencent.tauth.UiError): a code and a message.
package com.tencent.tauth;

public class UiError {

    public final int code;
    public final String message;

    public UiError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
