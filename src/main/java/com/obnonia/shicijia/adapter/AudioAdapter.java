/*
 * Binds a list of recorded AudioWorks to item_audio rows, showing the author's avatar and name,
 * the poem title with dynasty and poet, the creation date and time, and the clip length. The play
 * button forwards the row's position to an optional AudioListener supplied through
 * setAudioListener.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.AncientPoem;
import com.obnonia.shicijia.Model.AudioWorks;
import com.obnonia.shicijia.Utils.DateFormatUtil;
import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {
    private List<AudioWorks> list;
    private Context context;

    private LayoutInflater inflater;
    private AudioListener audioListener;

    /**
     * Implemented by the screen that owns playback; the adapter only reports which row's play
     * button was tapped.
     */
    public interface AudioListener {
        void play(View itemView, int position);
    }

    public void setAudioListener(AudioListener audioListener) {
        this.audioListener = audioListener;
    }

    public AudioAdapter(Context context, List<AudioWorks> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AudioViewHolder(inflater.inflate(R.layout.item_audio, parent, false));
    }

    @Override
    public void onBindViewHolder(final AudioViewHolder holder, final int position) {
        // Positions past the end leave the recycled row showing its previous contents.
        if (list != null && position < list.size()) {
            AudioWorks audioWorks = list.get(position);
            AncientPoem ancientPoem = audioWorks.getAncientPoem();
            PthUser author = audioWorks.getAuthor();
            String url;
            String nickName;
            String date;
            String time;
            String createdAt = audioWorks.getCreatedAt();
            date = DateFormatUtil.formatBmobDate(createdAt, "MM月dd日");
            time = DateFormatUtil.formatBmobDate(createdAt, "HH:mm");

            // Empty or missing avatar URLs fall back to the bundled default avatar.
            if (author.getAvatarUrl() != null && author.getAvatarUrl().length() != 0) {
                url = author.getAvatarUrl();
                Picasso.with(context).load(url).into(holder.ivAvatar);
            } else {
                Picasso.with(context).load(R.drawable.avatar_02).into(holder.ivAvatar);
            }

            if (author.getName() != null && author.getName().length() != 0) {
                nickName = author.getName();
                holder.tvNickName.setText(nickName);
            } else {
                // Without a display name, the username is shown through safeHideMiddle.
                nickName = author.getUsername();
                holder.tvNickName.setText(StringUtils.safeHideMiddle(nickName));
            }

            // getLength is multiplied by 1000 because formatMs takes milliseconds; e.g. 205
            // becomes "03分25秒" and then "03'25''" after the two replacements.
            holder.tvLength.setText(DateFormatUtil.formatMs(audioWorks.getLength() * 1000, "mm分ss秒").replace("分", "'").replace("秒", "''"));
            holder.tvInfo.setText(ancientPoem.getDynasty() + "/" + ancientPoem.getPoet());
            String poemTitle = ancientPoem.getTitle();
            if (poemTitle == null || poemTitle.length() == 0) {
                // Ci poems may have no title, so the tune (ci pai) name is shown instead.
                poemTitle = ancientPoem.getCiPaiName();
            }
            holder.tvPoemTitle.setText(poemTitle);
            holder.tvDate.setText(date);
            holder.tvTime.setText(time);

            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (audioListener != null) {
                        // Uses the position captured when the row was bound, not the holder's
                        // current position.
                        audioListener.play(view, position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once so binding does not repeat findViewById.
     */
    static class AudioViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivAvatar;
        KaitiTextView tvNickName;
        KaitiTextView tvDate;
        KaitiTextView tvTime;
        KaitiTextView tvPoemTitle;
        KaitiTextView tvInfo;
        LinearLayout ll_item;
        ImageView iv_message;
        ImageView iv_love;
        TextView tvCommentCount;
        TextView tvLoveCount;
        ImageView ivPlay;
        TextView tvLength;

        public AudioViewHolder(View itemView) {
            super(itemView);
            ivAvatar = (CircleImageView) itemView.findViewById(R.id.iv_avatar);
            tvNickName = (KaitiTextView) itemView.findViewById(R.id.tv_nick_name);
            tvDate = (KaitiTextView) itemView.findViewById(R.id.tv_date);
            tvTime = (KaitiTextView) itemView.findViewById(R.id.tv_time);
            tvPoemTitle = (KaitiTextView) itemView.findViewById(R.id.tv_poem_title);
            tvInfo = (KaitiTextView) itemView.findViewById(R.id.tv_info);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);

            iv_message = (ImageView) itemView.findViewById(R.id.iv_message);
            iv_love = (ImageView) itemView.findViewById(R.id.iv_love);

            tvCommentCount = (TextView) itemView.findViewById(R.id.message_num);
            tvLoveCount = (TextView) itemView.findViewById(R.id.love_num);

            ivPlay = (ImageView) itemView.findViewById(R.id.iv_play);
            tvLength = (TextView) itemView.findViewById(R.id.tv_length);
        }
    }
}
