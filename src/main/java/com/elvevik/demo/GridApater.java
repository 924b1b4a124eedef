package com.elvevik.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdaria.pth.R;

import java.util.List;

/**
 * Word tiles of the sentence-ordering grid. Each tile carries its word as tag, so the answer is
 * read back from the tiles in the order the user dragged them into.
 */
public class GridApater extends BaseAdapter {

    private List<String> items;
    private Context context;

    public GridApater(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.grid_item_word, viewGroup, false);
        }
        ((TextView) view).setText(items.get(i));
        view.setTag(items.get(i));
        return view;
    }
}
