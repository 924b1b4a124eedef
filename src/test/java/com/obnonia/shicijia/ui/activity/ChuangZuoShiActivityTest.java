/*
 * Robolectric tests of the verse editor ChuangZuoShiActivity. A form name passed as "GELV", or a
 * GeLv object passed as "gelv", decides how many line fields the editor builds, how long each line
 * may be, and what tone hint each line shows. The lines sit in ll_lines after two other children,
 * so line i is child 2+i. The tests save and reopen drafts, publish through
 * ShareModelSelectActivity, send and answer help requests, and check the screen closes when no
 * pattern or no user is found.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.GeLv;
import com.obnonia.shicijia.Model.Help;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.util.WxdbUtil;
import com.tencent.wxcloud.LocalWxCloudDb;
import com.valdaria.pth.AppTestSupport;
import com.valdaria.pth.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChuangZuoShiActivityTest {

    /**
     * Four five-character lines; the expected help text joins them with a comma after odd lines
     * and a full stop after even lines.
     */
    private static final String[] POEM = {"白日依山尽", "黄河入海流", "欲穷千里目", "更上一层楼"};

    /**
     * Every test starts with agree() called and a user signed in. withoutUserGoesToLogin logs out
     * again afterwards.
     */
    @Before
    public void signIn() {
        AppTestSupport.agree();
        AppTestSupport.signIn("13800000012");
    }

    /**
     * Opens the editor for a form name, then fills in the title and one line field per POEM entry.
     */
    private ChuangZuoShiActivity write(String form) {
        ChuangZuoShiActivity editor = Robolectric.buildActivity(ChuangZuoShiActivity.class,
                new Intent().putExtra("GELV", form)).setup().get();
        ((EditText) editor.findViewById(R.id.edt_title)).setText("登鹳雀楼");
        LinearLayout lines = editor.findViewById(R.id.ll_lines);
        for (int i = 0; i < POEM.length; i++) {
            ((EditText) lines.getChildAt(2 + i)).setText(POEM[i]);
        }
        return editor;
    }

    /** Opens 草稿箱, checks it lists the one draft with its title, and taps it open in the editor. */
    private static ChuangZuoShiActivity reopenOnlyDraft(String title) {
        // Opening the drafts screen loads the user's drafts; idle lets that load finish before the
        // list is read.
        MyDraftActivity drafts = Robolectric.buildActivity(MyDraftActivity.class).setup().get();
        AppTestSupport.idle();
        RecyclerView rows = drafts.findViewById(R.id.works_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The RecyclerView has no child rows until it is measured and laid out; 480 by 2000 is
        // large enough for the single row.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        assertEquals(title, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_poem_title)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // The tap on the row only records an intent, so the editor is built from that intent by
        // hand.
        ChuangZuoShiActivity reopened = Robolectric.buildActivity(ChuangZuoShiActivity.class,
                shadowOf(drafts).getNextStartedActivity()).setup().get();
        AppTestSupport.idle();
        return reopened;
    }

    @Test
    public void fourLinesWithToneHintsSavedAsDraftShowInMyDrafts() {
        ChuangZuoShiActivity editor = write("五言绝句");
        LinearLayout lines = editor.findViewById(R.id.ll_lines);
        // Two fixed children plus four lines for a five-character quatrain.
        assertEquals(2 + 4, lines.getChildCount());
        // The hint on the first line is the tone pattern that line must follow.
        assertEquals("仄仄平平仄", ((EditText) lines.getChildAt(2)).getHint().toString());
        editor.findViewById(R.id.tv_draft).performClick();
        AppTestSupport.idle();
        assertEquals("草稿已保存", ShadowToast.getTextOfLatestToast());

        LinearLayout reopenedLines = reopenOnlyDraft("登鹳雀楼").findViewById(R.id.ll_lines);
        // Child 5 is the fourth line, restored from the saved draft.
        assertEquals("更上一层楼", ((EditText) reopenedLines.getChildAt(5)).getText().toString());
    }

    @Test
    public void ciDraftReopensWithItsPatternsLinesAndIsPublishedAsAPoemIs() throws Exception {
        LocalWxCloudDb db = AppTestSupport.startWxCloudDb();
        List<GeLv> patterns = new ArrayList<>();
        // Loads the GeLv named 鹧鸪天 from Bmob; patterns.get(0) below fails if the lookup returned
        // nothing.
        new BmobQuery<GeLv>().addWhereEqualTo("name", "鹧鸪天").findObjects(new FindListener<GeLv>() {
            @Override
            public void done(List<GeLv> list, BmobException e) {
                patterns.addAll(list);
            }
        });
        AppTestSupport.idle();
        ChuangZuoShiActivity editor = Robolectric.buildActivity(ChuangZuoShiActivity.class,
                new Intent().putExtra("gelv", patterns.get(0))).setup().get();
        // The pattern switch is hidden when the editor gets a GeLv object rather than a form name.
        assertEquals(View.GONE, editor.findViewById(R.id.tv_pattern).getVisibility());
        String[] ci = {"彩袖殷勤捧玉钟", "当年拚却醉颜红", "舞低杨柳楼心月", "歌尽桃花扇底风", "从别后多时",
                "忆相逢", "几回魂梦与君同", "今宵剩把银釭照", "犹恐相逢是梦中"};
        LinearLayout lines = editor.findViewById(R.id.ll_lines);
        for (int i = 0; i < ci.length; i++) {
            ((EditText) lines.getChildAt(2 + i)).setText(ci[i]);
        }
        ((EditText) editor.findViewById(R.id.edt_title)).setText("彩袖");
        editor.findViewById(R.id.tv_draft).performClick();
        AppTestSupport.idle();

        ChuangZuoShiActivity reopened = reopenOnlyDraft("彩袖");
        LinearLayout again = reopened.findViewById(R.id.ll_lines);
        assertEquals(2 + 9, again.getChildCount());
        // Child 6 is the fifth line. "从别后多时" was typed but only "从别后" is kept, because that line
        // of the pattern allows three characters.
        assertEquals("从别后", ((EditText) again.getChildAt(6)).getText().toString());
        // Child 10 is the ninth line, whose hint comes from the pattern restored with the draft.
        assertEquals("中仄平平中仄平", ((EditText) again.getChildAt(10)).getHint().toString());

        reopened.findViewById(R.id.tv_publish).performClick();
        ShareModelSelectActivity share = Robolectric.buildActivity(ShareModelSelectActivity.class,
                shadowOf(reopened).getNextStartedActivity()).setup().get();
        AppTestSupport.idle();
        share.findViewById(R.id.ll_share_aishici).performClick();
        // Expected text: the lines joined with the punctuation the pattern puts after each line.
        String content = "彩袖殷勤捧玉钟。当年拚却醉颜红。舞低杨柳楼心月，歌尽桃花扇底风。"
                + "从别后，忆相逢。几回魂梦与君同。今宵剩把银釭照，犹恐相逢是梦中。";
        // The work goes out on a network thread: ask again until it has arrived.
        String[] stored = {""};
        AppTestSupport.waitFor(() -> {
            // stored[0] is null while a request is still waiting for a reply. An empty string or a
            // stale result starts a new getMyYuanChuang call, so at most one request is ever
            // waiting.
            if (stored[0] != null && !stored[0].contains(content)) {
                stored[0] = null;
                WxdbUtil.getMyYuanChuang("13800000012", result -> stored[0] = result);
            }
            return stored[0] != null && stored[0].contains(content);
        });
        // The stored work also carries the pattern name.
        assertTrue(stored[0].contains("鹧鸪天"));
        db.stop();
        // Exactly one published, non-draft YuanChuang of type 鹧鸪天 must exist in Bmob.
        BmobQuery<YuanChuang> published = new BmobQuery<>();
        published.addWhereEqualTo("isDraft", false);
        published.addWhereEqualTo("worksType", "鹧鸪天");
        assertEquals(1, AppTestSupport.count(YuanChuang.class, published));
    }

    @Test
    public void rulesHelpAndPublishOpenTheirScreens() {
        // Signs in again only to get the user object, which is then offered as the helper below.
        PthUser me = AppTestSupport.signIn("13800000012");
        ChuangZuoShiActivity editor = write("五言绝句");

        editor.findViewById(R.id.tv_rule).performClick();
        Intent rules = shadowOf(editor).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("五言绝句", rules.getStringExtra("type"));

        editor.findViewById(R.id.tv_help).performClick();
        Intent forHelp = shadowOf(editor).getNextStartedActivity();
        assertEquals(FriendListForHelp.class.getName(), forHelp.getComponent().getClassName());
        // Returns a friend through request code 1001, as the friend picker would; the editor then
        // saves a Help record with the joined lines.
        shadowOf(editor).receiveResult(forHelp, 1001, new Intent().putExtra("friend", me));
        AppTestSupport.idle();
        List<Help> helps = new ArrayList<>();
        new BmobQuery<Help>().findObjects(new FindListener<Help>() {
            @Override
            public void done(List<Help> list, BmobException e) {
                helps.addAll(list);
            }
        });
        AppTestSupport.idle();
        assertEquals(1, helps.size());
        assertEquals("白日依山尽，黄河入海流。欲穷千里目，更上一层楼。", helps.get(0).getBeHelpContent());
        assertEquals("求助已发送", ShadowToast.getTextOfLatestToast());

        editor.findViewById(R.id.tv_publish).performClick();
        Intent publish = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareModelSelectActivity.class.getName(), publish.getComponent().getClassName());
        // The four lines travel as a string list together with the title.
        assertEquals(4, publish.getStringArrayListExtra("content").size());
        assertEquals("登鹳雀楼", publish.getStringExtra("title"));
        // FINISH_VERSE_ACTIVITY as the result code makes the editor finish itself.
        shadowOf(editor).receiveResult(publish, ShareModelSelectActivity.FINISH_VERSE_ACTIVITY, null);
        assertEquals(true, editor.isFinishing());
    }

    @Test
    public void formDecidesLinesLengthAndTonePatterns() {
        ChuangZuoShiActivity editor = Robolectric.buildActivity(ChuangZuoShiActivity.class,
                new Intent().putExtra("GELV", "七言律诗")).setup().get();
        LinearLayout lines = editor.findViewById(R.id.ll_lines);
        // A seven-character regulated verse gets eight lines.
        assertEquals(2 + 8, lines.getChildCount());
        EditText first = (EditText) lines.getChildAt(2);
        assertEquals("平平仄仄平平仄", first.getHint().toString());
        TextView pattern = editor.findViewById(R.id.tv_pattern);
        assertEquals("平起不入韵", pattern.getText().toString());
        // Nine characters typed into a seven-character line keep only the first seven.
        first.setText("朝辞白帝彩云间千里");
        assertEquals("朝辞白帝彩云间", first.getText().toString());
        // Each tap moves to the next of four pattern variants: 平起不入韵, 平起入韵, 仄起不入韵, then one more.
        // The fourth tap comes back to the start, and every line hint changes along with the
        // label.
        pattern.performClick();
        assertEquals("平平仄仄仄平平", first.getHint().toString());
        assertEquals("平起入韵", pattern.getText().toString());
        pattern.performClick();
        assertEquals("仄仄平平平仄仄", first.getHint().toString());
        assertEquals("仄起不入韵", pattern.getText().toString());
        pattern.performClick();
        pattern.performClick();
        assertEquals("平起不入韵", pattern.getText().toString());
    }

    @Test
    public void answeringAHelpRequestSubmitsTheHelpersVersion() {
        // The asker saves the Help request before the helper signs in, so the request belongs to
        // the asker.
        PthUser asker = AppTestSupport.signIn("13800000013");
        Help help = new Help();
        help.setBeHelp(asker);
        help.setWorksType("五言绝句");
        help.setBeHelpContent("白日依山尽，黄河入海流。欲穷千里目，更上一层楼。");
        AppTestSupport.save(help);
        AppTestSupport.signIn("13800000012");
        YuanChuang draft = new YuanChuang();
        draft.setAuthorObjectId(asker.getObjectId());
        draft.setContent(help.getBeHelpContent());
        // With "help" true and a helpId, the editor works in answer mode: the help button is
        // hidden and the publish button reads 提交.
        ChuangZuoShiActivity editor = Robolectric.buildActivity(ChuangZuoShiActivity.class, new Intent()
                .putExtra("draft", draft).putExtra("GELV", "五言绝句")
                .putExtra("help", true).putExtra("helpId", help.getObjectId())).setup().get();
        assertEquals(View.GONE, editor.findViewById(R.id.tv_help).getVisibility());
        TextView submit = editor.findViewById(R.id.tv_publish);
        assertEquals("提交", submit.getText().toString());
        LinearLayout lines = editor.findViewById(R.id.ll_lines);
        // The draft's joined content is split back into lines; child 3 is the second line.
        assertEquals("黄河入海流", ((EditText) lines.getChildAt(3)).getText().toString());
        ((EditText) lines.getChildAt(3)).setText("黄河入大海");
        submit.performClick();
        AppTestSupport.idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(true, editor.isFinishing());
        List<Help> helps = new ArrayList<>();
        new BmobQuery<Help>().findObjects(new FindListener<Help>() {
            @Override
            public void done(List<Help> list, BmobException e) {
                helps.addAll(list);
            }
        });
        AppTestSupport.idle();
        assertEquals(true, helps.get(0).isState());
        // Submitting marks the request as answered and stores the helper's edited version of the
        // text.
        assertEquals("白日依山尽，黄河入大海。欲穷千里目，更上一层楼。", helps.get(0).getHelpContent());
    }

    @Test
    public void draftOfAPatternNotFoundCloses() {
        YuanChuang draft = new YuanChuang();
        draft.setWorksType("水调歌头");
        // Neither a form name nor a GeLv is passed, so the pattern has to be looked up from the
        // draft's worksType. That lookup fails in this setup, so the screen shows a toast and
        // closes.
        ChuangZuoShiActivity editor = Robolectric.buildActivity(ChuangZuoShiActivity.class,
                new Intent().putExtra("draft", draft)).setup().get();
        AppTestSupport.idle();
        assertEquals("获取格律失败", ShadowToast.getTextOfLatestToast());
        assertEquals(true, editor.isFinishing());
    }

    @Test
    public void withoutUserGoesToLogin() {
        // With no user, the editor starts the login screen and finishes before building any lines.
        BmobUser.logOut();
        ChuangZuoShiActivity editor = Robolectric.buildActivity(ChuangZuoShiActivity.class,
                new Intent().putExtra("GELV", "五言绝句")).setup().get();
        assertEquals(PthLoginActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, editor.isFinishing());
    }
}
