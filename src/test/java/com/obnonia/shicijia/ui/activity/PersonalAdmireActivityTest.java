/*
 * Checks that the admire list shows goods other users gave to the signed-in user's works, with the
 * giver's masked phone. It also checks that the settings entry opens AdmireSettingActivity.
 */
package com.obnonia.shicijia.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.*;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.save;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PersonalAdmireActivityTest {

    /**
     * Saves a work with both the author pointer and the author's objectId set, using a fixed
     * two-line content.
     */
    private static YuanChuang work(PthUser author, String title) {
        YuanChuang work = new YuanChuang();
        work.setAuthor(author);
        work.setAuthorObjectId(author.getObjectId());
        work.setTitle(title);
        work.setContent("白日依山尽。黄河入海流。");
        return save(work);
    }

    @Test
    public void likesOfMyWorksAreListed() {
        PthUser poet = signIn("13812345678");
        YuanChuang mine = work(poet, "登鹳雀楼");
        PthUser reader = signIn("13900000000");
        YuanChuang theirs = work(reader, "别人的诗");
        for (YuanChuang liked : new YuanChuang[]{mine, theirs}) {
            Good good = new Good();
            // The Good id follows the same work-id-plus-user-id key as elsewhere.
            good.setId(liked.getObjectId() + reader.getObjectId());
            good.setWorksBean(liked);
            good.setUser(reader);
            save(good);
        }
        // Signing back in makes the poet the current user, whose received goods the screen should
        // list.
        signIn("13812345678");

        PersonalAdmireActivity screen = Robolectric.buildActivity(PersonalAdmireActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.works_view);
        // The RecyclerView has no child rows until it is laid out, so getChildAt would return null
        // without this.
        layOut(list);
        // The reader's good on their own work must be left out, so a single row remains.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("登鹳雀楼", ((TextView) row.findViewById(R.id.tv_poem_title)).getText().toString());
        assertEquals("139****0000", ((TextView) row.findViewById(R.id.toAdmire_name)).getText().toString());
        tap(screen, "设置");
        assertEquals("AdmireSettingActivity", nextName());
    }
}
