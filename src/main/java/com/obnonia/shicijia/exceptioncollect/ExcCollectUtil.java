/*
 * Builds a TestException record from the device model, SDK level, OS release, the app's version
 * name, the simple name of the passed class and the error message, then hands it to Bmob's save
 * with a listener.
 */
package com.obnonia.shicijia.exceptioncollect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

public class ExcCollectUtil {

    public static void collect(Context context, Class clazz, String errorMessage) {
        // Every step sits in this try, including the package lookup that can throw
        // NameNotFoundException, so failures are printed and do not reach the caller.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            TestException testException = new TestException();
            testException.setModel(Build.MODEL);
            testException.setSdk(String.valueOf(Build.VERSION.SDK_INT));
            testException.setRelease(Build.VERSION.RELEASE);
            testException.setVersion(pi.versionName);
            testException.setClassName(clazz.getSimpleName());
            testException.setMessage(errorMessage);
            testException.save(new SaveListener<String>() {
                @Override
                public void done(String s, BmobException e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
