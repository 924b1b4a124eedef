/*
 * Adapts a list of lesson study records for a ListView, one row per record. Each row shows the
 * chapter's picture, its name and a completion percentage built from seven done-flags. Rows are
 * recycled through convertView, and changeData swaps in a new list and asks the view to redraw.
 */
package com.elvevik.demo.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvevik.demo.bmobbean.StudyLessonRecord;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

class StudyLessonRecordListViewAdapter extends BaseAdapter {
    private List<StudyLessonRecord> studyLessonRecordList = new ArrayList<>();
    private Context context;

    /**
     * Indexed by a record's chapterid in getView, so chapter ids must fall in 0..16 to pick one of
     * these 17 pictures.
     */
    int[] zhangjiePng = new int[]{
            R.drawable.jiaowang, R.drawable.jiucan, R.drawable.gouwu, R.drawable.yule,
            R.drawable.kanbing, R.drawable.bianming, R.drawable.guojie,
            R.drawable.xuexiao, R.drawable.jiating, R.drawable.shehui,
            R.drawable.nongcun, R.drawable.daochengshi,
            R.drawable.jiaotong, R.drawable.zhusu,
            R.drawable.lvyou, R.drawable.zhaihai, R.drawable.shigu
    };

    public StudyLessonRecordListViewAdapter(Context context, List<StudyLessonRecord> studyLessonRecordList) {
        this.context = context;
        // Keeps the given list itself, not a copy, and getCount needs it to be non-null.
        this.studyLessonRecordList = studyLessonRecordList;
    }

    @Override
    public int getCount() {
        return studyLessonRecordList.size();
    }

    @Override
    public Object getItem(int position) {
        return studyLessonRecordList.get( position );
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View lessonRecord;
        // A recycled row keeps no stale values from its previous record, because every view in it
        // is set again below.
        if (convertView == null) {
            lessonRecord = LayoutInflater.from( context ).inflate( R.layout.item_study_lesson_record, parent, false );
        } else {
            lessonRecord = convertView;
        }

        StudyLessonRecord studyLessonRecord = studyLessonRecordList.get( position );
        int progress = 0;
        int chapterid = studyLessonRecord.getChapterid();
        String chapterName = studyLessonRecord.getChapterName();
        // The weights add up to 100, two flags worth 25 and five worth 10; for example web plus
        // two exercise flags give 25 + 10 + 10 = 45, shown as "已完成45 %".
        if (studyLessonRecord.isHasReadWeb())
            progress += 25;
        if (studyLessonRecord.isHasViewWeike())
            progress += 25;
        if (studyLessonRecord.isHasCiyutianKong())
            progress += 10;
        if (studyLessonRecord.isHasTiaozhanZuju())
            progress += 10;
        if (studyLessonRecord.isHasTingyinBiantu())
            progress += 10;
        if (studyLessonRecord.isHasTingyinXuanci())
            progress += 10;
        if (studyLessonRecord.isHasZhinengGendu())
            progress += 10;

        ImageView iv_study_lesson = lessonRecord.findViewById( R.id.iv_study_lesson );
        iv_study_lesson.setImageResource( zhangjiePng[chapterid] );
        TextView tv_lesson_name = lessonRecord.findViewById( R.id.tv_lesson_name );
        tv_lesson_name.setText( chapterName );
        TextView tv_progress = lessonRecord.findViewById( R.id.tv_progress );
        tv_progress.setText( "已完成"+progress+" %" );
        ProgressBar pb_progress = lessonRecord.findViewById( R.id.pb_progress );
        // With the ProgressBar's default maximum of 100, the bar fills in proportion to the same
        // number.
        pb_progress.setProgress( progress );

        return lessonRecord;
    }

    /**
     * Replaces the list reference and notifies the ListView so every visible row is rebuilt.
     */
    public void changeData(List<StudyLessonRecord> list) {
        this.studyLessonRecordList = list;
        this.notifyDataSetChanged();
    }

}
