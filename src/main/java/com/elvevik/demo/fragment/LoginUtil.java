/*
 * Opens the login screen, PthLoginActivity, from the given Context with an explicit intent; a null
 * context makes login do nothing.
 */
package com.elvevik.demo.fragment;

import android.content.Context;
import android.content.Intent;

import com.elvevik.demo.activity.PthLoginActivity;

public class LoginUtil {
    /**
     * 登录页面
     */
    public static void login(Context context){
        if (context==null){
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, PthLoginActivity.class);
        context.startActivity(intent);
    }
}
