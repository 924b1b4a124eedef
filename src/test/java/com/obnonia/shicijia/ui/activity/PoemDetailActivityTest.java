/*
 * Robolectric tests that open PoemDetailActivity with a poem read from the bundled cloud-database
 * seed, as a list screen would. They check what each fragment page shows, how a tab moves the
 * pager, and which screens the comment and share buttons start. seedPoem and open build the
 * activity. page finds a page's view among the fragments attached to the activity, and text reads
 * one TextView. Every test must store its activity in controller, because the @After step pauses,
 * stops and destroys whatever that field holds.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.ui.fragment.DetailAnnotationFragment;
import com.obnonia.shicijia.ui.fragment.DetailAppreciateFragment;
import com.obnonia.shicijia.ui.fragment.DetailContentFragment;
import com.obnonia.shicijia.ui.fragment.DetailTranslateFragment;
import com.obnonia.shicijia.ui.fragment.PoetInfoFragment;
import com.obnonia.shicijia.util.ScrollViewImageUtil;
import com.tencent.wxcloud.LocalWxCloudDb;
import com.valdaria.pth.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PoemDetailActivityTest {
    /**
     * Shared between a test and close(); if a test leaves it null, close() throws a
     * NullPointerException when it dereferences the field.
     */
    private ActivityController<PoemDetailActivity> controller;

    /** A poem of the cloud database's seed, as the lists hand it on. */
    public static AncientPoem seedPoem(String id) {
        // Re-reads the seed JSON from the classpath beside LocalWxCloudDb on each call and walks
        // the "asc_ancient_poem" array. Gson maps the first entry whose "_id" matches onto
        // AncientPoem.
        for (JsonElement poem : JsonParser.parseReader(new InputStreamReader(LocalWxCloudDb.class.getResourceAsStream(
                "wxcloud-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("asc_ancient_poem")) {
            if (poem.getAsJsonObject().get("_id").getAsString().equals(id)) return new Gson().fromJson(poem, AncientPoem.class);
        }
        // An unknown id fails the test with the id as its message instead of returning null.
        throw new AssertionError(id);
    }

    /** Opens the detail as the lists do, with the poem under "data"; closed after the test. */
    public static ActivityController<PoemDetailActivity> open(AncientPoem poem) {
        // setup() drives create, start and resume, so the pager's fragments already have views
        // when the test starts asserting.
        return Robolectric.buildActivity(PoemDetailActivity.class, new Intent().putExtra("data", poem)).setup();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Only fragments currently added to the support FragmentManager are searched, and the first
     * instance of the class wins. A page the pager has not created yet counts as not shown and
     * fails the test.
     */
    private <T extends Fragment> View page(Class<T> type) {
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static String text(View page, int id) {
        // Throws if the id is missing from the page or names a view that is not a TextView.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowTextNotesTranslationAppreciationAndPoetAndCommentsOpen() {
        // 如梦令 has no title: the tabs show its ci pai name
        controller = open(seedPoem("poem011"));
        PoemDetailActivity activity = controller.get();
        View content = page(DetailContentFragment.class);
        assertEquals("如梦令", text(content, R.id.tv_poem_title));
        assertEquals("宋/李清照", text(content, R.id.tv_info));
        // Lines are joined with newlines, each ending in its own punctuation, so the first three
        // lines must match exactly.
        assertTrue(text(content, R.id.tv_poem_content).startsWith("常记溪亭日暮，\n沉醉不知归路。\n兴尽晚回舟，\n"));

        // The annotation container holds one TextView per note; here there are exactly two.
        ViewGroup notes = page(DetailAnnotationFragment.class).findViewById(R.id.ll_annotation);
        Spanned note = (Spanned) ((TextView) notes.getChildAt(0)).getText();
        assertEquals("溪亭：溪边的亭子。", note.toString());
        // The first colour span covers the term and its full-width colon: in "溪亭：溪边的亭子。" it spans
        // "溪亭：" and leaves the gloss uncoloured.
        ForegroundColorSpan red = note.getSpans(0, note.length(), ForegroundColorSpan.class)[0];
        assertEquals("溪亭：", note.subSequence(note.getSpanStart(red), note.getSpanEnd(red)).toString());
        assertEquals(0xFFC13332, red.getForegroundColor());
        assertEquals(2, notes.getChildCount());

        assertTrue(text(page(DetailTranslateFragment.class), R.id.tv_poem_content).startsWith("常记起在溪边亭中游玩到日暮，\n"));

        // Tapping the poet tab moves the pager to index 4, the fifth page, and gives the tab the
        // same colour as the note terms.
        activity.findViewById(R.id.tv_tab_poet).performClick();
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.view_pager_detail)).getCurrentItem());
        assertEquals(0xFFC13332, ((TextView) activity.findViewById(R.id.tv_tab_poet)).getCurrentTextColor());
        View poet = page(PoetInfoFragment.class);
        assertEquals("李清照", text(poet, R.id.tv_poet));
        assertTrue(text(poet, R.id.tv_poet_info).startsWith("李清照（1084－约1155），号易安居士"));
        assertEquals("短短数句写出少女时代的欢快游兴。", text(page(DetailAppreciateFragment.class), R.id.tv_poem_content));

        // The comment button passes the type "ancient" and the whole poem, serialized under
        // "poem".
        activity.findViewById(R.id.ll_comment).performClick();
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoemCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("ancient", comments.getStringExtra("type"));
        assertEquals("poem011", ((AncientPoem) comments.getSerializableExtra("poem")).get_id());
    }

    @Test
    public void aPoemOpenedAfterAnotherClosedShowsItsOwnTextAndPausingKeepsItsLongImageForSharing() {
        // A first detail opened and fully destroyed beforehand must not leak its text into the
        // poem016 screen opened next.
        open(seedPoem("poem001")).pause().stop().destroy();
        controller = open(seedPoem("poem016"));
        View content = page(DetailContentFragment.class);
        assertEquals("江雪", text(content, R.id.tv_poem_title));
        assertTrue(text(content, R.id.tv_poem_content).startsWith("千山鸟飞绝，\n"));

        ViewGroup scroll = content.findViewById(R.id.scroll_c);
        // Pausing makes ScrollViewImageUtil hold a bitmap of the content scroll view. Its height
        // equals the height of the scroll view's child, so the bitmap covers the whole text and
        // not just the visible part.
        controller.pause();
        Bitmap image = ScrollViewImageUtil.getBitmap();
        assertEquals(scroll.getWidth(), image.getWidth());
        assertEquals(scroll.getChildAt(0).getHeight(), image.getHeight());
        controller.resume();

        // Share starts the template screen with from "PoemDetailActivity" and type 1. Because
        // getIntExtra falls back to 0, a missing type would fail the check.
        controller.get().findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ShareModelSelectActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("PoemDetailActivity", share.getStringExtra("from"));
        assertEquals(1, share.getIntExtra("type", 0));
    }
}
