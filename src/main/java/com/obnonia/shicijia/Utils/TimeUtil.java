/*
 * Time helpers: reading the date from a remote server's response, shifting a Date to GMT+8
 * wall-clock time, detecting a new UTC day against a timestamp kept in preferences, and formatting
 * or normalizing yyyy-MM-dd strings.
 */
package com.obnonia.shicijia.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {

    public static Date nowTime = new Date();

    /**
     * Uses the server's Date response header. This is network I/O, so it must not run on the main
     * thread, and any failure falls back to the device clock.
     */
    public static Date getBjTime() {
        Date dateTemp = null;
        URLConnection uc = null;
        try {
            URL url = new URL("http://www.baidu.com");//取得资源对象  ,www.baidu.com
            uc = url.openConnection();//生成连接对象
            uc.connect(); //发出连接
            // getDate returns 0 when the header is absent, which yields the epoch.
            long ld = uc.getDate(); //取得网站日期时间
            dateTemp = new Date(ld);
        } catch (Exception e) {
            e.printStackTrace();
            dateTemp = new Date();
        } finally {
            if (uc instanceof HttpURLConnection) {
                ((HttpURLConnection) uc).disconnect();
            }
        }
        return dateTemp;
    }

    /**
     * Formats in GMT+8 and parses the text back in the default zone, so on a UTC device 00:00 UTC
     * comes back as 08:00 UTC; returns null on a parse error.
     */
    public static Date getTimeToGMT(Date nowTime) {
        Date dateTime1 = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat daf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        daf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String sim = daf.format(nowTime);
        try {
            dateTime1 = sdf.parse(sim);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime1;
    }

    public static boolean isNewDay(Context context, String name) {  //name为SharedPreferences中保存时间的键名
        SharedPreferences sp = context.getSharedPreferences("day", Context.MODE_PRIVATE);
        long oldTime = sp.getLong(name, 0);
        // Both values are cut to UTC midnight, since epoch millis modulo one day counts from UTC.
        // The first call reads 0 and returns true. The truncated current time is stored, so later
        // calls on the same UTC day return false.
        oldTime = oldTime - oldTime % DateUtils.DAY_IN_MILLIS;
        long nowTime = System.currentTimeMillis();
        nowTime = nowTime - nowTime % DateUtils.DAY_IN_MILLIS;

        System.out.println("oldTime = " + oldTime);
        System.out.println("notTime = " + nowTime);
        System.out.println("SECONDS_PER_DAY = " + DateUtils.DAY_IN_MILLIS);
        if ((nowTime - oldTime) >= DateUtils.DAY_IN_MILLIS) {
            System.out.println("isNewDay " + true);
            sp.edit().putLong(name, nowTime).apply();
            return true;
        } else {
            return false;
        }
    }

    public static String getTime(Date current) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置时间格式
        return sdf.format(current);
    }

    /**
     * Parses and then reformats, so single-digit month or day come back zero-padded; returns null
     * when parsing fails.
     */
    public static String getTimeStr(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(str);
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

}
