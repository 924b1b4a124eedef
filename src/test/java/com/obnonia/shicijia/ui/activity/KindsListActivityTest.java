/*
 * Checks the category poem list screen against a cloud database instance that is started before
 * each test and stopped after it. With a category extra the screen must show the category name,
 * load five poems whose titles match an expected set, and open a tapped poem in the detail screen
 * with that poem as data. Without the extra it must load nothing and close on the back control.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.AncientPoem;
import com.tencent.wxcloud.LocalWxCloudDb;
import com.valdaria.pth.AppTestSupport;
import com.valdaria.pth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KindsListActivityTest {
    /**
     * Set by startDb before each test and stopped by stopDb after it.
     */
    private LocalWxCloudDb db;

    @Before
    public void startDb() throws Exception {
        db = AppTestSupport.startWxCloudDb();
    }

    @After
    public void stopDb() {
        db.stop();
    }

    /** Lays the list out; true once it shows that many rows. */
    static boolean shows(RecyclerView list, int rows) {
        // Measure and layout run again on every call, so rows added by a late load become
        // children; 1600 pixels of height gives the list room for them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.getChildCount() == rows;
    }

    @Test
    public void aCategoryListsItsPoemsAndOpensOneInDetail() {
        KindsListActivity activity = Robolectric.buildActivity(KindsListActivity.class,
                new Intent().putExtra("YI_XIANG", "饮酒")).setup().get();
        assertEquals("饮酒", ((TextView) activity.findViewById(R.id.tv_kinds)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview_kinds_item);
        AppTestSupport.waitFor(() -> shows(list, 5));
        // Titles are compared as a set, so the order in which the database returns poems does not
        // matter.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(Set.of("月下独酌", "清明", "水调歌头·明月几时有", "", "江城子·密州出猎"), titles);

        list.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoemDetailActivity.class.getName(), detail.getComponent().getClassName());
        AncientPoem poem = (AncientPoem) detail.getSerializableExtra("data");
        // The poem in the detail intent must be the one in the tapped first row, and it must carry
        // content.
        assertEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString(), poem.getTitle());
        assertTrue(poem.getContent().length() > 0);
    }

    @Test
    public void withoutACategoryNothingIsAskedAndBackCloses() {
        KindsListActivity activity = Robolectric.buildActivity(KindsListActivity.class).setup().get();
        // The sleep and idle give any pending load time to finish, so an empty adapter shows that
        // nothing was loaded, not that the load had not finished yet.
        SystemClock.sleep(300);
        AppTestSupport.idle();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerview_kinds_item)).getAdapter().getItemCount());
        // The back control is found by its visible text.
        ShiCiMainActivityTest.findText(activity.getWindow().getDecorView(), "返回").performClick();
        assertTrue(activity.isFinishing());
    }
}
