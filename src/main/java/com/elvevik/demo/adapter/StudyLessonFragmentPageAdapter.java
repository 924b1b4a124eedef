/*
 * Serves a list of fragments as pager pages, position for position. Subclasses either add titles
 * or only pass their lists through.
 */
package com.elvevik.demo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 一组固定的页面：一个单元的课时，也用于首页标签和微课分类
 */
public class StudyLessonFragmentPageAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragmentList;

    public StudyLessonFragmentPageAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * Swaps the page list and tells the pager that its pages may have changed.
     */
    public void changeData(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }
}
