/*
 * Adapts a list of chapter indices for the search results list. Each row looks up its icon and
 * title by index in two parallel 17-entry arrays. Tapping a row opens StudyLesstonActivity with
 * that index as CHAPTER_ID_INT. New results arrive through changeData(), which replaces the list
 * and tells the ListView to redraw.
 */
package com.elvevik.demo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

class SearchListAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Entry i must be the icon for title i; the search screen's title order gives the same meaning
	 * to each index.
	 */
	int[] zhangjiePng = {R.drawable.jiaowang,R.drawable.jiucan,R.drawable.gouwu,R.drawable.yule,R.drawable.kanbing,R.drawable.bianming,R.drawable.guojie,R.drawable.xuexiao,R.drawable.jiating,R.drawable.shehui,R.drawable.nongcun,R.drawable.daochengshi,R.drawable.jiaotong,R.drawable.zhusu,R.drawable.lvyou,R.drawable.zhaihai,R.drawable.shigu};
	String[] zhangjieTitle = {"交往","就餐","购物","娱乐","看病","便民","过节","学校","家庭","社会","在农村","到城市","交通","住宿","旅游","灾害","事故"};
	private List<Integer> chapterIndexList = new ArrayList<Integer>();
	
	public SearchListAdapter(Context context, List<Integer> chapterIndexList) {
		this.context=context;
		// Keeps a reference to the caller's list, so the caller's in-place edits change what the
		// rows show once notified.
		this.chapterIndexList=chapterIndexList;
	}

	@Override
	public int getCount() {
		return chapterIndexList.size();
	}

	@Override
	public Object getItem(int position) {
		return chapterIndexList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position,View convertView, ViewGroup parent) {
		// Reuses a recycled row when one is given and inflates a new one only otherwise. The child
		// views are looked up again on every bind.
		if(convertView==null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_search_lesson, parent,false);
		} 
		ImageView iv_study_lesson = (ImageView) convertView.findViewById(R.id.iv_study_lesson);
		TextView tv_lesson_name = (TextView) convertView.findViewById(R.id.tv_lesson_name);

		// The index must be from 0 to 16, or the array lookups throw.
		final int chapterid = chapterIndexList.get(position);
		iv_study_lesson.setImageResource(zhangjiePng[chapterid]);
		tv_lesson_name.setText(zhangjieTitle[chapterid]);
		// The listener is set again on each bind, so a recycled row opens its current chapter and
		// not the one it showed before.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context, StudyLesstonActivity.class);
				intent.putExtra("CHAPTER_ID_INT", chapterid);
				context.startActivity(intent);
			}
		});
		return convertView;
	}
	
	//更新数据
	public void changeData(List<Integer> chapterIndexList) {
		this.chapterIndexList=chapterIndexList;
		// Makes the ListView ask again for getCount() and getView() with the new list.
		notifyDataSetChanged();
	}
}
