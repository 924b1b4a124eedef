/*
 * Device and app helpers: a device identifier read from the telephony service with ANDROID_ID as
 * the fallback, a one-time unpacking of two zipped assets into the app's private files directory,
 * and a cached app version code. copyAssetFile checks each target .dat file and unpacks its zip
 * only when that file is missing. Each zip entry is written out under its own name.
 */
package com.obnonia.shicijia.Utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DeviceUtil {
    /**
     * Cache for getVersionCode, where -1 means the code has not been read yet.
     */
    static int version=-1;

    /**
     * 获取设备ID
     *
     * @param context Context
     * @return DEVICE_ID(IMEI)
     */
    public static String getDeviceId(Context context) {

        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // When the telephony service returns no id, the Settings.Secure ANDROID_ID string is used
        // instead.
        String deviceId = telephonyManager.getDeviceId();
        if (deviceId==null){
            deviceId=Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    /** * ASSETS 的文件拷贝至data/data 下 * * @param context */
    public static synchronized void copyAssetFile( final Context context) {
        String filesDir = context.getApplicationContext().getFilesDir().getAbsolutePath();
        File file =new File(filesDir+"/gb2312kp.dat");
        if (!file.exists()) {
            unCompressZipfile(context,"gb2312kp.zip");
        }
        file =new File(filesDir+"/kc3j.dat");
        if (!file.exists()) {
            unCompressZipfile(context,"kc3j.zip");
        }
    }

    private static void unCompressZipfile(Context context, String fileName){
        InputStream is = null;
        ZipInputStream zip = null;
        FileOutputStream fos = null;
        String current = null;
        try {
            is = context.getAssets().open(fileName);
        zip=new ZipInputStream(is);
        while(true) {
            ZipEntry mZipEntry = zip.getNextEntry();
            if (mZipEntry == null)
                break;
            String szName = mZipEntry.getName();
            current = szName;
            // Each entry is written to the files directory under its entry name, replacing any
            // earlier file of that name.
            fos = context.openFileOutput(szName, Context.MODE_PRIVATE);
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = zip.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            fos.flush();
            fos.close();
            fos = null;
            // current is cleared only after an entry is fully written. On an IOException it
            // therefore names just the partial file, which the catch deletes so that the next
            // copyAssetFile retries it.
            current = null;
            zip.closeEntry();
        }
    }catch(IOException e){
        Log.e("ksense","unzip error!!!");
        if (current != null) {
            closeQuietly(fos);
            fos = null;
            context.deleteFile(current);
        }
    } finally {
        closeQuietly(fos);
        closeQuietly(zip);
        closeQuietly(is);
    }
    }

    /**
     * Close errors are swallowed so that cleanup in finally cannot replace the outcome of the
     * unzip.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        // Only a positive code is cached. After a lookup failure, -1 is returned and the next call
        // tries again.
        if(version>0){
            return version;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),0);
            version= pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
