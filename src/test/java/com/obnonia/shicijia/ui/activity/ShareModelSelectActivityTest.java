/*
 * Tests ShareModelSelectActivity, the screen that lays a poem out on share templates. Before each
 * test a local cloud database is started and a user signed in. A 五言绝句 is then written in
 * ChuangZuoShiActivity, and the intent its 发布 button starts is kept in publish. Most tests open
 * the screen with that intent; the rest build one by hand. The tests cover template text,
 * thumbnails, recolouring, an own background via pick and crop through the Pictures provider,
 * publishing, sharing with points, long poems, the detail screen's long image, and the storage
 * request behind ll_share_qq.
 */
package com.obnonia.shicijia.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.Model.Credits;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.ui.fragment.ModelDuanWuTwo;
import com.obnonia.shicijia.ui.fragment.ModelFive;
import com.obnonia.shicijia.ui.fragment.ModelFour;
import com.obnonia.shicijia.ui.fragment.ModelOne;
import com.obnonia.shicijia.ui.view.ColorPickView;
import com.obnonia.shicijia.util.ScrollViewImageUtil;
import com.obnonia.shicijia.util.WxdbUtil;
import com.tencent.wxcloud.LocalWxCloudDb;
import com.valdaria.pth.AppTestSupport;
import com.valdaria.pth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareModelSelectActivityTest {

    /**
     * Four lines of five characters, written one per line field in the editor.
     */
    private static final String[] POEM = {"白日依山尽", "黄河入海流", "欲穷千里目", "更上一层楼"};
    private LocalWxCloudDb db;
    /**
     * Captured from the editor, never started; each test passes it to open() itself.
     */
    private Intent publish;

    /** Writes a 五言绝句 in the editor and taps 发布, which hands the poem to the template screen. */
    @Before
    public void writePoem() throws Exception {
        db = AppTestSupport.startWxCloudDb();
        AppTestSupport.agree();
        AppTestSupport.signIn("13800000031");
        // The "GELV" extra selects the pattern whose line fields the editor builds.
        ChuangZuoShiActivity editor = Robolectric.buildActivity(ChuangZuoShiActivity.class,
                new Intent().putExtra("GELV", "五言绝句")).setup().get();
        ((EditText) editor.findViewById(R.id.edt_title)).setText("登鹳雀楼");
        // The line inputs begin at child index 2, so POEM[0..3] go into children 2 to 5.
        LinearLayout lines = editor.findViewById(R.id.ll_lines);
        for (int i = 0; i < POEM.length; i++) {
            ((EditText) lines.getChildAt(2 + i)).setText(POEM[i]);
        }
        editor.findViewById(R.id.tv_publish).performClick();
        publish = shadowOf(editor).getNextStartedActivity();
    }

    @After
    public void stopDb() {
        db.stop();
    }

    /** Opens the template screen; the storage request it makes on entry is left unanswered. */
    private ShareModelSelectActivity open(Intent intent) {
        // After setup, idle runs posted work. clearNextStartedActivities then drops anything the
        // screen started on entry, so a later getNextStartedActivity sees only what the test
        // itself triggers.
        ShareModelSelectActivity screen = Robolectric.buildActivity(ShareModelSelectActivity.class, intent).setup().get();
        AppTestSupport.idle();
        shadowOf(screen).clearNextStartedActivities();
        return screen;
    }

    private static <T extends Fragment> T page(ShareModelSelectActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /**
     * Queries Credits by type, lets the listener fill the list during idle, and returns the list,
     * which stays empty if no callback arrives.
     */
    private static List<Credits> credits(int type) {
        List<Credits> found = new ArrayList<>();
        new BmobQuery<Credits>().addWhereEqualTo("type", type).findObjects(new FindListener<Credits>() {
            @Override
            public void done(List<Credits> list, BmobException e) {
                found.addAll(list);
            }
        });
        AppTestSupport.idle();
        return found;
    }

    @Test
    public void templatesShowThePoemAndThumbnailsPickThem() {
        ShareModelSelectActivity screen = open(publish);
        ModelOne one = page(screen, ModelOne.class);
        assertEquals("登鹳雀楼", text(one, R.id.tv_title));
        // ModelOne shows each line on its own with punctuation added: "，" after the first line and
        // "。" after the last.
        assertEquals("白日依山尽，", text(one, R.id.tv_one));
        assertEquals("更上一层楼。", text(one, R.id.tv_four));
        // The fourth thumbnail turns the pager to index 3 and marks itself selected. ModelFour
        // pairs two lines in one view: "白日依山尽，黄河入海流。".
        screen.findViewById(R.id.rl_fourth).performClick();
        AppTestSupport.idle();
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.viewpager_model)).getCurrentItem());
        assertTrue(screen.findViewById(R.id.rl_fourth).isSelected());
        assertEquals("白日依山尽，黄河入海流。", text(page(screen, ModelFour.class), R.id.tv_one));
    }

    @Test
    public void pickedColourRecoloursTheCurrentTemplate() {
        ShareModelSelectActivity screen = open(publish);
        screen.findViewById(R.id.iv_change_color).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickView wheel = dialog.findViewById(R.id.color_pick_view);
        // The wheel must be laid out at 300 by 300 so the touch at x 290, y 150, near the right
        // edge at mid height, maps to a colour. The test expects Color.RED from that point.
        wheel.layout(0, 0, 300, 300);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 290, 150, 0));
        // Confirming applies the colour to the template currently shown, ModelOne, whose title
        // text takes it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        ModelOne one = page(screen, ModelOne.class);
        assertEquals(Color.RED, ((TextView) one.getView().findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    /** The media store as the crop step reads it: the cropped picture's file path. */
    public static class Pictures extends ContentProvider {
        /**
         * Set by the test before the provider is registered; every query returns it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri, projection, selection and order and always returns one row whose
            // DATA column holds path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void ownBackgroundFillsTheFifthTemplate() throws Exception {
        // A 48 by 86 picture written to the cache dir; Pictures reports its path.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bg.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(48, 86, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Pictures.path = picture.getPath();
        Robolectric.setupContentProvider(Pictures.class, "media");
        // Granting storage up front means the background flow does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareModelSelectActivity screen = open(publish);
        // The fifth thumbnail shows tv_for_click and starts an ACTION_PICK for a picture.
        screen.findViewById(R.id.rl_five).performClick();
        AppTestSupport.idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_for_click).getVisibility());
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri chosen = Uri.parse("content://media/external/images/media/7");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(244, crop.getIntExtra("aspectX", 0));
        // the crop app writes the cropped picture to the output it is given, not over the photo
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotEquals(chosen, output);
        // Writes a 24 by 43 picture to the crop output as the crop app would.
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(24, 43, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        ModelFive five = page(screen, ModelFive.class);
        ImageView background = five.getView().findViewById(R.id.iv_bg);
        // The width of 24 matches the picture written to the crop output, not the 48-wide picture
        // that was picked.
        assertEquals(24, ((BitmapDrawable) background.getDrawable()).getBitmap().getWidth());
        assertEquals("登鹳雀楼", text(five, R.id.tv_title));
        assertEquals("白日依山尽，黄河入海流。", text(five, R.id.tv_one));
    }

    @Test
    public void publishStoresTheWorkAndCreditsPoints() {
        ShareModelSelectActivity screen = open(publish);
        // ll_share_aishici publishes: a toast, one Credits row of type 1 worth 10 points, the
        // FINISH_VERSE_ACTIVITY result code, and the screen finishing.
        screen.findViewById(R.id.ll_share_aishici).performClick();
        AppTestSupport.idle();
        assertEquals("发布作品+10积分", ShadowToast.getTextOfLatestToast());
        // Each call to credits() runs a fresh query rather than reusing a list.
        assertEquals(1, credits(1).size());
        assertEquals(10, credits(1).get(0).getScore());
        assertEquals(ShareModelSelectActivity.FINISH_VERSE_ACTIVITY, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        // The work goes out on a network thread: ask again until it has arrived.
        String[] answer = {""};
        // answer starts as "", so the first poll sends a query. A reply without 白日 resets answer
        // to null and queries again. While answer is null a query is in flight, so no second one
        // is sent.
        AppTestSupport.waitFor(() -> {
            if (answer[0] != null && !answer[0].contains("白日")) {
                answer[0] = null;
                WxdbUtil.getMyYuanChuang("13800000031", result -> answer[0] = result);
            }
            return answer[0] != null && answer[0].contains("白日");
        });
        // The stored content joins the punctuated lines with no separator between them.
        assertTrue(answer[0], answer[0].contains("白日依山尽，黄河入海流。欲穷千里目，更上一层楼。"));
        assertTrue(answer[0].contains("五言绝句"));
        List<YuanChuang> works = new ArrayList<>();
        // The Bmob side must also hold the work as a non-draft with its title.
        new BmobQuery<YuanChuang>().addWhereEqualTo("isDraft", false).findObjects(new FindListener<YuanChuang>() {
            @Override
            public void done(List<YuanChuang> list, BmobException e) {
                works.addAll(list);
            }
        });
        AppTestSupport.idle();
        assertEquals("登鹳雀楼", works.get(0).getTitle());
    }

    @Test
    public void shareStartsAChooserAndCreditsPoints() {
        ShareModelSelectActivity screen = open(publish);
        // ll_share_weixin wraps a send intent carrying the title as subject in a chooser, and adds
        // a Credits row of type 2 worth 5 points.
        screen.findViewById(R.id.ll_share_weixin).performClick();
        AppTestSupport.idle();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("登鹳雀楼", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(1, credits(2).size());
        assertEquals(5, credits(2).get(0).getScore());
        assertEquals("分享好友+5积分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPoemFromElsewhereFillsBothColumnsAndSplitsALongTitle() {
        ArrayList<String> sentences = new ArrayList<>();
        // Ten sentences, "第1句" to "第10句", so the layout needs both columns.
        for (int i = 1; i <= 10; i++) {
            sentences.add("第" + i + "句");
        }
        ShareModelSelectActivity screen = open(new Intent().putExtra("title", "春江花月夜长题")
                .putStringArrayListExtra("content", sentences).putExtra("authorPhone", "13800000031"));
        ModelOne one = page(screen, ModelOne.class);
        // ModelOne places sentence 2 in tv_one_c and sentence 5 in tv_three, and masks authorPhone
        // as 138****0031.
        assertEquals("第2句", text(one, R.id.tv_one_c));
        assertEquals("第5句", text(one, R.id.tv_three));
        assertEquals("138****0031", text(one, R.id.tv_author));
        ModelDuanWuTwo two = page(screen, ModelDuanWuTwo.class);
        // ModelDuanWuTwo splits the 7-character title after 6 characters: "春江花月夜长" plus "题".
        assertEquals("春江花月夜长", text(two, R.id.tv_title_1));
        assertEquals("题", text(two, R.id.tv_title_2));
    }

    @Test
    public void longImageFromPoemDetailShowsOnlyThatImage() {
        ScrollView scroll = new ScrollView(RuntimeEnvironment.getApplication());
        TextView body = new TextView(RuntimeEnvironment.getApplication());
        body.setText("床前明月光");
        scroll.addView(body);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 300, 300);
        // Snapshots a laid-out 300 by 300 scroll view. The screen must then show this very bitmap
        // in long_share_img.
        Bitmap snapshot = ScrollViewImageUtil.getBitmapByView(scroll, null, null);
        // Mirrors the detail screen's share intent: from "PoemDetailActivity" with type 1.
        ShareModelSelectActivity screen = open(new Intent().putExtra("from", "PoemDetailActivity")
                .putExtra("type", 1).putExtra("title", "静夜思"));
        // In this mode the publish button is gone, the mould is invisible, the colour button is
        // gone and the pager has one page.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_share_aishici).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.mould).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_change_color).getVisibility());
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager_model)).getAdapter().getCount());
        ImageView image = screen.findViewById(R.id.long_share_img);
        assertEquals(snapshot, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void qqShareWaitsForStorageAndWarnsWhenRefused() {
        ShareModelSelectActivity screen = open(publish);
        screen.findViewById(R.id.ll_share_qq).performClick();
        // ll_share_qq asks for storage with request code 2. The test answers by calling
        // onRequestPermissionsResult directly: a denial shows a warning toast, and a later grant
        // goes on to start a chooser.
        assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("授权失败，部分内容将无法分享", ShadowToast.getTextOfLatestToast());
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
