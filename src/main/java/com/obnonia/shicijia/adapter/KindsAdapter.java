/*
 * Shows a list of strings as tappable category labels in a RecyclerView. Each tap reports both the
 * tapped item and the one tapped before it, so a listener can move a highlight from the old row to
 * the new one. All holders share the same oldPosition and OldItem fields, and these advance only
 * while a listener is set.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdaria.pth.R;

import java.util.List;

public class KindsAdapter extends RecyclerView.Adapter<KindsAdapter.KindsViewHolder> {

    /**
     * -1 means no tap has been reported yet, so the first callback receives -1 here and a null
     * OldItem.
     */
    private int oldPosition;
    /**
     * May by now be a view the RecyclerView has reused for another position.
     */
    private View OldItem;
    private List<String> list;
    private LayoutInflater inflater;
    private Context context;
    private KindsItemClickListener listener;

    public KindsAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        oldPosition=-1;
    }

    @NonNull
    @Override
    public KindsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new KindsViewHolder(inflater.inflate(R.layout.kinds_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull KindsViewHolder holder, int position) {
        if (list != null && position < list.size()) {
            holder.tvKinds.setText(list.get(position).toString());
        }
    }

    @Override
    public int getItemCount() {
        // list must be non-null; it is read without a check.
        return list.size();
    }

    public class KindsViewHolder extends RecyclerView.ViewHolder{
        public TextView tvKinds;
        public KindsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvKinds=itemView.findViewById(R.id.kinds_item);
            tvKinds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports before updating, so the listener gets the previous pair; e.g.
                        // taps on 2 and then 5 produce a second call with position 5 and
                        // oldPosition 2.
                        listener.onItemClick(itemView, OldItem, getAdapterPosition(), oldPosition);

                        OldItem = itemView;
                        // getAdapterPosition is read at tap time, so it follows moves made after
                        // binding.
                        oldPosition = getAdapterPosition();
                    }
                }
            });
        }
    }

    public void setListener(KindsItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the newly tapped row and the previously tapped one, with their positions.
     */
    public interface KindsItemClickListener {
        void onItemClick(View itemView, View OldItem, int position,int oldPosition);
    }

}
