/*
 * Adapts a list of JiFenDetail records to rows of study_detail_list_item, showing each record's
 * creation time, a label for its points type and its score.
 */
package com.elvevik.demo.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvevik.demo.bmobbean.JiFenDetail;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

public class JiFenDetailListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced by the constructor and by changeData; the adapter reads whatever list reference it
     * was last given.
     */
    private List<JiFenDetail> jiFenDetailList = new ArrayList<>();

    public JiFenDetailListAdapter( Context context,List<JiFenDetail> jiFenDetailList){
        this.context = context;
        this.jiFenDetailList = jiFenDetailList;
    }


    @Override
    public int getCount() {
        return jiFenDetailList.size();
    }

    @Override
    public Object getItem(int i) {
        return jiFenDetailList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are plain positions, so they shift when the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null){
            view  = LayoutInflater.from(context).inflate(R.layout.study_detail_list_item,viewGroup,false);
        }
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView tv_study_type = (TextView) view.findViewById(R.id.tv_study_type);
        TextView tv_study_chapter = (TextView) view.findViewById(R.id.tv_study_chapter);
        JiFenDetail sd = jiFenDetailList.get(i);
        String time = sd.getCreatedAt();
        tv_time.setText(time);
        // Types 1 to 7 each map to a fixed label; for example, a record with type 3 shows 挑战组句.
        // Other values set no label.
        switch (sd.getJifen_type()){
            case 1:
                tv_study_type.setText("课程学习");
                break;
            case 2:
                tv_study_type.setText("观看微课");
                break;
            case 3:
                tv_study_type.setText("挑战组句");
                break;
            case 4:
                tv_study_type.setText("智能跟读");
                break;
            case 5:
                tv_study_type.setText("听音辨图");
                break;
            case 6:
                tv_study_type.setText("词语填空");
                break;
            case 7:
                tv_study_type.setText("听音选词");
                break;
            default:
                break;
        }
        // The score is shown as text in the tv_study_chapter view.
        String score = String.valueOf(sd.getScore());
        tv_study_chapter.setText(score);
        return view;
    }

    /**
     * Swaps in the new list and redraws; JiFenDetailActivity calls this when its query succeeds.
     */
    public void changeData(List<JiFenDetail> jiFenDetailList){
        this.jiFenDetailList = jiFenDetailList;
        this.notifyDataSetChanged();
    }

}
