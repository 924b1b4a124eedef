/*
 * Base for adapters whose whole item view is clickable: each holder registers itself as the item
 * view's click listener and reports its layout position and view type to one
 * OnRecyclerViewItemClickListener. Subclasses must call super.onBindViewHolder for the listener to
 * reach their holders.
 */
package com.obnonia.shicijia.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewAdapter<T extends BaseRecyclerViewAdapter.BaseRecyclerViewHolder>
        extends RecyclerView.Adapter<T> {
    private OnRecyclerViewItemClickListener onClickListener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        // A holder gets the listener only once; a listener set later is not passed to holders that
        // already have one.
        if (onClickListener != null && holder.getOnClickListener() == null) {
            holder.setOnClickListener(onClickListener);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onClickItem(int position, int itemType);
    }

    abstract static class BaseRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener onClickListener;

        BaseRecyclerViewHolder(View itemView) {
            super(itemView);
            // 整个条目点击事件
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (onClickListener != null) {
                // Reports the position at click time, so it stays correct after items move.
                onClickListener.onClickItem(getLayoutPosition(), getItemViewType());
            }
        }

        OnRecyclerViewItemClickListener getOnClickListener() {
            return onClickListener;
        }

        void setOnClickListener(OnRecyclerViewItemClickListener listener) {
            onClickListener = listener;
        }
    }
}
