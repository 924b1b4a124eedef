/*
 * Opens ShiCiMainActivity on the local cloud database and checks that its recyclerview_find list
 * shows exactly two works: one under 青衫客 with its title 春日 and its line, and 秋夜 under 佚名. Each
 * row's text is read through SocialTestSupport.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.ui.activity.ShiCiMainActivity;
import com.tencent.wxcloud.LocalWxCloudDb;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.startWxCloudDb;
import static com.valdaria.pth.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class YuanChuangFragmentTest {

    @Test
    public void originalsTabListsTheCloudDbWorksWithAuthorOrNoName() throws Exception {
        // The agreement is marked accepted before the activity opens.
        agree();
        LocalWxCloudDb db = startWxCloudDb();
        try {
            ShiCiMainActivity main = open(ShiCiMainActivity.class, new Intent());
            RecyclerView list = main.findViewById(R.id.recyclerview_find);
            // Polls, idling the main looper, until the list holds exactly two rows.
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            String rows = text(row(list, 0)) + text(row(list, 1));
            assertTrue(rows, rows.contains("青衫客|") && rows.contains("|春日|溪边柳色新，燕子过江津。\n"));
            assertTrue(rows, rows.contains("佚名|") && rows.contains("|秋夜|"));
        } finally {
            // The database is stopped even when an assertion above fails.
            db.stop();
        }
    }
}
