package com.valdaria.pth;

import android.os.Looper;
import android.os.SystemClock;

import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.util.WxdbUtil;
import com.tencent.wxcloud.LocalWxCloudDb;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobSMS;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.SaveListener;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the main looper, a signed-in user, the local cloud databases. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Runs what is queued on the main thread (the Bmob stand-in's callbacks among them). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers from OkHttp threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            SystemClock.sleep(20);
        }
    }

    /** The agreement dialog answered with 同意. */
    public static void agree() {
        SPUtil.setAgreeTrue(RuntimeEnvironment.getApplication());
    }

    /** Signs in (or registers) the phone number through the SMS code, as the login screen does. */
    public static PthUser signIn(String phone) {
        BmobSMS.requestSMSCode(phone, "诗词和普通话", new QueryListener<Integer>() {
            @Override
            public void done(Integer smsId, BmobException e) {
            }
        });
        idle();
        BmobUser.signOrLoginByMobilePhone(phone, BmobSMS.lastCode(phone), new LogInListener<BmobUser>() {
            @Override
            public void done(BmobUser user, BmobException e) {
            }
        });
        idle();
        return BmobUser.getCurrentUser(PthUser.class);
    }

    /** Starts the local WeChat cloud database and points WxdbUtil at it; stop it after the test. */
    public static LocalWxCloudDb startWxCloudDb() throws Exception {
        LocalWxCloudDb db = LocalWxCloudDb.start();
        WxdbUtil.API_URL = db.url();
        return db;
    }

    /** Saves the row through the Bmob stand-in and waits for the answer. */
    public static <T extends BmobObject> T save(T row) {
        row.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
            }
        });
        idle();
        assertNotNull("not saved", row.getObjectId());
        return row;
    }

    /** How many rows of the table the query matches now. */
    public static <T> int count(Class<T> table, BmobQuery<T> query) {
        final int[] n = {-1};
        query.count(table, new CountListener() {
            @Override
            public void done(Integer count, BmobException e) {
                n[0] = count == null ? -1 : count;
            }
        });
        idle();
        return n[0];
    }
}
