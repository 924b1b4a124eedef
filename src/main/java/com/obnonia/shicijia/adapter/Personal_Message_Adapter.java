/*
 * Shows MessageInfo entries as rows with an avatar, a nickname and a message, and answers a row
 * tap with a short Toasty toast naming the row's position.
 */
package com.obnonia.shicijia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.MessageInfo;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class Personal_Message_Adapter extends RecyclerView.Adapter<Personal_Message_Adapter.ViewHolder> {

    private List<MessageInfo> messageInfoList;
    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row view, kept so the click listener can be attached to it.
         */
        View message;
        ImageView iv_avater;
        KaitiTextView tv_nick_name;
        KaitiTextView tv_message;

        public ViewHolder(View message) {
            super(message);
            this.message = message;

            iv_avater = message.findViewById(R.id.iv_avatar);
            tv_nick_name = message.findViewById(R.id.tv_nick_name);
            tv_message = message.findViewById(R.id.tv_message);

        }
    }

    public Personal_Message_Adapter(List<MessageInfo> messageInfoList) {
        this.messageInfoList = messageInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.personal_message_item, parent, false);

        final ViewHolder holder = new ViewHolder(view);

        // The listener is attached once, when the holder is created, so it asks getAdapterPosition
        // at click time for the row currently bound instead of capturing a position.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                Toasty.info(v.getContext(), "Message:" + position, Toast.LENGTH_SHORT).show();
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // 数据的绑定
        if (messageInfoList == null || position >= messageInfoList.size()) {
            // A null list or an out-of-range position returns without touching the holder.
            return;
        }
        MessageInfo messageInfo = messageInfoList.get(position);

        if (messageInfo == null) return;

        // getAvatar must hold a decimal integer, used as a drawable resource id; any other text
        // makes Integer.parseInt throw NumberFormatException.
        holder.iv_avater.setImageResource(Integer.parseInt(messageInfo.getAvatar()));
        holder.tv_nick_name.setText(messageInfo.getNickName());
        holder.tv_message.setText(messageInfo.getMessage());
    }

    @Override
    public int getItemCount() {
        return messageInfoList.size();
    }

}
