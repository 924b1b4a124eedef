/*
 * Shows verse kinds as item_more_verse_kinds rows, each with a title and an id in KaitiTextView. A
 * tap on a row is passed to the listener set by setOnItemClickListener, together with the row's
 * position.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.VerseKinds;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

import java.util.List;

public class MoreVerseKindsAdapter extends RecyclerView.Adapter<MoreVerseKindsAdapter.ItemViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<VerseKinds> list;


    public MoreVerseKindsAdapter(Context context, List<VerseKinds> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_more_verse_kinds, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null list, an out-of-range position or a null entry leaves the row unbound.
        if (list == null || position >= list.size()) {
            return;
        }
        VerseKinds verseKinds = list.get(position);

        if (verseKinds == null) {
            return;
        }

        holder.tvTitle.setText(verseKinds.getTitle());
        holder.tvId.setText(verseKinds.getId());

        // The click listener is always attached, and the null check runs at tap time. A listener
        // set after binding still receives taps.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // list must not be null here, since size() is called without a check.
        return list.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public KaitiTextView tvTitle, tvId;
        public RelativeLayout rlItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvTitle = (KaitiTextView) itemView.findViewById(R.id.tv_title);
            tvId = (KaitiTextView) itemView.findViewById(R.id.tv_id);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
        }
    }


    /**
     * The field has the same name as its interface type, so the setter's parameter names the type
     * through MoreVerseKindsAdapter.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(MoreVerseKindsAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(View v, int position);
    }
}
