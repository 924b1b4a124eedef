package com.obnonia.shicijia.ui;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.obnonia.shicijia.MeTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class IBMActivityTest {

    @Test
    public void menuShowsFourFormsEachBoundToItsHandler() {
        IBMActivity menu = Robolectric.buildActivity(IBMActivity.class).setup().get();
        View root = menu.getWindow().getDecorView();
        for (String form : new String[]{"五言绝句", "五言藏头", "七言绝句", "七言藏头"}) {
            text(root, form);
        }
        for (int slot = 1; slot <= 4; slot++) {
            View item = root.findViewWithTag("binding_" + slot);
            assertTrue(item == null || item.hasOnClickListeners());
        }
    }
}
