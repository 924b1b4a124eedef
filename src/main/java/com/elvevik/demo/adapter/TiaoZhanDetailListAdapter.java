/*
 * Fills the study-detail row layout with challenge records, reusing the rows the ListView passes
 * back. It borrows StudyDetailListAdapter.typeName for the exercise label. The passed count goes
 * where study rows show a chapter.
 */
package com.elvevik.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvevik.demo.bmobbean.TiaoZhanDetail;
import com.valdaria.pth.R;

import java.util.List;

/**
 * Each row shows when a challenge was played, its exercise and the number of questions passed.
 */
public class TiaoZhanDetailListAdapter extends BaseAdapter {

    private Context context;
    private List<TiaoZhanDetail> tiaoZhanDetailList;

    public TiaoZhanDetailListAdapter(Context context, List<TiaoZhanDetail> tiaoZhanDetailList) {
        this.context = context;
        this.tiaoZhanDetailList = tiaoZhanDetailList;
    }

    @Override
    public int getCount() {
        return tiaoZhanDetailList.size();
    }

    @Override
    public Object getItem(int i) {
        return tiaoZhanDetailList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.study_detail_list_item, viewGroup, false);
        }
        TiaoZhanDetail td = tiaoZhanDetailList.get(i);
        ((TextView) view.findViewById(R.id.tv_time)).setText(td.getCreatedAt());
        ((TextView) view.findViewById(R.id.tv_study_type)).setText(StudyDetailListAdapter.typeName(td.getType()));
        ((TextView) view.findViewById(R.id.tv_study_chapter)).setText(td.getRight_count() + "关");
        return view;
    }

    /**
     * Replaces the list reference and redraws, for when the records arrive after the adapter is
     * set.
     */
    public void changeData(List<TiaoZhanDetail> tiaoZhanDetailList) {
        this.tiaoZhanDetailList = tiaoZhanDetailList;
        this.notifyDataSetChanged();
    }
}
