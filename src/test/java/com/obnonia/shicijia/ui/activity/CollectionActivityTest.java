/*
 * Checks that CollectionActivity lists the poems collected for the signed-in phone, and shows an
 * empty list when that user's DynamicInfo record has no collection.
 */
package com.obnonia.shicijia.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obnonia.shicijia.Model.DynamicInfo;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.obnonia.shicijia.MeTestSupport.*;
import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Test
    public void showsThePoemsCollectedUnderMyPhone() {
        // Nothing is saved in this test, so the two poems come from data the store already holds
        // for this phone.
        signIn("13812345678");
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.collections_list);
        // layOut gives the RecyclerView a size so that its rows exist as children and can be read.
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 1 is 春晓, while child 0 holds the 床前明月光 lines, so the order the list shows is
        // checked too.
        assertEquals("春晓", ((TextView) list.getChildAt(1).findViewById(R.id.item_title)).getText().toString());
        assertEquals("床前明月光，疑是地上霜。", ((TextView) list.getChildAt(0).findViewById(R.id.item_content)).getText().toString());
    }

    @Test
    public void aRecordWithoutCollectionShowsAnEmptyList() {
        signIn("13900000001");
        // Gson builds a DynamicInfo with only phoneNumber set, leaving its collection unset.
        save(new Gson().fromJson("{\"phoneNumber\":\"13900000001\"}", DynamicInfo.class));
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // Lets the list load finish before the adapter is counted.
        idle();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.collections_list)).getAdapter().getItemCount());
    }
}
