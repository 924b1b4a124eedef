/*
 * Shows reply comments with the author's avatar, display name, date and content, and passes a
 * reply request to ReviewListener when a row's review button is clicked. The Context that Picasso
 * uses is taken from the parent in onCreateViewHolder, so binding relies on a holder having been
 * created first, which RecyclerView does before any bind. setList replaces the list and rebinds
 * every row.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;

import com.obnonia.shicijia.Model.ReplyComment;
import com.obnonia.shicijia.Utils.DateFormatUtil;
import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;

import java.util.List;

public class ReplyCommentAdapter extends RecyclerView.Adapter<ReplyCommentAdapter.Rc> {
    private Context context;
    /**
     * getItemCount reads this with no null check, so it must be non-null while attached, though
     * onBindViewHolder itself tolerates null.
     */
    private List<ReplyComment> list;
    private volatile String name;
    private Handler handler = new Handler();

    public interface ReviewListener {
        public void replyReviewLisrener(ReplyComment ReplyComment, String name);
    }

    private ReviewListener reviewListener;

    /**
     * reviewListener is kept as given and called directly on click.
     */
    public ReplyCommentAdapter(List<ReplyComment> list, ReviewListener reviewListener) {
        this.list = list;
        this.reviewListener = reviewListener;
    }

    @Override
    public Rc onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because the constructor takes no Context, and Picasso in onBindViewHolder
        // needs one.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_item, parent, false);
        Rc rc = new Rc(view);
        return rc;
    }


    @Override
    public void onBindViewHolder(Rc holder, final int position) {
        if(list == null || position >= list.size() ) return;

        BmobQuery<PthUser> query = new BmobQuery<>();
        ReplyComment replayComment = list.get(position);
        if (replayComment == null) {
            return;
        }
        // Author info; fall back to the masked username when no display name is set
        PthUser bmobUser = replayComment.getAuthor();
        String content;
        String date;
        String nick_name;
        // Stays empty when there is no author, so the default avatar branch below is taken.
        String avatarUrl = "";
        if(bmobUser != null){
            avatarUrl = bmobUser.getAvatarUrl();
            nick_name = bmobUser.getName();
            if(nick_name == null || nick_name.length() == 0){
                nick_name = StringUtils.safeHideMiddle(bmobUser.getUsername());
            }   
        }else{
            nick_name = "";
        }

        content = replayComment.getContent();
        date = replayComment.getCreatedAt();
        // Formats createdAt as year, month and day, with the Chinese unit characters from the
        // pattern.
        date = DateFormatUtil.formatBmobDate(date,"yyyy年MM月dd日");

        // Default avatar when the author has none
        if (avatarUrl == null || avatarUrl.length() == 0) {
            Picasso.with(context).load(R.drawable.avatar_02).into(holder.ivAvatar);
        } else {
            Picasso.with(context).load(avatarUrl).into(holder.ivAvatar);
        }

        holder.tvDate.setText(date);

        holder.tvContent.setText(content);

        holder.tvNickName.setText(nick_name);

        // The review section is hidden on every bind, so recycled rows never show it.
        holder.review.setVisibility(View.GONE);
        holder.review_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current list at the bound position when clicked, with the name the row
                // shows; reviewListener is not checked for null.
                ReplyCommentAdapter.this.reviewListener.replyReviewLisrener(list.get(position), holder.tvNickName.getText().toString());
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Rc extends RecyclerView.ViewHolder {
        public CircleImageView ivAvatar;
        public TextView tvNickName;
        public TextView tvDate;
        public TextView tvContent;
        private TextView review_btn;
        private LinearLayout review;

        public Rc(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvNickName = itemView.findViewById(R.id.tv_nick_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvContent = itemView.findViewById(R.id.tv_poem_content);
            review_btn = itemView.findViewById(R.id.review_btn);
            review = itemView.findViewById(R.id.review);
        }
    }

    /**
     * Kept by reference. Call this again after changing the list so that rows rebind.
     */
    public void setList(List<ReplyComment> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
