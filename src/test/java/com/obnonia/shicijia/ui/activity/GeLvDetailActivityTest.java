/*
 * Loads the 如梦令 pattern record through a Bmob query and passes it to the pattern detail screen
 * under the gelv extra. The screen must then show the pattern's name and its detail text.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.obnonia.shicijia.Model.GeLv;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GeLvDetailActivityTest {

    @Test
    public void patternNameAndDetailShow() {
        List<GeLv> found = new ArrayList<>();
        // Results are collected in the callback, and found is read only after idle. found.get(0)
        // fails if no record with that name is stored.
        new BmobQuery<GeLv>().addWhereEqualTo("name", "如梦令").findObjects(new FindListener<GeLv>() {
            @Override
            public void done(List<GeLv> list, BmobException e) {
                found.addAll(list);
            }
        });
        idle();
        GeLvDetailActivity screen = Robolectric.buildActivity(GeLvDetailActivity.class,
                new Intent().putExtra("gelv", found.get(0))).setup().get();
        assertEquals("如梦令", ((TextView) screen.findViewById(R.id.tv_cipai)).getText().toString());
        // The expected detail comes from the fetched record itself, so the check holds for
        // whatever detail text is stored.
        assertEquals(found.get(0).getDetail(), ((TextView) screen.findViewById(R.id.tv_ci_detail)).getText().toString());
    }
}
