/*
 * Shows AncientPoem rows in a RecyclerView with the title, a "dynasty/poet" line and the poem's
 * first sentence. Tapping a row passes its position to ItemOnClickListener, which the caller sets
 * through setItemOnClickListener. The list is read in place, so changes to it show up only after
 * the caller notifies the adapter.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.AncientPoem;
import com.valdaria.pth.R;

import java.util.List;

public class KindsPoemListAdapter extends RecyclerView.Adapter<KindsPoemListAdapter.ItemViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<AncientPoem> list;
    private ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public KindsPoemListAdapter(Context context, List<AncientPoem> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.kinds_poem_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // Positions past the end of the list leave the row unbound.
        if (list != null && position < list.size()) {
            AncientPoem ancientPoem = list.get(position);
            holder.tvTitle.setText(ancientPoem.getTitle());
            // Joins the two fields with a slash, e.g. dynasty "A" and poet "B" give "A/B".
            holder.tvPoet.setText(ancientPoem.getDynasty() + "/" + ancientPoem.getPoet());
            // Splits on the full-width "。", e.g. "X，Y。Z，W。" gives ["X，Y", "Z，W"], so the row shows
            // "X，Y" without the mark. Content with no "。" is shown whole. Content must be
            // non-null.
            String[] senArr = ancientPoem.getContent().split("。");
            holder.tvFirstSentence.setText(senArr[0]);

            //点击监听事件
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOnClickListener != null) {
                        // Passes the position captured at bind time, which is why the parameter is
                        // final.
                        itemOnClickListener.onClickItem(position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // list must be non-null; it is read without a check.
        return list.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        public RelativeLayout rlItem;
        public TextView tvTitle,tvPoet,tvFirstSentence;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rlItem=itemView.findViewById(R.id.rl_item);
            tvTitle=itemView.findViewById(R.id.tv_title);
            tvPoet=itemView.findViewById(R.id.tv_poet);
            tvFirstSentence=itemView.findViewById(R.id.tv_poem_content);
        }
    }

    public interface ItemOnClickListener{
        void onClickItem(int postion);
    }
}
