/*
 * Checks mobile-number text against a regular expression and masks the middle of long strings for
 * display.
 */
package com.obnonia.shicijia.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Util method for String
 */

public class StringUtils {

    // 验证手机格式
    public static boolean isPhoneNumber(String number) {
        // "[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，
        // 有9位。
        String phoneRegex = "^1[34578]\\d{9}$";
        Pattern p = Pattern.compile(phoneRegex);
        Matcher m = p.matcher(number);
        return m.matches();
    }

    /**
     * Keeps the first three chars and everything from index 7, so "abcdefghijk" becomes
     * "abc****hijk"; null gives "", and strings of 10 chars or fewer come back unchanged.
     */
    public static String safeHideMiddle(String s) {
        if (s == null) {
            return "";
        } else if (s.length() > 10) {
            return s.substring(0,3).concat("****")
                    .concat(s.substring(7));
        } else {
            return s;
        }
    }
}
