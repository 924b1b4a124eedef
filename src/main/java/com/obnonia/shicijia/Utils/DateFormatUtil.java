/*
 * Formats either a millisecond count or a "yyyy-MM-dd HH:mm:ss" string into a pattern the caller
 * chooses.
 */
package com.obnonia.shicijia.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {

    /**
     * The int is taken as milliseconds since the epoch and formatted in the device time zone.
     */
    public static String formatMs(int duration,String format) {
        Date date = new Date(duration);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        //时区可能有误差，结果小时上有误差
        return sdf.format(date);
    }

    public static String formatBmobDate(String dateString, String myFormat) {
        Date date = new Date();
        // An empty, null or unparseable string leaves date at now, so the current time is
        // formatted instead.
        if (dateString != "" && dateString!=null){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                date = sdf.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        return sdf.format(date);
    }
}
