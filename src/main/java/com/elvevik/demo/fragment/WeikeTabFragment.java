/*
 * Shows one category of Weike items in a HandyGridView, with the title argument picking the
 * category. 全部 shows the whole list from StudyResUtil, and other titles keep only items whose
 * chapter starts with the matching digit 1 to 5. The list loads on view creation only if SPUtil
 * reports agreement, and refresh() repeats the same filtering.
 */
package com.elvevik.demo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.huxq17.handygridview.HandyGridView;
import com.elvevik.demo.adapter.WeikeGridAdapter;
import com.elvevik.demo.application.SPUtil;
import com.elvevik.demo.bmobbean.Weike;
import com.elvevik.demo.util.StudyResUtil;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

public class WeikeTabFragment extends Fragment {

    private HandyGridView handyGridView;
    private List<Weike> weikeList = new ArrayList<>();
    private WeikeGridAdapter weikeGridAdapter;
    private String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weike_tab, container, false);
        initViews(view);
        // title is read only inside initData, so without agreement here it stays null and later
        // refresh() calls return early without loading anything.
        if(SPUtil.getHasAgree(getContext())){
            initData();
        }
        return view;
    }

    private void initData() {
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }

        getDataFromStudyResUtil();
    }

    private void initViews(View view) {
        handyGridView = view.findViewById(R.id.handyGridView);
        weikeGridAdapter = new WeikeGridAdapter(getContext(), weikeList);
        handyGridView.setAdapter(weikeGridAdapter);
    }

    private void getDataFromStudyResUtil() {

        // A null title, from skipped initData or missing arguments, leaves the adapter with its
        // empty starting list.
        if (title == null){
            return;
        }

        List<Weike> wekeList = StudyResUtil.getWeikeList(getContext());

        if ("全部".equals(title)) {
            weikeGridAdapter.changeData(wekeList);
            return;
        }

        List<Weike> list = new ArrayList<>();
        // Any title not in the switch keeps this default, so it is filtered the same as 生活.
        String prefix = "1";
        switch (title) {
            case "生活":
                prefix = "1";
                break;
            case "学习":
                prefix = "2";
                break;
            case "工作":
                prefix = "3";
                break;
            case "出行":
                prefix = "4";
                break;
            case "应急":
                prefix = "5";
                break;
        }

        for (Weike weike : wekeList) {
            // Example: under 学习 the prefix is 2, so a chapter of 2101 is kept and 1101 is dropped.
            if (weike.getChapter().startsWith(prefix)) {
                list.add(weike);
            }
        }

        weikeGridAdapter.changeData(list);
    }

    public void refresh() {
        getDataFromStudyResUtil();
    }
}
