/*
 * Shows a list of AncientPoem entries, each with dynasty and poet, a title, content broken into
 * lines and a heart icon. The heart's state comes from LikeUtil.hasLike for the poem's _id. A
 * click toggles it through LikeUtil, swaps the icon at once and shows a toast. Message-icon and
 * row clicks go, with the position captured at bind time, to the OnItemClickListener set by
 * setListener.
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

import com.bumptech.glide.Glide;
import com.obnonia.shicijia.Model.AncientPoem;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class PinJianBottomPoemListAdapter extends RecyclerView.Adapter<PinJianBottomPoemListAdapter.PoemListViewHolder> {
    private static final String TAG = "PoemListAdapter";

    private LayoutInflater inflater;
    private Context context;
    /**
     * Kept by reference and replaced by changeData. getItemCount reads its size directly, so it
     * must be non-null.
     */
    private List<AncientPoem> ancientPoemList;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        public void clickItem(View view, int position);

        public void clickComment(View v, int position);

    }

    public PinJianBottomPoemListAdapter(Context context, List<AncientPoem> ancientPoemList) {
        super();
        this.context = context;
        this.ancientPoemList = ancientPoemList;
        // Created once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PoemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.pinjian_bottom_poem_list_item, parent, false);
        return new PoemListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PoemListViewHolder holder, final int position) {
        //        判断是否被收藏
        String _id = ancientPoemList.get(position).get_id();
        // Holders are reused, so both branches set the icon explicitly.
        if (LikeUtil.hasLike(_id)) {
            Glide.with(context).load(R.drawable.ic_love_select).into(holder.IvLove);
        } else {
            Glide.with(context).load(R.drawable.ic_love).into(holder.IvLove);
        }
        holder.IvLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read again at click time, not taken from the bind, so a row that
                // stayed on screen toggles correctly after an earlier click.
                if (LikeUtil.hasLike(_id)) {
                    LikeUtil.cancelLike(context, _id);
                    Toasty.info(context, "取消收藏成功").show();
                    Glide.with(context).load(R.drawable.ic_love).into(holder.IvLove);
                } else {
                    LikeUtil.addLike(context, _id);
                    Toasty.success(context, "添加收藏成功").show();
                    Glide.with(context).load(R.drawable.ic_love_select).into(holder.IvLove);
                }
            }
        });

        // Only the first row hides the separator.
        if (position == 0) {
            holder.llSeparate.setVisibility(View.GONE);
        } else {
            holder.llSeparate.setVisibility(View.VISIBLE);
        }

        AncientPoem ancientPoem;

        ancientPoem = ancientPoemList.get(position);

        if(ancientPoem == null){
            return;
        }

        holder.tvInfo.setVisibility(View.VISIBLE);
        // A poem with dynasty D and poet P shows "D•P".
        String info = ancientPoem.getDynasty() + "•" + ancientPoem.getPoet();
        holder.tvInfo.setText(info);

        String title = ancientPoem.getTitle();

        //        补齐一下空值
        if (title == null || title.length() == 0) {
            // The ci pai name stands in for a missing or empty title.
            title = ancientPoem.getCiPaiName();
        }

        holder.tvTitle.setText(title);
        String content = ancientPoem.getContent();
        // Puts a newline after every "。" and "？", then trims the final newline, so "A。B？" becomes
        // "A。\nB？". Content must be non-null.
        content = content.replaceAll("。", "。\n");
        content = content.replaceAll("？", "？\n");
        if(content.endsWith("\n") == true){
            content = content.substring(0, content.length()-1);
        }

        holder.tv_poem_content.setText(content);



        // listener is read at click time, so setListener may be called after rows are bound.
        holder.IvMessage.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickComment(v, position);
            }
        });

        holder.itemView.setOnClickListener(v -> {

            if (listener != null) {
                listener.clickItem(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ancientPoemList.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class PoemListViewHolder extends RecyclerView.ViewHolder {
        public ImageView IvMessage;
        public ImageView IvLove;
        public TextView tvTitle;
        public TextView tvInfo;
        public TextView tv_poem_content;
        public LinearLayout llSeparate;

        public PoemListViewHolder(View itemView) {
            super(itemView);
            IvMessage = itemView.findViewById(R.id.iv_message);
            IvLove = itemView.findViewById(R.id.iv_love);
            tvTitle = itemView.findViewById(R.id.tv_poem_title);
            tv_poem_content = itemView.findViewById(R.id.tv_poem_content);
            tvInfo = itemView.findViewById(R.id.tv_info);
            llSeparate = itemView.findViewById(R.id.ll_separate);
        }
    }

    public void changeData(List<AncientPoem> ancientPoemList){
        this.ancientPoemList = ancientPoemList;
        notifyDataSetChanged();
    }
}
