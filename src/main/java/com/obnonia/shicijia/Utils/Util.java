/*
 * Android helpers: starting an activity by class, toggling dark status-bar icons through
 * reflection, rendering a view into a Bitmap, queueing a download and registering a file with the
 * media store. Downloads go through one DownloadManager that is cached in a static field on first
 * use. Each enqueued id is saved under a single key in the DOWNLOADAUDIO preferences file, so only
 * the latest id is kept.
 */
package com.obnonia.shicijia.Utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Util {
    /**
     * Starts the given activity class with an explicit intent that carries no extras or flags.
     */
    public static void skipActivity(Context context, Class aClass) {
        Intent intent = new Intent();
        intent.setClass(context,aClass);
        context.startActivity(intent);
    }

    /**
     * 设置MIUI状态栏黑色字体图标
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            // If MiuiWindowManager$LayoutParams, its field or setExtraFlags is missing, the
            // exception is swallowed and false is returned; true means the reflective call went
            // through.
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its own wanted size, then lays it out at
     * 0,0 with that size, which changes the view's bounds. The bitmap is built from the drawing
     * cache before caching is turned off again.
     */
    public static Bitmap getBitmap(View view) {

        // 销毁缓存
        view.destroyDrawingCache();
        //设置缓存
        view.setDrawingCacheEnabled(true);
        //手动的进行测量操作
        view.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        //强制的进行布局操作，layout
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());

    /*
     * getDrawingCache().  复制View当前的图片到 flipedBitmap 里
     */
        Bitmap flipedBitmap = Bitmap.createBitmap(view
                .getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return flipedBitmap;
    }


    /**
     * Set from the context of the first downLoad call and reused by later calls.
     */
    private static DownloadManager downloadManager;
    public static final String DOWNLOADAUDIO = "DOWNLOADAUDIO";

    /**
     * Queues url for download to localName inside the external public directory localPath, with a
     * notification that stays after completion.
     */
    public static void downLoad(Context context,String url,String localPath,String localName) {
        Toasty.info(context, "正在下载", Toast.LENGTH_SHORT).show();
        if (downloadManager == null){
            downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // 设置允许使用的网络类型，这里是移动网络和wifi都可以
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        String state = Environment.getExternalStorageState();
        state.equals(Environment.MEDIA_MOUNTED);
        try{
            request.setDestinationInExternalPublicDir(localPath, localName);
        } catch (Exception e){
        }

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        //设置为可见和可管理
        request.setVisibleInDownloadsUi(true);
        //设置为可被媒体扫描器找到
        request.allowScanningByMediaScanner();

        // enqueue returns the id used to query or cancel this download, and saving it below
        // overwrites the single "downLoadId" entry.
        long downLoadId = downloadManager.enqueue(request);

        SharedPreferences mySharePreferences = context.getApplicationContext().getSharedPreferences(
                DOWNLOADAUDIO, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharePreferences.edit();
        editor.putLong("downLoadId", downLoadId);
        editor.apply();

    }

    //更新媒体库
    public static void fileScan(Context context,ContentResolver contentResolver,File file) {
        // Inserts the file into the image media store, then broadcasts a scan request for its Uri;
        // a FileNotFoundException from the insert is printed and the broadcast is skipped.
        try {
            MediaStore.Images.Media.insertImage(contentResolver, file.getAbsolutePath(),
                    file.getName(), null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
