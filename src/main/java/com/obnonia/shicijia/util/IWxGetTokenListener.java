package com.obnonia.shicijia.util;

/**
 * Receives the access token fetched by WxdbUtil.getTokenFromNet, on an OkHttp thread.
 */
public interface IWxGetTokenListener {
    void onGetToken(String token);
}
