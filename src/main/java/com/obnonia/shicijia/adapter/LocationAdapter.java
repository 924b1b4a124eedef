/*
 * Shows location names as item_location rows in a RecyclerView, one row per string. A tap on a row
 * is passed to the listener set by setItemListener, together with the row's position.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    private List<String> list;


    public LocationAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater=LayoutInflater.from(context);
    }


    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_location,parent,false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        // A null list or an out-of-range position leaves the row unbound.
        if(list==null||position>=list.size()){
            return;
        }

        holder.tvName.setText(list.get(position));

        // The listener is checked at bind time. A listener set later reaches only rows bound after
        // it was set.
        if(itemListener!=null){
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when the row was bound.
                    itemListener.onClickItem(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // list must not be null here, since size() is called without the check that
        // onBindViewHolder makes.
        return list.size();
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder{
        public KaitiTextView tvName;
        public RelativeLayout rlItem;

        public LocationViewHolder(View itemView) {
            super(itemView);

            tvName=(KaitiTextView)itemView.findViewById(R.id.tv_location_name);
            rlItem=(RelativeLayout)itemView.findViewById(R.id.rl_item);
        }
    }


    private OnClickItemListener itemListener;

    public void setItemListener(OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface OnClickItemListener{
        void onClickItem(View v,int position);
    }

}
