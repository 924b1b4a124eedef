/*
 * Pager adapter typed for PoemInfo pages that returns a count of zero and null from getItem, so a
 * ViewPager using it shows no pages; the constructor passes only the FragmentManager to its
 * superclass.
 */
package com.obnonia.shicijia.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obnonia.shicijia.Model.PoemInfo;

import java.util.List;

public class DetaiViewPagerAdapter extends FragmentPagerAdapter {
    private List<PoemInfo> list;


    public DetaiViewPagerAdapter(FragmentManager fm, List<PoemInfo> list) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
