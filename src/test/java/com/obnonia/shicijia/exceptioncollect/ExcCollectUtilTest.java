/*
 * Checks that ExcCollectUtil.collect stores an error as a TestException with the simple class
 * name, the message, Build.MODEL and the SDK level as a string, and that a call with a null class
 * stores nothing and does not throw.
 */
package com.obnonia.shicijia.exceptioncollect;

import android.os.Build;

import com.obnonia.shicijia.widget.TxMatchWriteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import cn.bmob.v3.BmobQuery;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.count;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ExcCollectUtilTest {

    @Test
    public void errorIsStoredWithTheDeviceAndTheClassNameAndNullsAreSwallowed() {
        ExcCollectUtil.collect(RuntimeEnvironment.getApplication(), TxMatchWriteView.class, "judge error -3");
        ExcCollectUtil.collect(RuntimeEnvironment.getApplication(), null, "no class");
        // Lets the queued saves finish before the store is queried.
        idle();
        BmobQuery<TestException> stored = new BmobQuery<>();
        stored.addWhereEqualTo("className", "TxMatchWriteView");
        stored.addWhereEqualTo("message", "judge error -3");
        stored.addWhereEqualTo("model", Build.MODEL);
        stored.addWhereEqualTo("sdk", String.valueOf(Build.VERSION.SDK_INT));
        assertEquals(1, count(TestException.class, stored));
        // One record in the whole table shows that the null-class call was dropped.
        assertEquals(1, count(TestException.class, new BmobQuery<TestException>()));
    }
}
