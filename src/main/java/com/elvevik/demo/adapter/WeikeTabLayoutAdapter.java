/*
 * Adds tab titles to the fragment pager, where title i labels page i.
 */
package com.elvevik.demo.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.elvevik.demo.fragment.WeikeTabFragment;

import java.util.List;

/**
 * 微课分类页，标题显示在 TabLayout 上
 */
public class WeikeTabLayoutAdapter extends StudyLessonFragmentPageAdapter {
    private String[] titles;

    public WeikeTabLayoutAdapter(List<WeikeTabFragment> fragments, String[] titles, FragmentManager fm, Context context) {
        super(fm, fragments);
        this.titles = titles;
    }

    /**
     * titles needs at least as many entries as there are fragments, or this lookup goes out of
     * bounds.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
