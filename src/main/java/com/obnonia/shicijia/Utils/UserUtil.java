/*
 * Holds update result codes and the user id string used when nobody is logged in.
 */
package com.obnonia.shicijia.Utils;

public class UserUtil {
    public static final int  SUCCESSFUL_UPDATE = 1;
    public static final int  FAILED_UPDATE = 0;
    public static final String unLoginUserId = "unLogin";


    private static final String TAG = "UserUtil";

    private static int STATE_UPDATE;
}
