/*
 * Lists comments with their author, the time they were made and the poem they refer to, and lets
 * the user answer a comment. Each row shows the commenter's avatar and name and a reformatted
 * creation time. It then shows either an ancient poem (type "ancient") or an original post with
 * its author, plus a reply line naming who is addressed. Names and comment text are escaped by
 * htmlText before Html.fromHtml, so only the colored name span is read as markup. Tapping
 * reply_review hands the commenter's name and the comment to the ReviewListener given to the
 * constructor.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.Comment;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Personal_Comment_Adapter extends RecyclerView.Adapter<Personal_Comment_Adapter.ViewHolder> {
    private List<Comment> commentList;
    private Context context;
    private final static String TAG = "Personal_Comment_Adapte";
    /**
     * Set only in the constructor and called without a null check, so callers must pass one.
     */
    private ReviewListener reviewListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView replyAvatar;
        TextView replyName;
        TextView replayDate;
        CircleImageView authorAvatar;
        TextView authorName;
        TextView poemTitle;
        TextView poemFirst;
        TextView replyContent;
        TextView reply_review;

        public ViewHolder(View itemView) {
            super(itemView);
            replyAvatar = itemView.findViewById(R.id.toReply_avatar);
            replyName = itemView.findViewById(R.id.toReply_name);
            replayDate = itemView.findViewById(R.id.data_time);
            authorAvatar = itemView.findViewById(R.id.beReply_avatar);
            authorName = itemView.findViewById(R.id.beReply_name);
            poemTitle = itemView.findViewById(R.id.tv_poem_title);
            poemFirst = itemView.findViewById(R.id.tv_poem_content);
            replyContent = itemView.findViewById(R.id.tv_reply);
            reply_review = itemView.findViewById(R.id.reply_review);

        }
    }

    public Personal_Comment_Adapter(Context context, List<Comment> commentList, ReviewListener reviewListener) {
        this.commentList = commentList;
        this.context = context;
        this.reviewListener = reviewListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.personal_comment_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // 数据的绑定
        if (commentList == null || position >= commentList.size()) {
            return;
        }

        Comment comment = commentList.get(position);
        PthUser author = comment.getAuthor();

        // A comment with no author returns here and binds nothing.
        if (author == null) return;


        if (author.getAvatarUrl() != null && author.getAvatarUrl().length() != 0)
            Picasso.with(context).load(author.getAvatarUrl()).into(holder.replyAvatar);
        else
            Picasso.with(context).load(R.drawable.avatar_02).into(holder.replyAvatar);


        if (author != null)
            if (author.getName() != null && author.getName().length() != 0) {
                holder.replyName.setText(author.getName());
            } else {
                holder.replyName.setText(StringUtils.safeHideMiddle(author.getUsername()));
            }

        // The creation time is parsed as yyyy-MM-dd HH:mm:ss and shown as year, month and day with
        // HH:mm; the seconds are dropped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat1.parse(comment.getCreatedAt());
            String dateString = simpleDateFormat.format(date);
            Log.d(TAG, "onBindViewHolderDate: " + dateString);
            holder.replayDate.setText(dateString);

        } catch (ParseException e) {
            // An unparseable time only prints the stack trace, and the date view is not set.
            e.printStackTrace();
        } catch (NullPointerException e) {

            // A null creation time makes parse throw NullPointerException; the row then shows the
            // raw updated-at value instead.
            holder.replayDate.setText(commentList.get(position).getUpdatedAt());

        }


        // 说明是古诗
        if (String.valueOf(comment.getType()).equals("ancient")) {

            //古诗作者信息
            Picasso.with(context).load(R.drawable.ic_poem_avatar_big).into(holder.authorAvatar);
            // Ancient poems use the poet as both the author name and the reply target, with the
            // bundled ic_poem_avatar_big image.
            holder.authorName.setText(comment.getAncientPoemPost().getPoet());
            holder.poemTitle.setText(comment.getAncientPoemPost().getTitle());
            // The first sentence is shown with its full stop put back; because of String.valueOf,
            // null content shows as "null。".
            holder.poemFirst.setText(String.valueOf(comment.getAncientPoemPost().getContent()).split("。")[0] + "。");
            String replyContent = "回复 <font color='#C13332'>" + htmlText(comment.getAncientPoemPost().getPoet()) + "</font> " + htmlText(comment.getContent());

            holder.replyContent.setText(Html.fromHtml(replyContent));
        } else {
            YuanChuang post = comment.getPost();

            // A row without a post, or without a post author, clears the poem views and the
            // reply_review listener and returns here.
            if (post == null) {
                clearPostViews(holder);
                return;
            }

            // 获取原创诗歌的作者
            PthUser postAuthor = post.getAuthor();

            if (postAuthor == null) {
                clearPostViews(holder);
                return;
            }

            // 诗歌作者的头像
            String avatarUrl = postAuthor.getAvatarUrl();
            if (avatarUrl != null && avatarUrl.length() != 0) {
                Picasso.with(context).load(avatarUrl).into(holder.authorAvatar);

            } else {
                Picasso.with(context).load(R.drawable.avatar_02).into(holder.authorAvatar);

            }

            // A comment with a reply user addresses that user; otherwise it addresses the post's
            // author.
            if (comment.getReply() != null) {

                String replyPostName = comment.getReply().getName();
                // comment.getPost().getAuthor() is the same postAuthor already checked for null
                // above.
                String nickName = comment.getPost().getAuthor().getName();

                if (replyPostName == null || replyPostName.length() == 0) {
                    replyPostName = StringUtils.safeHideMiddle(comment.getReply().getUsername());
                }

                if (nickName == null || nickName.length() == 0) {
                    nickName = StringUtils.safeHideMiddle(comment.getPost().getAuthor().getUsername());
                }

                Log.e("名字为", replyPostName);

                // 设置原创的昵称
                holder.authorName.setText(nickName);

                holder.poemTitle.setText(comment.getPost().getTitle());
                holder.poemFirst.setText(String.valueOf(comment.getPost().getContent()).split("。")[0] + "。");

                String replyContent = "回复 <font color='#C13332'>" + htmlText(replyPostName) + "</font> " + htmlText(comment.getContent());

                holder.replyContent.setText(Html.fromHtml(replyContent));
            } else {

                String nickName = comment.getPost().getAuthor().getName();

                if (nickName == null || nickName.length() == 0) {
                    nickName = StringUtils.safeHideMiddle(comment.getPost().getAuthor().getUsername());
                }

                Log.e("名字为2", nickName);
                // 设置原创的昵称
                holder.authorName.setText(nickName);
                holder.poemTitle.setText(comment.getPost().getTitle());
                holder.poemFirst.setText(String.valueOf(comment.getPost().getContent()).split("。")[0] + "。");

                String replyContent = "回复 <font color='#C13332'>" + htmlText(nickName) + "</font> " + htmlText(comment.getContent());

                holder.replyContent.setText(Html.fromHtml(replyContent));
            }

        }

        // The listener is set again on every bind that gets this far, replacing the one a recycled
        // holder had. It reads commentList at click time using the bound position.
        holder.reply_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name passed matches the replyName text: the display name, or the username
                // passed through safeHideMiddle when the name is empty.
                if (author != null)
                    if (author.getName() != null && author.getName().length() != 0) {
                        reviewListener.reviewListener(author.getName(),commentList.get(position));
                    } else {
                        reviewListener.reviewListener(StringUtils.safeHideMiddle(author.getUsername()),commentList.get(position));
                    }
            }
        });




    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * String.valueOf runs first, so null becomes the text "null" before TextUtils.htmlEncode
     * escapes characters such as < and &.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Resets every post-related view of a recycled holder. Cancelling the pending Picasso request
     * stops an earlier avatar load from landing after the image is cleared, and removing the
     * reply_review listener stops the row from reporting an earlier comment.
     */
    private void clearPostViews(ViewHolder holder) {
        Picasso.with(context).cancelRequest(holder.authorAvatar);
        holder.authorAvatar.setImageDrawable(null);
        holder.authorName.setText("");
        holder.poemTitle.setText("");
        holder.poemFirst.setText("");
        holder.replyContent.setText("");
        holder.reply_review.setOnClickListener(null);
    }

    //动态修改具体数据
    public void setReplyComments(List<Comment> commentList) {
        // Replaces the list reference and redraws all rows; from then on the adapter reads the
        // given list directly.
        this.commentList = commentList;
        notifyDataSetChanged();
    }

    /**
     * name is the commenter's display text and replyComment is the row's Comment.
     */
    public interface ReviewListener{

        //给调用者提供一个方法让被调用者把准备数据传递过来
        void reviewListener(String name,Comment replyComment);

    }

}
