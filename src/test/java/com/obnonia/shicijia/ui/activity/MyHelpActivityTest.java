/*
 * Checks the help request list from both sides of one stored request. When the helper opens it
 * with helpType 2, the screen is titled 圈内互助, shows the asker's masked phone number, the waiting
 * state and the poem title, and leaves no request unread for the helper. When the asker opens it
 * with helpType 1, it is titled 帮助列表 and shows the helper's masked number, and the help button
 * opens the poem editor with the form and the request content. The second test checks the done and
 * waiting states and which records become read for the asker.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.view.View;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.Help;
import com.obnonia.shicijia.Model.YuanChuang;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.bmob.v3.BmobQuery;

import static com.valdaria.pth.AppTestSupport.count;
import static com.obnonia.shicijia.SocialTestSupport.open;
import static com.obnonia.shicijia.SocialTestSupport.row;
import static com.valdaria.pth.AppTestSupport.save;
import static com.obnonia.shicijia.SocialTestSupport.text;
import static com.valdaria.pth.AppTestSupport.agree;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyHelpActivityTest {

    @Test
    public void helperSeesTheRequestMarkedReadAndTheAskerOpensTheEditor() {
        agree();
        PthUser helper = signIn("13700000131");
        PthUser asker = signIn("13700000132");
        // The request names the helper and the asker, a poem type, a form and the content to be
        // helped with; its state is left unset, and it shows as waiting.
        Help help = new Help();
        help.setHelp(helper);
        help.setBeHelp(asker);
        help.setType("诗");
        help.setWorksType("五言绝句");
        help.setTitle("早春");
        help.setBeHelpContent("草色遥看近却无。");
        save(help);

        // Signing in again as the helper makes them the current user, since the asker was signed
        // in last.
        signIn("13700000131");
        MyHelpActivity circle = open(MyHelpActivity.class, new Intent().putExtra("helpType", 2));
        assertEquals("圈内互助|", text(circle.findViewById(R.id.toolbar_title)));
        String shown = text(row(circle.findViewById(R.id.help_content), 0));
        // Phone numbers keep their first three and last three digits, so 13700000132 is shown as
        // 137***132.
        assertTrue(shown, shown.contains("帮助对象：137***132") && shown.contains("等待处理") && shown.contains("诗歌标题：早春"));
        BmobQuery<Help> unread = new BmobQuery<>();
        unread.addWhereEqualTo("helpRead", false);
        // No request is left with helpRead false once the helper's list has been shown.
        assertEquals(0, count(Help.class, unread));

        signIn("13700000132");
        MyHelpActivity mine = open(MyHelpActivity.class, new Intent().putExtra("helpType", 1));
        assertEquals("帮助列表|", text(mine.findViewById(R.id.toolbar_title)));
        View request = row(mine.findViewById(R.id.help_content), 0);
        assertTrue(text(request).contains("请求对象：137***131"));
        request.findViewById(R.id.help).performClick();
        Intent editor = shadowOf(mine).getNextStartedActivity();
        assertEquals(ChuangZuoShiActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the request's form under GELV and a draft holding the request content.
        assertEquals("五言绝句", editor.getStringExtra("GELV"));
        assertEquals("草色遥看近却无。", ((YuanChuang) editor.getSerializableExtra("draft")).getContent());
    }

    @Test
    public void answeredRequestShowsDoneAndIsMarkedReadForTheAsker() {
        agree();
        PthUser helper = signIn("13700000133");
        PthUser asker = signIn("13700000134");
        // Two requests are saved, one answered and one not; the asker is current because they were
        // signed in last.
        for (boolean answered : new boolean[]{true, false}) {
            Help help = new Help();
            help.setHelp(helper);
            help.setBeHelp(asker);
            help.setState(answered);
            help.setType("诗");
            save(help);
        }
        MyHelpActivity mine = open(MyHelpActivity.class, new Intent().putExtra("helpType", 1));
        // The answered request is expected in the first row, shown as done, and the unanswered one
        // in the second, shown as waiting.
        assertTrue(text(row(mine.findViewById(R.id.help_content), 0)).contains("处理完成|"));
        assertTrue(text(row(mine.findViewById(R.id.help_content), 1)).contains("等待处理|"));
        BmobQuery<Help> read = new BmobQuery<>();
        read.addWhereEqualTo("beHelpRead", true);
        // Exactly one of the two records has beHelpRead true after the asker has viewed the list.
        assertEquals(1, count(Help.class, read));
    }
}
