package com.obnonia.shicijia.util;

/**
 * Receives the raw JSON answer of a cloud database call made by WxdbUtil, on the main thread.
 */
public interface IWxdbUtilListener {
    void onResponse(String result);
}
