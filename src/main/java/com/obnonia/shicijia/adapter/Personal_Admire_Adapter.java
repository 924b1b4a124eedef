/*
 * Shows, for each Good record, who liked which work: the liker's avatar and name, the work
 * author's avatar and name, the time of the like, the work title and the work's first sentence.
 * The liker comes from getUser and the author from getWorksBean().getAuthor(). A name that is null
 * or empty falls back to StringUtils.safeHideMiddle of the username, and a missing avatar falls
 * back to the bundled avatar_02 drawable.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.Good;
import com.obnonia.shicijia.Utils.DateFormatUtil;
import com.obnonia.shicijia.Utils.StringUtils;
import com.elvevik.demo.bmobbean.PthUser;
import com.squareup.picasso.Picasso;
import com.valdaria.pth.R;

import java.util.List;

public class Personal_Admire_Adapter extends RecyclerView.Adapter<Personal_Admire_Adapter.ViewHolder> {
    private List<Good> goodList;
    private Context context;

    public Personal_Admire_Adapter(Context context, List<Good> goodList) {
        this.context = context;
        this.goodList = goodList;
    }

    /**
     * Looks up the personal_admire_item views once per holder, so binding does not search the
     * layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView toAdmire_avatar;
        TextView toAmire_name;
        TextView data_time;
        ImageView beAdmire_avatar;
        TextView beAdmire_name;
        TextView poem_first; //内容
        TextView poem_title;

        public ViewHolder(View itemView) {
            super(itemView);
            toAdmire_avatar = (ImageView) itemView.findViewById(R.id.toAdmire_avatar);
            toAmire_name = (TextView) itemView.findViewById(R.id.toAdmire_name);
            data_time = (TextView) itemView.findViewById(R.id.data_time);
            beAdmire_avatar = (ImageView) itemView.findViewById(R.id.beAdmire_avatar);
            beAdmire_name = (TextView) itemView.findViewById(R.id.beAdmire_name);
            poem_title = itemView.findViewById(R.id.tv_poem_title);
            poem_first = itemView.findViewById(R.id.tv_poem_content);

        }
    }

    /**
     * Inflates with the parent's context rather than the stored one.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.personal_admire_item, parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 数据的绑定
        if (goodList == null || position >= goodList.size()) {
            return;
        }
        Good good = goodList.get(position);

        if (good == null) return;

        PthUser beLoveUser = good.getWorksBean().getAuthor();
        PthUser toLoveUser = good.getUser();

        String toLoverUserAvatar = toLoveUser.getAvatarUrl();
        String beLoverUserAvatar = beLoveUser.getAvatarUrl();

        String toLoverUserName = toLoveUser.getName();
        String beLoverUserName = beLoveUser.getName();
        String date = good.getCreatedAt();

        String poemTitle = good.getWorksBean().getTitle();
        // Only the first piece of the split is shown, and it has no full stop; for "A。B。" the row
        // shows "A".
        String[] poemContent = good.getWorksBean().getContent().split("。");
        String content = poemContent[0];

        // This row keeps the full year, month and day plus hours, minutes and seconds.
        String time = DateFormatUtil.formatBmobDate(date, "yyyy年MM月dd日 HH:mm:ss");


        // Both avatar branches load into the view, so a recycled holder always gets a new image.
        if (toLoverUserAvatar != null && toLoverUserAvatar.length() != 0) {
            Picasso.with(context).load(toLoverUserAvatar).into(holder.toAdmire_avatar);
        } else {
            Picasso.with(context).load(R.drawable.avatar_02).into(holder.toAdmire_avatar);
        }


        if (beLoverUserAvatar != null && beLoverUserAvatar.length() != 0) {
            Picasso.with(context).load(beLoverUserAvatar).into(holder.beAdmire_avatar);
        } else {
            Picasso.with(context).load(R.drawable.avatar_02).into(holder.beAdmire_avatar);
        }

        // 判断是否有姓名
        if (toLoverUserName == null || toLoverUserName.length() == 0) {

            toLoverUserName = StringUtils.safeHideMiddle(toLoveUser.getUsername());

        }

        // 判断是否有姓名
        if (beLoverUserName==null || beLoverUserName.length()==0) {

            beLoverUserName = StringUtils.safeHideMiddle(beLoveUser.getUsername());

        }

        // Every text field is set on each full bind, so no text from a recycled row remains.
        holder.toAmire_name.setText(toLoverUserName);
        holder.data_time.setText(time);
        holder.beAdmire_name.setText(beLoverUserName);
        holder.poem_title.setText(poemTitle);
        holder.poem_first.setText(content);



    }

    @Override
    public int getItemCount() {
        return goodList.size();
    }
}
