/*
 * Shows one grid cell per micro-lesson with its title. A tap hands that lesson's video URL and
 * title to VideoUtil for playback. changeData swaps in the list once it has loaded.
 */
package com.elvevik.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvevik.demo.activity.VideoUtil;
import com.elvevik.demo.bmobbean.Weike;
import com.valdaria.pth.R;

import java.util.List;

/**
 * 微课格子，点击播放该微课
 */
public class WeikeGridAdapter extends BaseAdapter {
    private Context context;
    private List<Weike> weikeList;

    public WeikeGridAdapter(Context context, List<Weike> weikeList) {
        this.context = context;
        this.weikeList = weikeList;
    }

    @Override
    public int getCount() {
        return weikeList.size();
    }

    @Override
    public Object getItem(int position) {
        return weikeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_weike_grid, parent, false);
        }
        // Final so the click listener captures this cell's lesson. A recycled cell gets a fresh
        // listener on every bind, so it never plays the lesson it showed before.
        final Weike weike = weikeList.get(position);
        TextView tv_weike_title = convertView.findViewById(R.id.tv_weike_title);
        tv_weike_title.setText(weike.getTilte());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the player from the context given to the adapter.
                VideoUtil.play(context, weike.getVideoUrl(), weike.getTilte());
            }
        });
        return convertView;
    }

    /**
     * Replaces the backing list and redraws the grid.
     */
    public void changeData(List<Weike> weikeList) {
        this.weikeList = weikeList;
        notifyDataSetChanged();
    }
}
