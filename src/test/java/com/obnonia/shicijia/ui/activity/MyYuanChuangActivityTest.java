/*
 * Robolectric tests for the screen that lists the signed-in user's own works. Without a session,
 * the screen finishes and starts the login activity. With a session, it loads poems from a local
 * cloud database, opens the comment page, and deletes a poem after a confirmation dialog. On its
 * audio tab it lists recitations saved through Bmob and toggles playback. Each test first calls
 * agree(), then signs in and seeds data, opens the activity, and drives views by id. Asynchronous
 * work is waited out with waitFor or idle.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.Model.AudioWorks;
import com.obnonia.shicijia.util.WxdbUtil;
import com.tencent.wxcloud.LocalWxCloudDb;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UploadFileListener;

import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.valdaria.pth.AppTestSupport.save;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static com.valdaria.pth.AppTestSupport.startWxCloudDb;
import static com.valdaria.pth.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyYuanChuangActivityTest {

    @Test
    public void withoutLoginTheLoginScreenOpens() {
        agree();
        MyYuanChuangActivity page = open(MyYuanChuangActivity.class, new Intent());
        // Two checks are made: the page must finish itself, and the next intent recorded by its
        // shadow must target the login activity.
        assertTrue(page.isFinishing());
        assertEquals(PthLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myPoemsComeFromTheCloudDbCommentOpensAndDeleteAsksFirst() throws Exception {
        agree();
        signIn("13800000001");
        // The test saves no poem itself, so the single row expected below comes from what this
        // started database holds for the signed-in phone. The finally block stops the database
        // even when an assertion fails.
        LocalWxCloudDb db = startWxCloudDb();
        try {
            MyYuanChuangActivity page = open(MyYuanChuangActivity.class, new Intent());
            RecyclerView list = page.findViewById(R.id.works_view);
            // Loading is asynchronous, so the adapter is polled until it reports exactly one item
            // rather than read once.
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            View poem = row(list, 0);
            assertTrue(text(poem).contains("春日") && text(poem).contains("溪边柳色新，燕子过江津。"));
            poem.findViewById(R.id.iv_message).performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(PoemCommentActivity.class.getName(), next.getComponent().getClassName());
            // The comment page is told the poem's kind through the "type" extra, and an own work
            // is expected to pass "create".
            assertEquals("create", next.getStringExtra("type"));

            poem.findViewById(R.id.delete).performClick();
            // Delete does not remove the row directly. It shows an AlertDialog, and the removal
            // happens only after the positive button is pressed.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // idle() lets the delete callback run before the adapter count is checked.
            idle();
            assertEquals(0, list.getAdapter().getItemCount());
            // the cloud database forgets it too, so the next load does not bring it back
            String[] mine = {null};
            // The single-element arrays let the lambdas below write results, since captured locals
            // must be effectively final. mine holds the latest query result, and asking marks a
            // query still in flight.
            boolean[] asking = {false};
            waitFor(() -> {
                // The wait ends as soon as a returned result no longer mentions the deleted title.
                // A result that still contains it clears asking, so the next poll issues a fresh
                // query.
                if (mine[0] != null && !mine[0].contains("春日")) return true;
                // This guard keeps a second query from starting while one is outstanding, because
                // waitFor calls this lambda repeatedly.
                if (!asking[0]) {
                    asking[0] = true;
                    WxdbUtil.getMyYuanChuang("13800000001", result -> { mine[0] = result; asking[0] = false; });
                }
                return false;
            });
        } finally {
            db.stop();
        }
    }

    @Test
    public void audioTabShowsMyRecitationsAndPlaysThem() throws Exception {
        agree();
        PthUser me = signIn("13700000101");
        // A three-byte temp file is enough here because playback goes through ShadowMediaPlayer,
        // which reads no real audio.
        File sound = File.createTempFile("recite", ".m4a");
        Files.write(sound.toPath(), new byte[]{1, 2, 3});
        BmobFile file = new BmobFile(sound);
        file.upload(new UploadFileListener() {
            @Override
            public void done(BmobException e) {
            }
        });
        // The upload listener ignores errors, and idle() lets the upload finish so the file has a
        // URL before it is saved and registered.
        idle();
        AncientPoem poem = new AncientPoem();
        poem.setTitle("静夜思");
        poem.setPoet("李白");
        poem.setDynasty("唐代");
        AudioWorks audio = new AudioWorks();
        audio.setAuthor(me);
        audio.setWorks(file);
        audio.setAncientPoem(save(poem));
        // The length is in seconds: 65 seconds is shown on the row as "01'05''", that is 1 minute
        // and 5 seconds.
        audio.setLength(65);
        save(audio);
        // ShadowMediaPlayer needs media info registered for the exact URL it will be given, here
        // 65000 ms, before a player built on that source can be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getFileUrl()), new ShadowMediaPlayer.MediaInfo(65000, 0));

        MyYuanChuangActivity page = open(MyYuanChuangActivity.class, new Intent());
        TextView audioTab = page.findViewById(R.id.tv_works_audio);
        audioTab.performClick();
        idle();
        // Clicking the audio tab moves the pager to page index 1 and gives the tab the expected
        // text color.
        assertEquals(1, ((ViewPager) page.findViewById(R.id.viewpager_works)).getCurrentItem());
        assertEquals(Color.rgb(193, 51, 50), audioTab.getCurrentTextColor());
        // The audio list is reached through the pager's child at index 1, which assumes the
        // pager's children are in page order.
        RecyclerView list = (RecyclerView) ((ViewPager) page.findViewById(R.id.viewpager_works)).getChildAt(1).findViewById(R.id.works_view);
        View row = row(list, 0);
        // The poet is shown after a slash, and the failure message is the row's full text to ease
        // diagnosis.
        assertTrue(text(row), text(row).contains("静夜思") && text(row).contains("/李白") && text(row).contains("01'05''"));
        ImageView play = row.findViewById(R.id.iv_play);
        play.performClick();
        // The first click switches the icon to pause, and the second switches it back to play, so
        // one button toggles playback.
        assertEquals(R.drawable.ic_recode_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertEquals(R.drawable.ic_audio_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
