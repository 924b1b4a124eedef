/*
 * Backs a ListView of study-detail records, reusing row views and rewriting all three text fields
 * on every call. typeName is shared with the challenge list, so both lists show the same labels.
 */
package com.elvevik.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvevik.demo.bmobbean.StudyDetail;
import com.valdaria.pth.R;

import java.util.List;

/**
 * Each row shows the creation time, the study type and the chapter studied.
 */
public class StudyDetailListAdapter extends BaseAdapter {

    /** Labels of the study types 1 to 7. */
    static final String[] TYPES = {"", "课程学习", "观看微课", "挑战组句", "智能跟读", "听音辨图", "词语填空", "听音选词"};

    private Context context;
    private List<StudyDetail> studyDetailList;

    public StudyDetailListAdapter(Context context, List<StudyDetail> studyDetailList) {
        this.context = context;
        this.studyDetailList = studyDetailList;
    }

    /**
     * Maps a type number to its label. 0, negative numbers and anything above 7 give an empty
     * string. For example, typeName(4) gives "智能跟读".
     */
    static String typeName(int type) {
        return type > 0 && type < TYPES.length ? TYPES[type] : "";
    }

    @Override
    public int getCount() {
        return studyDetailList.size();
    }

    @Override
    public Object getItem(int i) {
        return studyDetailList.get(i);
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
        // Every field is set on each call, so a reused row never keeps the previous record's text.
        StudyDetail sd = studyDetailList.get(i);
        ((TextView) view.findViewById(R.id.tv_time)).setText(sd.getCreatedAt());
        ((TextView) view.findViewById(R.id.tv_study_type)).setText(typeName(sd.getType()));
        ((TextView) view.findViewById(R.id.tv_study_chapter)).setText(sd.getChapterName());
        return view;
    }

    /**
     * Replaces the list reference and asks the ListView to redraw.
     */
    public void changeData(List<StudyDetail> studyDetailList) {
        this.studyDetailList = studyDetailList;
        this.notifyDataSetChanged();
    }
}
