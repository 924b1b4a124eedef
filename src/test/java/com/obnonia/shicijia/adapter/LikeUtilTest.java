/*
 * Robolectric tests that tap the like row on PoemDetailActivity, or call LikeUtil directly, then
 * check the toast, the heart icon and the like records held by a local cloud database. Each test
 * starts a fresh database in start; stop destroys every opened screen and then stops the database.
 * The tests expect one record per user whose poem_id is a comma-joined list of liked ids. They
 * also read and reset LikeUtil's static likeRecordId and likedPoemIdList, which newStart clears to
 * act like a relaunch of the app.
 */
package com.obnonia.shicijia.adapter;

import android.os.SystemClock;
import android.widget.ImageView;

import com.obnonia.shicijia.ui.activity.PoemDetailActivity;
import com.obnonia.shicijia.ui.activity.PoemDetailActivityTest;
import com.tencent.wxcloud.LocalWxCloudDb;
import com.valdaria.pth.AppTestSupport;
import com.valdaria.pth.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobUser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Liking poems on their detail screen: the user's record in the cloud collection asc_poem_like. */
@RunWith(RobolectricTestRunner.class)
public class LikeUtilTest {
    private static final String PHONE = "13900000010";
    private LocalWxCloudDb db;
    /**
     * Controllers of every detail screen a test opened, kept so stop can tear them all down after
     * the test.
     */
    private final List<ActivityController<PoemDetailActivity>> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        db = AppTestSupport.startWxCloudDb();
    }

    @After
    public void stop() {
        // Each opened screen goes through pause, stop and destroy so that no activity is left
        // running into the next test.
        opened.forEach(controller -> controller.pause().stop().destroy());
        db.stop();
    }

    /** The store's like records, read over the database's HTTP API. */
    private List<JSONObject> records() {
        try {
            OkHttpClient client = new OkHttpClient();
            // First call: fetch an access token from cgi-bin/token, which the query call needs as
            // a URL parameter.
            String token = new JSONObject(client.newCall(new Request.Builder().url(db.url() + "cgi-bin/token").build())
                    .execute().body().string()).getString("access_token");
            // The query asks for up to 100 records of asc_poem_like in env test, far more than any
            // test here creates.
            String body = new JSONObject().put("env", "test")
                    .put("query", "db.collection('asc_poem_like').limit(100).get()").toString();
            JSONArray data = new JSONObject(client.newCall(new Request.Builder()
                    .url(db.url() + "tcb/databasequery?access_token=" + token)
                    .post(RequestBody.create(MediaType.parse("application/json"), body)).build())
                    .execute().body().string()).getJSONArray("data");
            List<JSONObject> records = new ArrayList<>();
            // Each entry of data is a JSON string rather than an object, so it is parsed a second
            // time into its own JSONObject.
            for (int i = 0; i < data.length(); i++) records.add(new JSONObject(data.getString(i)));
            return records;
        } catch (Exception e) {
            // Any network or parse failure is turned into an AssertionError so that it fails the
            // test.
            throw new AssertionError(e);
        }
    }

    private PoemDetailActivity like(String poemId) {
        // Seeds a poem with this id, opens its detail screen, keeps the controller for teardown
        // and taps the like row. The activity is returned so the caller can check its icon.
        ActivityController<PoemDetailActivity> controller = PoemDetailActivityTest.open(PoemDetailActivityTest.seedPoem(poemId));
        opened.add(controller);
        controller.get().findViewById(R.id.ll_like).performClick();
        return controller.get();
    }

    private static int icon(PoemDetailActivity activity) {
        // Reads the resource the like ImageView's drawable was created from: ic_love_select when
        // liked, ic_love when not.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId();
    }

    private void waitForRecord(String poemIds) {
        // Polls until the store holds exactly one record whose poem_id equals the expected list;
        // for example, liking poem001 and then poem002 should give "poem001,poem002". A second
        // record keeps the poll from passing.
        AppTestSupport.waitFor(() -> {
            List<JSONObject> records = records();
            return records.size() == 1 && records.get(0).optString("poem_id").equals(poemIds);
        });
    }

    @Test
    public void likingAPoemAddsTheUsersRecordAndTheNextLikeUpdatesIt() {
        AppTestSupport.signIn(PHONE);
        PoemDetailActivity first = like("poem001");
        assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_love_select, icon(first));
        waitForRecord("poem001");
        assertEquals(PHONE, records().get(0).optString("phone"));
        // Waits until LikeUtil knows the record's id, so the next like is expected to update that
        // record rather than add a new one.
        AppTestSupport.waitFor(() -> LikeUtil.likeRecordId != null);

        like("poem002");
        waitForRecord("poem001,poem002");
    }

    @Test
    public void aSecondTapCancelsTheLikeAndANewStartReadsTheRecordBack() {
        AppTestSupport.signIn(PHONE);
        like("poem001");
        waitForRecord("poem001");
        AppTestSupport.waitFor(() -> LikeUtil.likeRecordId != null);
        like("poem002");
        waitForRecord("poem001,poem002");

        // Liking poem001 a second time removes it: the toast and icon switch to the cancelled
        // state, and the list drops to "poem002".
        PoemDetailActivity again = like("poem001");
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_love, icon(again));
        waitForRecord("poem002");

        // newStart empties the static state, so the liked list can only come back by
        // initLikedPoemIdList reading the stored record.
        newStart();
        LikeUtil.initLikedPoemIdList(RuntimeEnvironment.getApplication());
        AppTestSupport.waitFor(() -> LikeUtil.hasLike("poem002"));
        assertEquals(List.of("poem002"), LikeUtil.likedPoemIdList);
        ActivityController<PoemDetailActivity> shown = PoemDetailActivityTest.open(PoemDetailActivityTest.seedPoem("poem002"));
        opened.add(shown);
        // The new screen shows the filled heart based only on the reloaded list.
        assertEquals(R.drawable.ic_love_select, icon(shown.get()));
    }

    @Test
    public void twoQuickLikesKeepOneRecord() {
        AppTestSupport.signIn(PHONE);
        // Two adds are issued back to back, before likeRecordId is known, and must still leave a
        // single record.
        LikeUtil.addLike(RuntimeEnvironment.getApplication(), "poem001");
        LikeUtil.addLike(RuntimeEnvironment.getApplication(), "poem002");
        AppTestSupport.waitFor(() -> LikeUtil.likeRecordId != null);
        // The one-second pause gives a late second insert time to arrive before the count is
        // taken.
        SystemClock.sleep(1000);
        assertEquals(1, records().size());
    }

    /** What a new start of the app holds. */
    private static void newStart() {
        // Clearing the list and the id leaves LikeUtil as it is before any record has been read.
        LikeUtil.likedPoemIdList.clear();
        LikeUtil.likeRecordId = null;
    }

    @Test
    public void withoutASignedInUserALikeStaysOnTheDevice() {
        // With no user signed in, the like is kept only in LikeUtil's local list; the half-second
        // pause allows time for a write that must not appear.
        BmobUser.logOut();
        like("poem003");
        assertEquals("添加收藏成功", ShadowToast.getTextOfLatestToast());
        SystemClock.sleep(500);
        assertEquals(0, records().size());
        assertTrue(LikeUtil.hasLike("poem003"));
    }
}
