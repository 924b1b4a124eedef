/*
 * Checks that the news page screen loads the url it is started with into its com.tencent.smtt
 * WebView.
 */
package com.elvevik.demo.activity;

import android.content.Intent;

import com.tencent.smtt.sdk.WebView;
import com.valdaria.pth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewsInfoActivityTest {

    @Test
    public void showsThePageOfTheUrlItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsInfoActivity.class)
                .putExtra("url", "http://news.example/pth/banner2.html");
        NewsInfoActivity info = Robolectric.buildActivity(NewsInfoActivity.class, intent).setup().get();
        WebView page = info.findViewById(R.id.wv_news);
        // The loaded url must equal the extra exactly, so the screen is expected to pass the extra
        // on unchanged.
        assertEquals("http://news.example/pth/banner2.html", page.getUrl());
    }
}
