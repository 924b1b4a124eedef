/*
 * Opens IBMActivity and checks that each of the four form labels can be found in its view tree by
 * MeTestSupport.text.
 */
package com.obnonia.shicijia.ui;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.obnonia.shicijia.MeTestSupport.*;

@RunWith(RobolectricTestRunner.class)
public class IBMActivityTest {

    @Test
    public void menuShowsTheFourForms() {
        IBMActivity menu = Robolectric.buildActivity(IBMActivity.class).setup().get();
        View root = menu.getWindow().getDecorView();
        for (String form : new String[]{"五言绝句", "五言藏头", "七言绝句", "七言藏头"}) {
            text(root, form);
        }
    }
}
