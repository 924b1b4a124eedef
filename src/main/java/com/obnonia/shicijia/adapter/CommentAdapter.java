/*
 * Binds Comment objects to comment_item rows, showing the author's avatar, name, date and text,
 * and loads each comment's reply count from Bmob asynchronously. Tapping the reply button calls
 * the supplied OnclickListener. Tapping the reply area opens ReplyCommentActivity with the comment
 * and, when set, the type, the original work and the classical poem passed in through setType,
 * setWorksBean and setAncientPoem before binding.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.Model.Comment;
import com.obnonia.shicijia.Model.ReplyComment;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.DateFormatUtil;
import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.ui.activity.ReplyCommentActivity;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;

import java.io.Serializable;
import java.util.List;

/**
 * 适配评论
 */

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Optional original work, sent to ReplyCommentActivity under "worksBean" when not null.
     */
    public YuanChuang yuanChuang;
    private List<Comment> list;
    private Context context;

    private LayoutInflater inflater;
    public OnclickListener onclickListener;
    private AncientPoem ancientPoem;//为了传给ReplyCommentActivity

    /**
     * clickGood and clickReview are not called from this adapter; only clickReviewBtn is.
     */
    public interface OnclickListener {
        void clickGood(View view, int position);
        List<ReplyComment> clickReview(int position);
        void clickReviewBtn(int count, Comment comment);//点击回复按钮
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public CommentAdapter(Context context, List<Comment> list, OnclickListener onclickListener) {
        this.list = list;
        this.context = context;
        this.onclickListener = onclickListener;
        inflater = LayoutInflater.from(context);
    }

    public void setWorksBean(YuanChuang mYuanChuang) {
        this.yuanChuang = mYuanChuang;
    }

    public void setAncientPoem(AncientPoem mAncientPoem){
        this.ancientPoem=mAncientPoem;
    }

    /**
     * Sent as the "type" extra; stays empty unless setType is called.
     */
    private String type="";//用于区分经典评论和原创评论

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.comment_item, parent, false);
        return new CommentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position) {
        if (list != null && position < list.size()) {
            BmobQuery<ReplyComment> query = new BmobQuery<>();
            final Comment comment = list.get(position);
            if (comment == null) {
                return;
            }

            PthUser user = comment.getAuthor();
            String url="";
            String nickname="";
            // With no author, url and nickname stay empty, so the default avatar and a blank name
            // are shown.
            if (user!=null) {
                url = user.getAvatarUrl();
                nickname = user.getName();
                if (nickname == null || nickname.length() == 0) {
                    nickname = user.getUsername();
                    nickname = StringUtils.safeHideMiddle(nickname);
                }
            }

            String contents = comment.getContent();
            String date = DateFormatUtil.formatBmobDate(comment.getCreatedAt(), "yyyy年MM月dd日");


            if (url != null && url.length() != 0) {
                Picasso.with(context).load(url).into(holder.ivAvatar);
            } else {
                Picasso.with(context).load(R.drawable.avatar_02).into(holder.ivAvatar);
            }

            holder.tvDate.setText(date);
            holder.tvContent.setText(contents);
            holder.tvNickName.setText(nickname);
            holder.review_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position as the first argument. The listener is called without a
                    // null check, so it must be set before the button is tapped.
                    onclickListener.clickReviewBtn(position, list.get(position));
                }
            });


            BmobQuery<ReplyComment> query2 = new BmobQuery<ReplyComment>();
            // Counts ReplyComment objects found through the comment's "comment" relation.
            query2.addWhereRelatedTo("comment",new BmobPointer(comment));
            // The tag lets the async callback tell whether this recycled holder still shows the
            // same comment.
            holder.review_count.setTag(comment);
            holder.review_count.setText("");
            // The count arrives asynchronously and is written only if this holder still shows the
            // same comment. On error the text stays empty.
            query2.count(ReplyComment.class, new CountListener() {
                @Override
                public void done(Integer count, BmobException e) {
                    if(e==null && holder.review_count.getTag()==comment){
                        holder.review_count.setText(""+count);
                    }
                }
            });

            holder.review.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, ReplyCommentActivity.class);
                    intent.putExtra("type",type);
                    Bundle bundle=new Bundle();
                    // Reads the list at click time, so the list must still hold an item at this
                    // position.
                    bundle.putSerializable("comment",(Serializable) list.get(position));
                    if (yuanChuang!=null){
                        bundle.putSerializable("worksBean", yuanChuang);
                    }
                    if (ancientPoem!=null){
                        bundle.putSerializable("ancientPoem",ancientPoem);
                    }
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return list.size();

    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView ivAvatar;
        public TextView tvNickName;
        public TextView tvDate;

        public TextView tvContent;
        private TextView review_btn;
        private TextView review_count;

        private LinearLayout review;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ivAvatar = (CircleImageView) itemView.findViewById(R.id.iv_avatar);
            tvNickName = (TextView) itemView.findViewById(R.id.tv_nick_name);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvContent = (TextView) itemView.findViewById(R.id.tv_poem_content);
            review_btn = (TextView) itemView.findViewById(R.id.review_btn);

            review = (LinearLayout) itemView.findViewById(R.id.review);
            review_count = (TextView) itemView.findViewById(R.id.review_count);

        }
    }


}
