/*
 * Checks that the message screen fills its list without any sign-in or saved data, expecting 11
 * rows. The first row shows a fixed nickname and message.
 */
package com.obnonia.shicijia.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.obnonia.shicijia.MeTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PersonalMessageActivityTest {

    @Test
    public void showsTheMessageRows() {
        PersonalMessageActivity screen = Robolectric.buildActivity(PersonalMessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.message_view);
        // Laying out the list makes its child rows readable with getChildAt.
        layOut(list);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("千里江山", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("好的好的，谢谢", ((TextView) list.getChildAt(0).findViewById(R.id.tv_message)).getText().toString());
    }
}
