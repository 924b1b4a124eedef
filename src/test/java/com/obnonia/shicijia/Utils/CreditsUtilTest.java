/*
 * Checks how CreditsUtil awards points and stores them through the Bmob layer. It covers the score
 * and toast of each award type, the need for a signed-in user, the once-a-day login award, and how
 * the running total is kept. Stored rows are read back with BmobQuery through the rows helper. Its
 * anonymous Rows subclass tells it which table to read. Each call is followed by idle() so the
 * asynchronous save has finished before anything is checked.
 */
package com.obnonia.shicijia.Utils;

import android.app.Application;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.MeTestSupport.Rows;
import com.obnonia.shicijia.Model.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.bmob.v3.*;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.count;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CreditsUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both conditions must hold, so the query matches one user's credits of one type.
     */
    private static BmobQuery<Credits> of(String userId, int type) {
        BmobQuery<Credits> query = new BmobQuery<>();
        query.addWhereEqualTo("userId", userId);
        query.addWhereEqualTo("type", type);
        return query;
    }

    @Test
    public void eachTypeHasItsScoreAndToastAndOtherTypesScoreNothingSilently() {
        // Indexed by award type 0 to 3: toasts[t] and scores[t] are what type t must produce.
        String[] toasts = {"每日登录+10积分", "发布作品+10积分", "分享好友+5积分", "发表评论+5积分"};
        int[] scores = {10, 10, 5, 5};
        for (int type = 0; type < 4; type++) {
            // Saves directly for a fixed user id, so no sign-in is needed here.
            CreditsUtil.saveCreditsToBmob(app, "u1", type);
            idle();
            assertEquals(toasts[type], ShadowToast.getTextOfLatestToast());
            // Each type is saved once, so exactly one row per user and type is expected.
            List<Credits> saved = rows(of("u1", type), new Rows<Credits>() {
            });
            assertEquals(1, saved.size());
            assertEquals(scores[type], saved.get(0).getScore());
        }
        // Clears earlier toasts so the count below covers only type 7.
        ShadowToast.reset();
        // Type 7 lies outside 0 to 3. It shows no toast, but get(0) below still requires a stored
        // row, and its score must be 0.
        CreditsUtil.saveCreditsToBmob(app, "u1", 7);
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, rows(of("u1", 7), new Rows<Credits>() {
        }).get(0).getScore());
    }

    @Test
    public void awardsNeedASignedInUser() {
        // No user is signed in, so none of the four awards may store a Credits row.
        CreditsUtil.addJiFenForLoginEveryDay(app);
        CreditsUtil.addJiFenForPublication(app);
        CreditsUtil.addJiFenForShare(app);
        CreditsUtil.addJiFenForSendComment(app);
        idle();
        assertEquals(0, count(Credits.class, new BmobQuery<Credits>()));
    }

    @Test
    public void loginIsAwardedOncePerDayPerUser() {
        // Another user's login award is stored first, to show it does not block mine.
        String other = signIn("13900000000").getObjectId();
        CreditsUtil.addJiFenForLoginEveryDay(app);
        idle();
        String me = signIn("13812345678").getObjectId();
        CreditsUtil.addJiFenForShare(app);
        idle();
        // another user's login and my share today do not count as my login
        CreditsUtil.addJiFenForLoginEveryDay(app);
        idle();
        // A second login on the same day must not add another row.
        CreditsUtil.addJiFenForLoginEveryDay(app);
        idle();
        assertEquals(1, count(Credits.class, of(me, 0)));
        assertEquals(1, count(Credits.class, of(other, 0)));
    }

    @Test
    public void totalIsKeptOnTheUserAndInOneInfoRecord() {
        String me = signIn("13812345678").getObjectId();
        // Login 10, then comment 5, then share 5, so the total is 20.
        CreditsUtil.addJiFenForLoginEveryDay(app);
        idle();
        CreditsUtil.addJiFenForSendComment(app);
        idle();
        CreditsUtil.addJiFenForShare(app);
        idle();
        // The total is kept on the current user's credit field.
        assertEquals(Integer.valueOf(20), BmobUser.getCurrentUser(PthUser.class).getCredit());
        BmobQuery<ShiCiUserInfo> info = new BmobQuery<>();
        info.addWhereEqualTo("userId", me);
        List<ShiCiUserInfo> infos = rows(info, new Rows<ShiCiUserInfo>() {
        });
        // One info record per user is updated, not one per award.
        assertEquals(1, infos.size());
        assertEquals(Integer.valueOf(20), infos.get(0).getCredits());
    }
}
