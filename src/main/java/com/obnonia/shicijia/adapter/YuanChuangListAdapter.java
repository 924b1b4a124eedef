/*
 * Binds a list of YuanChuang items to cards that show an avatar, the author's nickname, a title
 * and the content. Each bind draws a fresh avatar from nine bundled drawables and loads it through
 * Glide. The picture is therefore not tied to the item, and it can change when a row scrolls away
 * and is bound again. Before display, the content is split into lines at each Chinese full stop.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.widget.CircleImageView;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YuanChuangListAdapter extends RecyclerView.Adapter<YuanChuangListAdapter.PoemListViewHolder> {

    private static final String TAG = "YuanChuangListAdapter";

    private Context context;
    private List<YuanChuang> list;

    public YuanChuangListAdapter(Context context, List<YuanChuang> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public PoemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.yuan_chuang_list_item, parent, false);
        return new PoemListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PoemListViewHolder holder, int position) {
        YuanChuang yuanChuang = list.get(position);

        // Glide loads the drawable resource ID into the round image view, so a recycled holder
        // gets its image replaced on every bind.
        Glide.with(context)
                .load(getRandomHead())
                .into(holder.civ_yuan_chuang_author_head);
        String name = yuanChuang.getNickName();
        // Missing or empty nicknames show "佚名".
        if (name == null || name.length() == 0) {
            name = "佚名";
        }
        holder.tv_yuan_chuang_author_name.setText(name);
        holder.tv_yuan_chuang_title.setText(yuanChuang.getTitle());
        // A newline is placed after each '。', so "A。B。" shows as two lines with a trailing break.
        // Content must be non-null, or replace throws.
        String content = yuanChuang.getContent().replace("。","。\n");
        holder.tv_yuan_chuang_content.setText(content);
    }

    /**
     * Shuffles the nine IDs and takes the first, which gives each one an equal chance. The list is
     * rebuilt on every call.
     */
    private int getRandomHead() {
        List<Integer> integers = new ArrayList<>();
        integers.add(R.drawable.head1);
        integers.add(R.drawable.head2);
        integers.add(R.drawable.head3);
        integers.add(R.drawable.head4);
        integers.add(R.drawable.head5);
        integers.add(R.drawable.head6);
        integers.add(R.drawable.head7);
        integers.add(R.drawable.head8);
        integers.add(R.drawable.head9);
        Collections.shuffle(integers);
        return integers.get(0);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views that are looked up once per inflated item, so binding does not search the
     * layout again.
     */
    static class PoemListViewHolder extends RecyclerView.ViewHolder {

        CircleImageView civ_yuan_chuang_author_head;
        KaitiTextView tv_yuan_chuang_time;
        KaitiTextView tv_yuan_chuang_author_name;
        KaitiTextView tv_yuan_chuang_title;
        KaitiTextView tv_yuan_chuang_content;
        public PoemListViewHolder(View itemView) {
            super(itemView);
            civ_yuan_chuang_author_head = itemView.findViewById(R.id.civ_yuan_chuang_author_head);
            tv_yuan_chuang_time = itemView.findViewById(R.id.tv_yuan_chuang_time);
            tv_yuan_chuang_author_name = itemView.findViewById(R.id.tv_yuan_chuang_author_name);
            tv_yuan_chuang_title = itemView.findViewById(R.id.tv_yuan_chuang_title);
            tv_yuan_chuang_content = itemView.findViewById(R.id.tv_yuan_chuang_content);
        }
    }
}
