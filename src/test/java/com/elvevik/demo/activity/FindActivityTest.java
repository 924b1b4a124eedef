/*
 * Opens the find screen and lays it out at a fixed size, so that its news list and banner create
 * child views. The tests then check what those views show and where a tap leads. Both tests read
 * the next started activity from the application shadow and expect NewsInfoActivity, carrying the
 * tapped item's page in the "url" extra.
 */
package com.elvevik.demo.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valdaria.pth.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.valdaria.pth.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindActivityTest {

    /**
     * Taps on this screen are expected to start activities through the application, so the started
     * intents are read from its shadow rather than from the activity's.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity and idles so loaded content reaches the views. It then measures and lays
     * out the decor view at exactly 720 by 1280; without a layout pass, RecyclerView has no row
     * views for findViewByPosition and the pager has no page views to click.
     */
    private FindActivity open() {
        FindActivity find = Robolectric.buildActivity(FindActivity.class).setup().get();
        idle();
        View root = find.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return find;
    }

    @Test
    public void newsAreListedBySeqAndATapOpensThePage() {
        RecyclerView news = open().findViewById(R.id.news_info);
        // Three rows are expected, and each position's title must match the array entry at the
        // same index, so the order is checked as well as the content.
        assertEquals(3, news.getAdapter().getItemCount());
        String[] titles = {"推广普通话宣传周活动开幕", "普通话水平测试报名须知", "每天十分钟，说好普通话"};
        for (int i = 0; i < titles.length; i++) {
            View row = news.getLayoutManager().findViewByPosition(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tv_news_title)).getText().toString());
        }
        // Tapping the middle row must start the news page with that row's own url, not the first
        // row's.
        news.getLayoutManager().findViewByPosition(1).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://news.example/pth/baoming.html", next.getStringExtra("url"));
    }

    @Test
    public void bannerShowsTheSlidesOfTypeOneAndATapOpensItsTarget() {
        Banner banner = open().findViewById(R.id.banner);
        // The banner's first child is taken as its ViewPager and its second as the title TextView;
        // the pager adapter must report two slides.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("说好普通话，方便你我他", ((TextView) banner.getChildAt(1)).getText().toString());
        ((ViewGroup) pager).getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://news.example/pth/banner1.html", next.getStringExtra("url"));
    }
}
