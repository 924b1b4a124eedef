/*
 * Tabs and pager are kept in step both ways: tapping a tab moves the pager, and a page change
 * recolours the tabs through selectTab. The heart icon is drawn from LikeUtil when the screen
 * opens and redrawn after each toggle. The comment and share buttons each start another screen
 * with the poem or its title.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.adapter.LikeUtil;
import com.obnonia.shicijia.factory.FragmentFactory;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

/**
 * Detail of the AncientPoem passed as the Serializable extra "data": five tabs (原文, 注释, 译文,
 * 赏析, 作者) from FragmentFactory positions 8 to 12, each given the poem as the "poem" argument,
 * and a bottom bar to comment on, favourite (LikeUtil) and long-share the poem.
 */
public class PoemDetailActivity extends BaseActivity {

    /**
     * The order of these ids is the page order, so tab i maps to factory position 8 + i.
     */
    private static final int[] TABS = {R.id.tv_tab_content, R.id.tv_tab_annotation, R.id.tv_tab_translate,
            R.id.tv_tab_appreciate, R.id.tv_tab_poet};
    private AncientPoem poem;
    private ViewPager viewPager;
    private ImageView ivLike;
    /**
     * Parallel to TABS and filled in initView before any listener or selectTab touches it.
     */
    private TextView[] tabs = new TextView[TABS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_detail);
        poem = (AncientPoem) getIntent().getSerializableExtra("data");
        initView();
        initData();
        initListener();
    }

    private void initView() {
        viewPager = findViewById(R.id.view_pager_detail);
        ivLike = findViewById(R.id.iv_like);
        for (int i = 0; i < TABS.length; i++) {
            tabs[i] = findViewById(TABS[i]);
        }
    }

    private void initData() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("poem", poem);
        // The same Bundle instance is given to each of the five fragments the factory returns.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = FragmentFactory.getInstance().getFragment(8 + position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return TABS.length;
            }
        });
        // With five pages, a limit of four keeps every page alive, so none is rebuilt while
        // swiping.
        viewPager.setOffscreenPageLimit(TABS.length - 1);
        // ViewPager does not call onPageSelected for the first page, so that tab is highlighted by
        // hand.
        selectTab(0);
        ivLike.setImageResource(LikeUtil.hasLike(poem.get_id()) ? R.drawable.ic_love_select : R.drawable.ic_love);
    }

    private void initListener() {
        for (int i = 0; i < TABS.length; i++) {
            // The loop variable changes, so each lambda captures its own fixed copy.
            final int position = i;
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(position));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_like).setOnClickListener(v -> {
            // The toggle is decided by LikeUtil's current state, not by the icon, and the icon is
            // set to match afterwards.
            if (LikeUtil.hasLike(poem.get_id())) {
                LikeUtil.cancelLike(this, poem.get_id());
                Toasty.info(this, "取消收藏成功").show();
                ivLike.setImageResource(R.drawable.ic_love);
            } else {
                LikeUtil.addLike(this, poem.get_id());
                Toasty.success(this, "添加收藏成功").show();
                ivLike.setImageResource(R.drawable.ic_love_select);
            }
        });
        findViewById(R.id.ll_comment).setOnClickListener(v -> {
            Intent intent = new Intent(this, PoemCommentActivity.class);
            intent.putExtra("type", "ancient");
            intent.putExtra("poem", poem);
            startActivity(intent);
        });
        // 长图分享：原文页在本页暂停时截下的长图（ScrollViewImageUtil）
        findViewById(R.id.ll_share).setOnClickListener(v -> {
            Intent intent = new Intent(this, ShareModelSelectActivity.class);
            intent.putExtra("from", "PoemDetailActivity");
            intent.putExtra("type", 1);
            intent.putExtra("title", poem.getTitle());
            startActivity(intent);
        });
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab is drawn red and every other tab near-black.
            tabs[i].setTextColor(i == position ? Color.rgb(193, 51, 50) : Color.rgb(25, 25, 25));
        }
    }
}
