/*
 * Checks the 我的 tab against data saved before it opens. Each test signs in and saves its rows;
 * openMeTab then builds the main activity, taps the tab and returns the wanted fragment's view,
 * which page finds among those the fragment manager holds. Credit totals, works, friends and help
 * requests are stored through AppTestSupport.save. A local cloud database runs for each test and
 * is stopped after it.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.*;
import com.obnonia.shicijia.ui.activity.ShiCiMainActivity;
import com.tencent.wxcloud.LocalWxCloudDb;
import com.valdaria.pth.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobRelation;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.save;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

/** The 我的 tab of the poetry part: profile header, works menu and messages menu. */
@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {
    /**
     * A local cloud database, started before each test and stopped after it.
     */
    private LocalWxCloudDb wxDb;
    /**
     * The signed-in user whose counts the tab shows; reassigned when a test signs in again.
     */
    private PthUser user;
    private ShiCiMainActivity main;

    @Before
    public void signInAndStartCloud() throws Exception {
        wxDb = startWxCloudDb();
        user = signIn("13812345678");
    }

    @After
    public void stopCloud() {
        wxDb.stop();
    }

    /** Opens the poetry part, taps the 我的 tab and gives the view of the fragment asked for. */
    private View openMeTab(Class<? extends Fragment> page) {
        // Built only after the test's data is saved, so the first load sees that data.
        main = Robolectric.buildActivity(ShiCiMainActivity.class).setup().get();
        idle();
        tap(main, "我的");
        return page(page);
    }

    private View page(Class<? extends Fragment> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first fragment of the class wins; one that has no view yet gives null.
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The credit total is saved for whoever is signed in at the time of the call, which may differ
     * from the user field.
     */
    private ShiCiUserInfo credits(int total) {
        ShiCiUserInfo info = new ShiCiUserInfo();
        info.setUserId(BmobUser.getCurrentUser(PthUser.class).getObjectId());
        info.setCredits(total);
        return save(info);
    }

    /**
     * Only non-draft works count: saving one of each makes the works count 1 in the header.
     */
    private void work(boolean draft) {
        YuanChuang work = new YuanChuang();
        work.setAuthorObjectId(user.getObjectId());
        work.setContent("床前明月光。");
        work.setDraft(draft);
        save(work);
    }

    @Test
    public void headerShowsNameAndCountsAndOpensTheirPages() {
        // Three users are signed in so that their records exist; signing back in as the main user
        // comes last, so the tab shows that user.
        PthUser friend = signIn("13900000000");
        PthUser fan = signIn("13700000000");
        user = signIn("13812345678");
        Friends circle = new Friends();
        circle.setUserId(user.getObjectId());
        BmobRelation friends = new BmobRelation();
        friends.add(friend);
        // The user is in their own friends relation, yet follow shows 1, so the user is left out
        // of the count.
        friends.add(user);
        circle.setFriends(friends);
        BmobRelation fans = new BmobRelation();
        fans.add(fan);
        circle.setFans(fans);
        user.setFriends(save(circle));
        user.setName("李白");
        // The listener ignores the update's result.
        user.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
            }
        });
        credits(35);
        work(false);
        work(true);

        View person = openMeTab(PersonFragment.class);
        assertEquals("李白", shown(person, R.id.tv_nick_name));
        assertEquals("35", shown(person, R.id.credits_detail));
        assertEquals("1", shown(person, R.id.works_detail));
        assertEquals("1", shown(person, R.id.follow_detail));
        assertEquals("1", shown(person, R.id.fans_detail));
        Object[][] taps = {{R.id.credits, "CreditsDetailActivity"}, {R.id.works, "MyYuanChuangActivity"},
                {R.id.follow, "MyAttentionActivity"}, {R.id.fans, "FansActivity"}};
        for (Object[] t : taps) {
            person.findViewById((Integer) t[0]).performClick();
            assertEquals(t[1], nextName());
        }
        // The top bar is the first child of the first child of the fragment's root; its first two
        // children open friends and settings.
        ViewGroup topBar = (ViewGroup) ((ViewGroup) ((ViewGroup) person).getChildAt(0)).getChildAt(0);
        topBar.getChildAt(0).performClick();
        assertEquals("FriendsActivity", nextName());
        topBar.getChildAt(1).performClick();
        assertEquals("SettingActivity", nextName());
    }

    @Test
    public void visitorLogsInAndTheCountsFollow() {
        // Logged out before opening, so the header shows the visitor name.
        BmobUser.logOut();
        View person = openMeTab(PersonFragment.class);
        assertEquals("访客", shown(person, R.id.tv_nick_name));
        person.findViewById(R.id.iv_avatar).performClick();
        assertEquals("PthLoginActivity", nextName());

        user = signIn("13812345678");
        credits(40);
        work(false);
        // The login broadcast makes the open fragment reload its counts without being rebuilt: 40
        // credits and 1 work.
        main.sendBroadcast(new Intent("LOGIN_SUCCESS"));
        idle();
        assertEquals("40", shown(person, R.id.credits_detail));
        assertEquals("1", shown(person, R.id.works_detail));
    }

    @Test
    public void worksMenuShowsCreditTotalAndOpensEachPage() {
        Help request = new Help();
        request.setBeHelp(user);
        request.setHelp(signIn("13900000000"));
        request.setState(true);
        save(request);
        signIn("13812345678");
        View works = openMeTab(WorksFragment.class);
        // One help request, with the user as beHelp and state true, shows as count 1.
        assertEquals("1", shown(works, R.id.count));
        // the daily login award of the poetry part's start reaches the menu's credit line
        assertEquals("10", shown(works, R.id.tv_max_credits));
        // Each label is tapped in turn and checked against the activity it starts; the label
        // serves as the assert message.
        String[][] entries = {{"我的作品", "MyYuanChuangActivity"}, {"好友作品", "FriendsWorksActivity"},
                {"我的喜欢", "PersonalLikeActivity"}, {"草稿箱", "MyDraftActivity"},
                {"我的关注", "MyAttentionActivity"}, {"我的积分", "CreditsDetailActivity"}};
        for (String[] entry : entries) {
            tap(works, entry[0]);
            assertEquals(entry[0], entry[1], nextName());
        }
        tap(works, "求助");
        // The works menu's help entry passes helpType 1, while the messages page's passes 2.
        assertEquals(1, next().getIntExtra("helpType", 0));
    }

    @Test
    public void messagesPageOpensCommentsLikesFansAndHelp() {
        View person = openMeTab(PersonFragment.class);
        tap(person, "消息");
        View messages = page(MessageFragment.class);
        // Tapping 消息 moves the person pager to page 1, where the messages fragment lives.
        assertEquals(1, ((ViewPager) person.findViewById(R.id.viewpager_person)).getCurrentItem());
        String[][] entries = {{"私信", "FriendsActivity"}, {"评论", "PersonalCommentActivity"},
                {"赞", "PersonalAdmireActivity"}, {"新的粉丝", "FansActivity"}, {"分享给好友", "ShareSettingActivity"}};
        for (String[] entry : entries) {
            tap(messages, entry[0]);
            assertEquals(entry[0], entry[1], nextName());
        }
        tap(messages, "求助");
        assertEquals(2, next().getIntExtra("helpType", 0));
    }
}
