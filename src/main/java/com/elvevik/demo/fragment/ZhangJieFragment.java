/*
 * Inflates the activity_zhangjie layout and fills its HandyGridView with a ZhangjieGridAdapter;
 * the fragment keeps both as fields.
 */
package com.elvevik.demo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.huxq17.handygridview.HandyGridView;
import com.elvevik.demo.adapter.ZhangjieGridAdapter;
import com.valdaria.pth.R;

public class ZhangJieFragment extends Fragment {
    private HandyGridView handyGridView;
    private ZhangjieGridAdapter zhangjieGridAdapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // 显示activity_zhangjie布局
        View view = inflater.inflate(
                R.layout.activity_zhangjie, container, false);
        handyGridView = view.findViewById(R.id.handyGridView);
        // The adapter receives only the context, so whatever the grid shows comes from inside
        // ZhangjieGridAdapter.
        zhangjieGridAdapter = new ZhangjieGridAdapter(getContext());
        handyGridView.setAdapter(zhangjieGridAdapter);
        return view;
    }
}
