package com.elvevik.demo.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvevik.demo.fragment.WeikeTabFragment;

import java.util.List;

/**
 * 微课分类页，标题显示在 TabLayout 上
 */
public class WeikeTabLayoutAdapter extends FragmentPagerAdapter {
    private List<WeikeTabFragment> fragments;
    private String[] titles;

    public WeikeTabLayoutAdapter(List<WeikeTabFragment> fragments, String[] titles, FragmentManager fm, Context context) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
