/*
 * Hosts IndexFragment alone in a plain FragmentActivity, committed synchronously. After idle() it
 * checks that the news list holds three items and that the banner's first child, taken as its
 * ViewPager, holds two pages.
 */
package com.elvevik.demo.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdaria.pth.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {

    @Test
    public void newsTabFillsTheBannerAndTheNewsOfItsActivity() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new IndexFragment()).commitNow();
        idle();
        RecyclerView news = host.findViewById(R.id.news_info);
        assertEquals(3, news.getAdapter().getItemCount());
        Banner banner = host.findViewById(R.id.banner);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }
}
