/*
 * Shows users as rows with a round avatar and a name. The avatar loads with Picasso from the
 * user's URL, or falls back to a bundled drawable when the URL is null or empty. When the name is
 * null or empty, the row shows the username passed through StringUtils.safeHideMiddle.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Utils.StringUtils;
import com.obnonia.shicijia.widget.CircleImageView;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;

import java.util.List;

public class LoveAdapter extends RecyclerView.Adapter<LoveAdapter.LoveViewHolder> {

    private Context context;
    private List<PthUser> list;

    private LayoutInflater inflater;

    public LoveAdapter(Context context, List<PthUser> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public LoveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_love, parent, false);
        return new LoveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LoveViewHolder holder, int position) {
        if (list == null || position >= list.size()) {
            return;
        }

        // A null user at this position leaves the row as it was.
        PthUser user = list.get(position);

        if (user == null) {
            return;
        }

        String avatarUrl = user.getAvatarUrl();
        String name = user.getName();
        // Either branch starts a Picasso load into civAvatar, so every bound row asks for some
        // image.
        if(avatarUrl!=null&&avatarUrl.length()!=0){
            Picasso.with(context).load(user.getAvatarUrl()).into(holder.civAvatar);
        }else{
            Picasso.with(context).load(R.drawable.avatar_02).into(holder.civAvatar);
        }

        // Falls back only when name is null or has length 0. A name made of spaces is shown as it
        // is.
        if(name==null||name.length()==0){
            name=StringUtils.safeHideMiddle(user.getUsername());
        }

        holder.tvNickName.setText(name);

    }

    @Override
    public int getItemCount() {
        // list must not be null here, since size() is called without a check.
        return list.size();
    }


    static class LoveViewHolder extends RecyclerView.ViewHolder {

        CircleImageView civAvatar;
        TextView tvNickName;

        public LoveViewHolder(View itemView) {
            super(itemView);
            civAvatar = (CircleImageView) itemView.findViewById(R.id.iv_avatar);
            tvNickName = (TextView) itemView.findViewById(R.id.tv_nick_name);
        }
    }
}
