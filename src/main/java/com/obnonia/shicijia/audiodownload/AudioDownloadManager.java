/*
 * Works out where a lesson's audio file is kept. It uses external storage when that storage is
 * mounted and the user setting allows it, and the app cache directory otherwise.
 */
package com.obnonia.shicijia.audiodownload;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;

import com.obnonia.shicijia.Utils.ShiciSPUtil;

public class AudioDownloadManager {
    private static DownloadManager dManager;
    public static int book1TotalCount;
    public static int book2TotalCount;
    public static final String EVENT_TYPE_UNCOMPRESS_FINISH="uncompressFinish";
    public static final String EVENT_TYPE_UNCOMPRESS_ING="uncompressIng";
    public static final String EVENT_TYPE_UNCOMPRESS_FAIL="uncompressFail";

    public static String getAudioPath(Context context, int type, int bookCode,int lessonId)
    {
        //设置中是否选择把音频存放在SD卡
        boolean audioPathRoof=ShiciSPUtil.getAudioPath(context);
        String audioPath="";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)&& audioPathRoof)
        {
            //如果存储卡可用，并且设置设定在SD卡，则存于SD卡
            audioPath=Environment.getExternalStorageDirectory().getPath()+"/KaiXin/audio/";
        }else
        {
            //如果存储卡不可用，或者设置是不用存于SD卡，则存于内存
            audioPath=context.getCacheDir()+"/audio/";
        }
        // The book code is written in lowercase hex, so book 26, lesson 3 ends in book1a_3. The
        // name is appended directly to the chosen folder.
        audioPath+="book"+Integer.toHexString(bookCode)+"_"+lessonId;

        return audioPath;
    }
}
