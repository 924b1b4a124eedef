/*
 * Hosts a tabbed pager of six WeikeTabFragment pages, one per entry in titles, and gives each page
 * its text through the "title" argument. setupWithViewPager takes the tabs from the adapter, so it
 * has to run after setAdapter. refresh() forwards to every page so they reload their lists.
 */
package com.elvevik.demo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvevik.demo.adapter.WeikeTabLayoutAdapter;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

public class WeikeFragment extends Fragment {

    private List<WeikeTabFragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private TabLayout tlTab;
    /**
     * Order here sets tab order, and the texts also drive filtering in WeikeTabFragment, where an
     * unrecognised entry falls back to the default prefix.
     */
    private String[] titles = {"全部", "生活", "学习", "工作", "出行","应急"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weike, container, false);
        tlTab = view.findViewById(R.id.tl_tab);
        viewPager = view.findViewById(R.id.view_pager);
        viewPager = view.findViewById(R.id.view_pager);
        // Cleared first because the view can be created again while the fragment lives; without
        // this, new page objects would pile up behind the old ones.
        fragments.clear();
        for (int i = 0; i < titles.length; i++) {
            WeikeTabFragment blankFragment = new WeikeTabFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", titles[i]);
            blankFragment.setArguments(bundle);
            fragments.add(blankFragment);
        }
        WeikeTabLayoutAdapter adapter = new WeikeTabLayoutAdapter(fragments, titles, getChildFragmentManager(), getContext());
        viewPager.setAdapter(adapter);
        tlTab.setupWithViewPager(viewPager);

        return view;
    }

    public void refresh() {
        for (WeikeTabFragment fragment : fragments) {
            fragment.refresh();
        }
    }

}
