/*
 * RecyclerView adapter over a caller-owned list of SinglePoemBean. Each holder keeps one generated
 * view binding and is rebound with the poem at whatever position it is given.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.SinglePoemBean;
import com.valdaria.pth.databinding.CollectionItemBinding;

import java.util.List;

/**
 * Saved poems, one collection_item card each with the title and the content.
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; after changing it the caller must notify the adapter for rows to refresh.
     */
    private List<SinglePoemBean> poemList;

    public CollectionAdapter(Context context, List<SinglePoemBean> poemList) {
        this.context = context;
        this.poemList = poemList;
    }

    /**
     * Keeps the generated binding so rebinding needs no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CollectionItemBinding binding;

        ViewHolder(CollectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(CollectionItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SinglePoemBean poem = poemList.get(position);
        holder.binding.itemTitle.setText(poem.getTitle());
        holder.binding.itemContent.setText(poem.getContent());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return poemList.size();
    }
}
