/*
 * Binds a mixed list of liked poems, either original works (YuanChuang) or ancient poems
 * (AncientPoem), into like_poem_item rows. onBindViewHolder picks a branch by each element's
 * runtime type and works out the title, date, time, nickname and avatar. It then rebuilds the
 * content area with one KaitiTextView per sentence. Clicks on the message icon, the love icon and
 * the whole row go, with the bound position, to an optional WorksOnclickItemListener; with no
 * listener set, clicks do nothing.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.DateFormatUtil;
import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;

import java.util.List;

public class PersonalLikeAdapter extends RecyclerView.Adapter<PersonalLikeAdapter.LikeViewHolder> {
    /**
     * Raw list: an element is read as a YuanChuang if it is one and is otherwise cast to
     * AncientPoem, so any other element type fails the cast at bind time.
     */
    private List poemList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * May stay null; each click handler checks it before calling.
     */
    private WorksOnclickItemListener worksOnclickItemListener;

    public void setWorksOnclickItemListener(WorksOnclickItemListener worksOnclickItemListener) {
        this.worksOnclickItemListener = worksOnclickItemListener;
    }

    /**
     * The given context is kept for Picasso and for creating content views, and it also builds the
     * inflater used by onCreateViewHolder.
     */
    public PersonalLikeAdapter(Context applicationContext, List poemList) {
        this.context = applicationContext;
        this.poemList = poemList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载视图，然后在findViewById()找到并返回对应控件的ID
        return new LikeViewHolder(inflater.inflate(R.layout.like_poem_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final LikeViewHolder holder, final int position) {

        // 数据的绑定
        if (poemList == null || position >= poemList.size()) {
            return;
        }

        //1.显示的内容
        String[] contents;
        String nickName;
        //2.标题
        String title;
        //3.日期
        String date;
        //4.时间
        String time;
        //5.判断是古诗还是原创

        if (poemList.get(position) instanceof YuanChuang) {

            YuanChuang yuanChuang = (YuanChuang) poemList.get(position);
            //判断是否有数据
            if (yuanChuang == null) return;
            PthUser author = yuanChuang.getAuthor();
            // Splitting on the Chinese full stop drops the separators and any trailing empty
            // piece, and the loop below adds the stop back to each piece. For example, "A。B。"
            // gives ["A", "B"], which is shown as "A。" and "B。".
            contents = yuanChuang.getContent().split("。");
            title = yuanChuang.getTitle();
            String createdAt = yuanChuang.getCreatedAt();
            // The same creation timestamp is formatted twice, once as month and day and once as
            // hours and minutes.
            date = DateFormatUtil.formatBmobDate(createdAt, "MM月dd日");
            time = DateFormatUtil.formatBmobDate(createdAt, "HH:mm");
            //判断是否有头像
            if (author.getAvatarUrl() != null && author.getAvatarUrl().length() != 0) {
                Picasso.with(context).load(author.getAvatarUrl()).into(holder.iv_avatar);
            } else {
                Picasso.with(context).load(R.drawable.avatar_02).into(holder.iv_avatar);
            }
            // 判断是否有姓名
            if (author.getName() != null && author.getName().length() != 0) {
                nickName = author.getName();
            } else {
                // With no display name, the username passed through StringUtils.safeHideMiddle is
                // shown instead.
                nickName = StringUtils.safeHideMiddle(author.getUsername());

            }
        } else {

            AncientPoem ancientPoem = (AncientPoem) poemList.get(position);
            if (ancientPoem == null) return;
            contents = ancientPoem.getContent().split("。");
            // An ancient poem with a null or empty title shows getCiPaiName's value instead.
            if (ancientPoem.getTitle() == null || ancientPoem.getTitle().length() == 0) {
                title = ancientPoem.getCiPaiName();
            } else {
                title = ancientPoem.getTitle();
            }
            String createdAt = ancientPoem.getCreatedAt();
            date = DateFormatUtil.formatBmobDate(createdAt, "MM月dd日");
            time = DateFormatUtil.formatBmobDate(createdAt, "HH:mm");
            nickName = ancientPoem.getPoet();

            // Ancient poems have no user author, so this branch always uses the bundled default
            // avatar.
            Picasso.with(context).load(R.drawable.avatar_02).into(holder.iv_avatar);
        }


        //诗词标题
        holder.tv_poem_title.setText(title);
        //日期
        holder.tv_date.setText(date);
        //时间
        holder.tv_time.setText(time);
        //昵称
        holder.tv_nick_name.setText(nickName);

        //7.内容
        holder.ll_content.removeAllViews();
        // The container is emptied first because the holder may be recycled; without that,
        // sentences from earlier rows would pile up. Each sentence gets its own view at 16 sp with
        // a 10 px top margin. Empty content still splits into one empty piece, which is shown as a
        // lone full stop.
        for (int i = 0; i < contents.length; i++) {
            KaitiTextView textView = new KaitiTextView(context, null);
            String content = contents[i] + "。";
            textView.setText(content);
            textView.setTextSize(16);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 10, 0, 0);
            textView.setLayoutParams(layoutParams);
            holder.ll_content.addView(textView);
        }

        //发表评论监听
        holder.iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (worksOnclickItemListener != null) {
                    // position is the value passed to this bind call, not looked up again at click
                    // time.
                    worksOnclickItemListener.comment(view, position);
                }
            }
        });

        //点赞监听
        holder.iv_love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (worksOnclickItemListener != null) {
                    worksOnclickItemListener.love(view, position);
                }
            }
        });

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (worksOnclickItemListener != null) {
                    worksOnclickItemListener.clickItem(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every element; a null element binds nothing and leaves the row as it was.
        return poemList.size();
    }

    /**
     * 视图，即界面类
     */
    static class LikeViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_content;
        CircleImageView iv_avatar;
        KaitiTextView tv_nick_name;
        KaitiTextView tv_date;
        KaitiTextView tv_time;
        KaitiTextView tv_poem_title;
        ImageView iv_message;
        ImageView iv_love;
        LinearLayout ll_item;

        public LikeViewHolder(View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_poem_title = itemView.findViewById(R.id.tv_poem_title);
            ll_content = itemView.findViewById(R.id.ll_content);
            ll_item = itemView.findViewById(R.id.ll_item);

            iv_message = itemView.findViewById(R.id.iv_message);
            iv_love = itemView.findViewById(R.id.iv_love);
        }
    }

    /**
     * Callback for row actions; each method receives the clicked view and the position bound for
     * that row.
     */
    public interface WorksOnclickItemListener {
        void comment(View v, int position);

        void love(View v, int position);

        void clickItem(View v, int position);
    }
}
