/*
 * Reuses the fixed fragment pager unchanged. Its pages are the home screen's tab fragments, in
 * list order.
 */
package com.elvevik.demo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 首页底部五个标签对应的页面；与课时页面是同一种列表分页
 */
public class HomePageAdapter extends StudyLessonFragmentPageAdapter {

    public HomePageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
