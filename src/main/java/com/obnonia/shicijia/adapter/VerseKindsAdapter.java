/*
 * Shows a list of strings, one per row in a TextView, and reports taps on a row's text to an
 * optional listener along with the row's adapter position. The listener field is read when the tap
 * happens, so setListener can be called before or after rows are created, and taps do nothing
 * while it is null.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdaria.pth.R;

import java.util.List;

public class VerseKindsAdapter extends RecyclerView.Adapter<VerseKindsAdapter.ItemViewHolder> {
    private List<String> list;
    private LayoutInflater inflater;
    private Context context;
    private  MyItemClickListener listener;
    /**
     * The list must be non-null, because its size is printed here and is also what getItemCount
     * returns.
     */
    public VerseKindsAdapter(Context context, List<String> list) {
        System.out.println("len:"+list.size());
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public VerseKindsAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.verse_kinds_item, parent, false);
        return new ItemViewHolder(view);
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        public TextView tvKinds;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvKinds = itemView.findViewById(R.id.verse_item);
            tvKinds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition gives the row's position at tap time rather than the
                        // position it was bound at, so it stays correct after items move.
                        listener.onItemClick(v,getAdapterPosition());
                    }
                }
            });
        }
    }
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        if (list != null && list.size() > position) {
            holder.tvKinds.setText(list.get(position).toString());
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface  MyItemClickListener{
        void onItemClick(View v ,int position);
    }
    public void setListener(MyItemClickListener listener)
    {
        this.listener = listener;
    }
}
