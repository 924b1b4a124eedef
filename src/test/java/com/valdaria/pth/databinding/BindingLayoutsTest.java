/*
 * Reads the data binding mapper's private layout table by reflection and inflates every layout in
 * it through DataBindingUtil. For each layout it checks that a binding comes back, that the
 * binding's class name follows from the layout name, and that all its public View fields are set.
 */
package com.valdaria.pth.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdaria.pth.DataBinderMapperImpl;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every layout the mapper knows inflates through DataBindingUtil into its *BindingImpl with all views bound. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        // Adding or removing a binding layout changes the table and breaks this count until the
        // number is updated.
        assertEquals(63, lookup.size());

        // Wrapping the application in AppTheme gives the inflated views the theme they are built
        // with in the app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < lookup.size(); i++) {
            int layoutId = lookup.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            // The FrameLayout parent supplies layout params; passing false keeps the view
            // unattached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(name, binding);
            assertEquals(name, bindingClassName(name), binding.getClass().getSimpleName());
            // The public view fields are declared on the generated *Binding superclass rather than
            // on *BindingImpl, so the loop reads them there.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    private static String bindingClassName(String layoutName) {
        StringBuilder out = new StringBuilder();
        for (String part : layoutName.split("_")) {
            // Upper-cases the first letter of each part and keeps the rest: activity_main becomes
            // ActivityMain, then ActivityMainBindingImpl. An empty part, as in a__b, makes
            // charAt(0) throw.
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.append("BindingImpl").toString();
    }
}
