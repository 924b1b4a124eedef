package com.obnonia.shicijia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.Help;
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
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChuangZuoShiActivityTest {

    private static final String[] POEM = {"白日依山尽", "黄河入海流", "欲穷千里目", "更上一层楼"};

    @Before
    public void signIn() {
        AppTestSupport.agree();
        AppTestSupport.signIn("13800000012");
    }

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

    @Test
    public void fourLinesWithToneHintsSavedAsDraftShowInMyDrafts() {
        ChuangZuoShiActivity editor = write("五言绝句");
        LinearLayout lines = editor.findViewById(R.id.ll_lines);
        assertEquals(2 + 4, lines.getChildCount());
        assertEquals("仄仄平平仄", ((EditText) lines.getChildAt(2)).getHint().toString());
        editor.findViewById(R.id.tv_draft).performClick();
        AppTestSupport.idle();
        assertEquals("草稿已保存", ShadowToast.getTextOfLatestToast());

        MyDraftActivity drafts = Robolectric.buildActivity(MyDraftActivity.class).setup().get();
        AppTestSupport.idle();
        RecyclerView rows = drafts.findViewById(R.id.works_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        assertEquals("登鹳雀楼", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_poem_title)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent again = shadowOf(drafts).getNextStartedActivity();
        ChuangZuoShiActivity reopened = Robolectric.buildActivity(ChuangZuoShiActivity.class, again).setup().get();
        LinearLayout reopenedLines = reopened.findViewById(R.id.ll_lines);
        assertEquals("更上一层楼", ((EditText) reopenedLines.getChildAt(5)).getText().toString());
    }

    @Test
    public void rulesHelpAndPublishOpenTheirScreens() {
        PthUser me = AppTestSupport.signIn("13800000012");
        ChuangZuoShiActivity editor = write("五言绝句");

        editor.findViewById(R.id.tv_rule).performClick();
        Intent rules = shadowOf(editor).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("五言绝句", rules.getStringExtra("type"));

        editor.findViewById(R.id.tv_help).performClick();
        Intent forHelp = shadowOf(editor).getNextStartedActivity();
        assertEquals(FriendListForHelp.class.getName(), forHelp.getComponent().getClassName());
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
        assertEquals(4, publish.getStringArrayListExtra("content").size());
        assertEquals("登鹳雀楼", publish.getStringExtra("title"));
        shadowOf(editor).receiveResult(publish, ShareModelSelectActivity.FINISH_VERSE_ACTIVITY, null);
        assertEquals(true, editor.isFinishing());
    }
}
