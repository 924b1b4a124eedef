/*
 * Binds each news item's title to a row. A tap starts the detail screen with that item's target
 * URL as "url". setList swaps the whole backing list and redraws every row.
 */
package com.elvevik.demo.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.activity.NewsInfoActivity;
import com.elvevik.demo.bmobbean.NewsData;
import com.valdaria.pth.R;

import java.util.List;

/**
 * 资讯列表，点击打开资讯详情
 */
public class NewsDataAdapter extends RecyclerView.Adapter<NewsDataAdapter.ViewHolder> {
    private List<NewsData> newsDataList;

    public NewsDataAdapter(List<NewsData> newsDataList) {
        this.newsDataList = newsDataList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNewsTitle;

        ViewHolder(View view) {
            super(view);
            tvNewsTitle = view.findViewById(R.id.tv_news_title);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_data, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below captures this row's item. Reused holders get a new
        // listener on each bind, so a tap opens the item currently shown.
        final NewsData newsData = newsDataList.get(position);
        holder.tvNewsTitle.setText(newsData.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), NewsInfoActivity.class);
                // The key must match the "url" extra that NewsInfoActivity reads.
                intent.putExtra("url", newsData.getTargetUrl());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsDataList.size();
    }

    public void setList(List<NewsData> newsDataList) {
        this.newsDataList = newsDataList;
        // Refreshes everything, because no per-item change is tracked.
        notifyDataSetChanged();
    }
}
