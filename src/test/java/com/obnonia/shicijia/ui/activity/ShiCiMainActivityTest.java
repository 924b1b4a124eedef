/*
 * Drives the poetry part's main activity through Robolectric in three areas. The first is
 * bottom-bar paging together with the daily-login credit; the second is the dialog for unread help
 * requests; the third is unpacking of finished audio downloads. Each test gets a fresh
 * ActivityController from build, drives it as far through the lifecycle as it needs, and the After
 * step pauses, stops and destroys it. Data is saved and read through AppTestSupport, and idle is
 * called after each action so that queued callbacks, including Bmob query answers, run before the
 * asserts. Download tests use the shadow DownloadManager and send the completion broadcast by
 * hand.
 */
package com.obnonia.shicijia.ui.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.Credits;
import com.obnonia.shicijia.Model.Help;
import com.obnonia.shicijia.ui.fragment.PersonFragment;
import com.obnonia.shicijia.ui.fragment.PinJianFragment;
import com.valdaria.pth.AppTestSupport;
import com.valdaria.pth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShiCiMainActivityTest {
    /**
     * Made fresh before each test and torn down after it; each test chooses how far through the
     * lifecycle to drive it.
     */
    private ActivityController<ShiCiMainActivity> controller;

    @Before
    public void build() {
        controller = Robolectric.buildActivity(ShiCiMainActivity.class);
    }

    @After
    public void close() {
        // Pause, stop and destroy run in lifecycle order so no activity from one test stays alive
        // into the next.
        controller.pause().stop().destroy();
    }

    /** The view showing the text, searched under root. */
    public static View findText(View root, String text) {
        // Depth-first search with children in index order, so the first match in layout order
        // wins; it returns null when no TextView's text equals text exactly.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bottomBarSwitchesTheFourPagesAndTheDailyLoginIsCredited() {
        PthUser user = AppTestSupport.signIn("13900000001");
        ShiCiMainActivity activity = controller.setup().get();
        AppTestSupport.idle();
        ViewPager pager = activity.findViewById(R.id.fragment_container);
        // Four pages, so the 我的 tab tapped below is the last one, at index 3.
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof PinJianFragment);

        View tab = findText(activity.findViewById(R.id.bottom_navigationbar), "我的");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent(); // the tab around its label
        tab.performClick();
        AppTestSupport.idle();
        // The tab click moves the pager to page 3, and the fragment list then holds a
        // PersonFragment.
        assertEquals(3, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PersonFragment));

        // The award is granted when the activity starts, not by the tab tap, and its toast is
        // still the latest one shown.
        assertEquals("每日登录+10积分", ShadowToast.getTextOfLatestToast());
        // A one-slot array lets the anonymous listener hand the list out, because a captured local
        // must be effectively final.
        List<Credits>[] credits = new List[1];
        BmobQuery<Credits> query = new BmobQuery<>();
        query.addWhereEqualTo("userId", user.getObjectId());
        query.findObjects(new FindListener<Credits>() {
            @Override
            public void done(List<Credits> list, BmobException e) {
                credits[0] = list;
            }
        });
        // The find answer arrives only when queued work runs, so credits[0] stays null until this
        // idle.
        AppTestSupport.idle();
        // Exactly one credit row, worth 10, for this user, matching the +10 in the toast: the
        // daily award is given once.
        assertEquals(1, credits[0].size());
        assertEquals(10, credits[0].get(0).getScore());
    }

    @Test
    public void unreadHelpRequestsAreAnnouncedAndOpenMyHelp() {
        PthUser user = AppTestSupport.signIn("13900000002");
        // a request already read is not counted
        for (boolean read : new boolean[]{false, true}) {
            // With false and then true, one unread row and one read row are saved for the same
            // user, which gives the count of 1 in the dialog.
            Help help = new Help();
            help.setHelp(user);
            help.setHelpRead(read);
            AppTestSupport.save(help);
        }
        AppTestSupport.idle();

        // The activity is built only after the saves, so its count query at start sees both rows.
        ShiCiMainActivity activity = controller.setup().get();
        AppTestSupport.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您收到1条求助信息", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog starts MyHelpActivity with helpType 2, the same value the messages
        // page's help entry passes in PersonFragmentTest.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyHelpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("helpType", 0));
    }

    @Test
    public void helpRequestsCountedAfterTheUserLeftShowNoDialog() {
        PthUser user = AppTestSupport.signIn("13900000003");
        Help help = new Help();
        help.setHelp(user);
        help.setHelpRead(false);
        AppTestSupport.save(help);

        // no visible(), which would run the count's answer before the user goes back
        controller.create().start().postCreate(null).resume().get().onBackPressed();
        AppTestSupport.idle();
        // The count's answer lands after the back press has finished the activity, and no dialog
        // is then shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void finishedAudioDownloadIsUnpackedIntoItsBookFolder() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        controller.setup();
        // The archive name book2_3 decides the target folder, audio/book2_3 under the internal
        // cache, as checked below.
        File zip = new File(app.getExternalCacheDir(), "book2_3.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("0301.mp3"));
            // Five bytes, which the length check below waits for so the test does not read a
            // partly written file.
            out.write("audio".getBytes(StandardCharsets.UTF_8));
        }
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://127.0.0.1/book2_3.zip"))
                .setDestinationUri(Uri.fromFile(zip));
        long id = manager.enqueue(request);
        // The shadow request's status is what the activity gets back for this download id;
        // successful is the case that leads to unpacking.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        // The broadcast carries only the download id, so the file and its status have to be looked
        // up through the manager.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        File unpacked = new File(app.getCacheDir(), "audio/book2_3/0301.mp3");
        // The test polls rather than idling once: first until the file exists, then until it holds
        // all five bytes.
        AppTestSupport.waitFor(unpacked::exists);
        AppTestSupport.waitFor(() -> unpacked.length() == 5);
        assertEquals("audio", new String(Files.readAllBytes(unpacked.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aFailedDownloadOrAnArchiveOfNoBookIsNotUnpacked() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        controller.setup();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Two cases that must be rejected: a book archive whose download failed, and a successful
        // archive whose name is not of the book form.
        for (String name : new String[]{"book2_4.zip", "poemAudio.zip"}) {
            File zip = new File(app.getExternalCacheDir(), name);
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                out.putNextEntry(new ZipEntry("0401.mp3"));
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://127.0.0.1/" + name))
                    .setDestinationUri(Uri.fromFile(zip));
            long id = manager.enqueue(request);
            // Only names starting with book get STATUS_FAILED, so book2_4 fails and poemAudio
            // succeeds.
            shadowOf(request).setStatus(name.startsWith("book") ? DownloadManager.STATUS_FAILED : DownloadManager.STATUS_SUCCESSFUL);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
        AppTestSupport.idle();
        // A fixed wait gives any unpacking that did start time to create the folder before the
        // check below.
        SystemClock.sleep(500);
        // Neither case may create the audio folder at all.
        assertFalse(new File(app.getCacheDir(), "audio").exists());
    }
}
