/*
 * Checks the verse form introduction screen, opened with a form name in the type extra. It must
 * show that name, the rule text for known forms and the two colour legend lines, and an empty rule
 * for a name it has no rule for.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IntroductionActivityTest {

    /**
     * Reads the text of the TextView with the given id as a plain string.
     */
    private static String text(IntroductionActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Builds and fully sets up the screen with the given form name as the type extra.
     */
    private static IntroductionActivity open(String type) {
        return Robolectric.buildActivity(IntroductionActivity.class,
                new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void formRulesAndColourLegendShow() {
        IntroductionActivity screen = open("五言绝句");
        assertEquals("五言绝句", text(screen, R.id.tv_type));
        assertTrue(text(screen, R.id.tv_rule).contains("只有四句，每句五字，总共二十字"));
        assertEquals("红色字体代表与格律不匹配，", text(screen, R.id.tv_tips_one));
        assertEquals("蓝色字体代表与韵律不匹配。", text(screen, R.id.tv_tips_two));
    }

    @Test
    public void eachFormHasItsOwnRuleAndAnUnknownOneNone() {
        assertTrue(text(open("七言律诗"), R.id.tv_rule).startsWith("每首八句，每句七字"));
        assertTrue(text(open("临江仙"), R.id.tv_rule).contains("上下片各五句"));
        // 如梦令 has no rule text here, yet its name is still shown.
        IntroductionActivity unknown = open("如梦令");
        assertEquals("如梦令", text(unknown, R.id.tv_type));
        assertEquals("", text(unknown, R.id.tv_rule));
    }
}
