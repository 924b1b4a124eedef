/*
 * Lays out a fixed grid of chapter cells from two parallel arrays, with icon and title at the same
 * index. A tap opens the lesson list for that chapter. The title array is public and static
 * because other code, such as StudyLessonRecordUtil, names chapters by the same index.
 */
package com.elvevik.demo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvevik.demo.activity.LessonActivity;
import com.valdaria.pth.R;

/**
 * 课程页的17个单元，点击打开该单元的课时列表
 */
public class ZhangjieGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must match zhangjieTitle in length and order, because getView reads both arrays at one
     * position.
     */
    int[] zhangjiePng = {R.drawable.jiaowang,R.drawable.jiucan,R.drawable.gouwu,R.drawable.yule,R.drawable.kanbing,R.drawable.bianming,R.drawable.guojie,R.drawable.xuexiao,R.drawable.jiating,R.drawable.shehui,R.drawable.nongcun,R.drawable.daochengshi,R.drawable.jiaotong,R.drawable.zhusu,R.drawable.lvyou,R.drawable.zhaihai,R.drawable.shigu};
    /**
     * The index is the chapter id: 0 is "交往" and 16 is "事故".
     */
    public static String[] zhangjieTitle = {"交往","就餐","购物","娱乐","看病","便民","过节","学校","家庭","社会","在农村","到城市","交通","住宿","旅游","灾害","事故"};

    public ZhangjieGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so the grid has 17 cells.
        return zhangjieTitle.length;
    }

    @Override
    public Object getItem(int position) {
        return zhangjieTitle[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zhangjie_grid, parent, false);
        }
        ImageView iv_zhangjie = convertView.findViewById(R.id.iv_zhangjie);
        TextView tv_zhangjie = convertView.findViewById(R.id.tv_zhangjie);
        iv_zhangjie.setImageResource(zhangjiePng[position]);
        tv_zhangjie.setText(zhangjieTitle[position]);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LessonActivity.class);
                // Sends the position as "INDEX" and its title as "TITLE". Tapping the third cell
                // sends 2 and "购物".
                intent.putExtra("INDEX", position);
                intent.putExtra("TITLE", zhangjieTitle[position]);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
