/*
 * Binds a list of YuanChuang poems into RecyclerView rows using the poem_item layout passed to the
 * constructor. onCreateViewHolder inflates that layout, and the inner ViewHolder looks up only the
 * views that layout is expected to have, so poem_item decides both which views exist and which
 * branches of onBindViewHolder run. For the two counted layouts, each bind starts two Bmob queries
 * whose callbacks write the comment and like counts back into the row if it still shows the same
 * poem. Clicks go, with the bound position, to OnclickItemListener for the draft layout and to
 * WorksOnclickItemListener for every other layout.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.bumptech.glide.Glide;
import com.obnonia.shicijia.Model.Comment;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.DateFormatUtil;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

public class Personal_Poem_Adapter extends RecyclerView.Adapter<Personal_Poem_Adapter.ViewHolder> {
    /**
     * Replaced by the constructor and by changeData. getItemCount reads its size with no null
     * check, so it must not be null once the adapter is attached.
     */
    private List<YuanChuang> yuanChuangList = new ArrayList<>();
    private Context context;
    /**
     * Read by the inner ViewHolder while deciding which views to look up; each instance keeps the
     * value its own constructor set.
     */
    private int poem_item;
    private OnclickItemListener onclickItemListener;
    private WorksOnclickItemListener worksOnclickItemListener;
    private static final String TAG = "Personal_Poem_Adapter";
    /**
     * Static, so one value is shared by every adapter instance. It is applied to delete_btn of
     * draft rows on each bind, so a change shows only after rows are rebound, for example through
     * changeData.
     */
    public static int del_btn_visible = View.GONE;
    /**
     * Compared with "personal" on every bind, so it must not be null. That value makes the delete
     * view visible.
     */
    private String type;



    /**
     * The list is kept by reference, so later changes to it reach the rows only after a notify
     * call such as the one in changeData.
     */
    public Personal_Poem_Adapter(Context context, List<YuanChuang> yuanChuangList, int poem_item, String type) {
        this.context = context;
        this.yuanChuangList = yuanChuangList;
        this.poem_item = poem_item;
        this.type = type;
    }

    public void setOnclickItemListener(OnclickItemListener onclickItemListener) {
        this.onclickItemListener = onclickItemListener;

    }
    public void setWorksOnclickItemListener(WorksOnclickItemListener worksOnclickItemListener){
        this.worksOnclickItemListener = worksOnclickItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the single poem_item layout, whatever viewType is.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(poem_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Skips a bind when the list has been cleared or has shrunk below this position.
        if(yuanChuangList == null || position >= yuanChuangList.size() ){
            //防止溢出
            return;
        }

//        原创界面和个人原创界面需要处理评论数量、点赞数量、留言数量
        if (type.equals("personal")) {
            // holder.delete is looked up only for the two counted layouts, so type "personal" is
            // expected only with those.
            holder.delete.setVisibility(View.VISIBLE);
        }
        if(poem_item == R.layout.yuan_chuang_item || poem_item ==R.layout.activity_my_yuan_chuang){
            //        处理评论个数
            final YuanChuang boundPoem = yuanChuangList.get(position);
            // The tag records, by object identity, which poem this recycled row currently shows.
            // Both query callbacks compare against it before writing.
            holder.tvCommentCount.setTag(boundPoem);
            holder.tvCommentCount.setText("");
            holder.tvLoveCount.setText("");
            BmobQuery<Comment> comment = new BmobQuery<>();
            // Counts comments whose "post" pointer is this poem. The text is cleared first and set
            // only when the query succeeds while the row still shows this poem.
            comment.addWhereEqualTo("post", new BmobPointer(boundPoem));
            comment.findObjects(new FindListener<Comment>() {
                @Override
                public void done(List<Comment> list, BmobException e) {
                    if (e == null && holder.tvCommentCount.getTag() == boundPoem) {
                        holder.tvCommentCount.setText(list.size() + "");
                    }
                }
            });

//            处理点赞个数
            BmobQuery<PthUser> query = new BmobQuery<>();
            // Counts the users held in the poem's "likes" relation. get(position) returns the same
            // object as boundPoem.
            query.addWhereRelatedTo("likes", new BmobPointer(yuanChuangList.get(position)));
            query.findObjects(new FindListener<PthUser>() {
                @Override
                public void done(List<PthUser> list, BmobException e) {
                    // The check uses tvCommentCount's tag, the only view tagged with the poem, to
                    // decide whether tvLoveCount still belongs to it.
                    if (e == null && holder.tvCommentCount.getTag() == boundPoem) {
                        holder.tvLoveCount.setText(list.size() + "");
                    }
                }
            });
        }



        YuanChuang yuanChuang = yuanChuangList.get(position);
        if(yuanChuang == null) return;

//        获取发表时间
        String content = yuanChuang.getContent();
        // Each piece becomes one line below with "。" appended back. String.split drops trailing
        // empty pieces, so "A。B。" gives the two lines "A。" and "B。", and "A。B" gives the same two
        // lines. Content must not be null.
        String[] poem = content.split("。");
        String time = yuanChuang.getCreatedAt();

        // The same creation time is shown twice: as month and day in tv_date, and as hours and
        // minutes in tv_time.
        String date = DateFormatUtil.formatBmobDate(time,"MM月dd日");
        String created_time = DateFormatUtil.formatBmobDate(time,"HH:mm");
//        设置头像
        Glide.with(this.context).load(R.drawable.avatar_02).into(holder.iv_avatar);

//        设置昵称
        // The nick name is the author's username; works loaded without their author are the
        // current user's own, so getCurrentUser must then return a logged-in user.
        BmobUser bmobUser = yuanChuang.getAuthor() != null ? yuanChuang.getAuthor() : BmobUser.getCurrentUser();
        holder.tv_nick_name.setText(bmobUser.getUsername());

//        设置日期
        holder.tv_date.setText(date);
//        设置时间
        holder.tv_time.setText(created_time);

//        设置文章标题
        holder.tv_poem_title.setText(yuanChuang.getTitle());


        //        动态添加诗词内容
        LinearLayout ll = holder.ll_content;
        // Holders are reused, so the previous poem's lines must be cleared before this poem's are
        // added, or they would stack up.
        ll.removeAllViews();
        for (int i = 0; i < poem.length; i++) {
//            根据诗词长度，动态添加
            KaitiTextView textView = new KaitiTextView(context, null);
            textView.setText(poem[i] + "。");
            // The single-argument setTextSize takes scaled pixels, while the margin below is in
            // raw pixels.
            textView.setTextSize(16);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 10, 0, 0);
            textView.setLayoutParams(layoutParams);
            ll.addView(textView);
        }

        // delete_btn is looked up only for the draft layout, which is why this check and the
        // branch below both test for it.
        if (poem_item == R.layout.draft_poem_item) {
            holder.delete_btn.setVisibility(del_btn_visible);
        }



//        过滤器
        if (poem_item == R.layout.draft_poem_item) {
                // Every listener here captures the position at bind time, not the holder's current
                // adapter position. Listeners are null-checked at click time, so the setters may
                // be called after binding.
                holder.delete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onclickItemListener != null ){
                            onclickItemListener.delete(v, position);
                        }

                    }
                });
                holder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onclickItemListener != null ){
                            onclickItemListener.clickItem(v, position);
                        }
                    }
                });
                // send_btn is not held in the ViewHolder, so it is found again on each bind of a
                // draft row.
                holder.itemView.findViewById(R.id.send_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onclickItemListener != null ){
                            onclickItemListener.saveToDynamic(v, position);
                        }
                    }
                });
        } else {
                // Every layout other than the draft one takes this branch and reports through
                // WorksOnclickItemListener, using iv_message, iv_love, ll_item and delete.
                holder.iv_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(worksOnclickItemListener != null){
                            worksOnclickItemListener.comment(v,position);

                        }
                    }
                });
                holder.iv_love.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(worksOnclickItemListener != null){
                            worksOnclickItemListener.love(v,position);
                        }
                    }
                });

                holder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(worksOnclickItemListener != null){
                            worksOnclickItemListener.clickItem(v,position);
                        }
                    }
                });

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(worksOnclickItemListener != null){
                            worksOnclickItemListener.delete(v,position);
                        }
                    }
                });

        }
    }

    /**
     * Rebinds every row, which also reapplies del_btn_visible to draft rows.
     */
    public void changeData(List<YuanChuang> yuanChuangList){
        this.yuanChuangList = yuanChuangList;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return yuanChuangList.size();
    }

    /**
     * Not static, so it reads its adapter's poem_item. Fields whose lookups are skipped for a
     * layout stay null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_avatar;
        KaitiTextView tv_nick_name;
        KaitiTextView tv_date;
        KaitiTextView tv_time;
        KaitiTextView tv_poem_title;
        KaitiTextView tv_info;
        KaitiTextView tv_poem_first;
        KaitiTextView tv_poem_second;
        LinearLayout ll_content;
        LinearLayout ll_item;
        ImageButton delete_btn;
        ImageView iv_message;
        ImageView iv_love;
        TextView tvCommentCount;
        TextView tvLoveCount;
        ImageView delete;

        public ViewHolder(View itemView) {


            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_poem_title = itemView.findViewById(R.id.tv_poem_title);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_poem_first = itemView.findViewById(R.id.tv_poem_content);
            tv_poem_second = itemView.findViewById(R.id.tv_poem_second);
            ll_content = itemView.findViewById(R.id.ll_content);
            ll_item = itemView.findViewById(R.id.ll_item);
            // Draft rows get delete_btn, and all other layouts get iv_message and iv_love instead.
            if (poem_item == R.layout.draft_poem_item) {
                delete_btn = itemView.findViewById(R.id.delete_btn);
            } else {
                iv_message = itemView.findViewById(R.id.iv_message);
                iv_love = itemView.findViewById(R.id.iv_love);
            }

            // Only these two layouts get the count views and delete, matching the query branch of
            // onBindViewHolder.
            if(poem_item ==R.layout.yuan_chuang_item || poem_item == R.layout.activity_my_yuan_chuang){
                tvCommentCount = itemView.findViewById(R.id.message_num);
                tvLoveCount = itemView.findViewById(R.id.love_num);
                delete = itemView.findViewById(R.id.delete);
            }


        }


    }

    /**
     * item的 删除、保存入库、点击事件
     */
    public interface OnclickItemListener {
        /**
         * Each method receives the clicked view and the position captured when the row was last
         * bound. delete is fired by delete_btn.
         */
        void delete(View v, int position);

        /**
         * Fired by the row's send_btn.
         */
        void saveToDynamic(View v, int position);


        /**
         * Fired by a click on ll_item.
         */
        void clickItem(View v, int position);
    }

    /**
     * 原创中item的点赞、评论、点击事件
     * 带有留言、评论数量的界面
     */
    public interface WorksOnclickItemListener{
        /**
         * comment is fired by iv_message, love by iv_love, clickItem by ll_item and delete by the
         * delete view, each with the bound position.
         */
        void comment(View v,int position);
        void love(View v,int position);
        void clickItem(View v,int position);

        void delete(View v,int position);
    }


}
