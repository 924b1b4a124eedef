// Stand-in for the HandyGridView library (com.huxq17.handygridview.HandyGridView): a GridView whose
// items, in TOUCH mode, are moved by dragging one onto another's place. The grid shows the
// adapter's items in its own order, so the item views and their tags come out in the order the
// user made.
package com.huxq17.handygridview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HandyGridView extends GridView {

    public enum MODE { TOUCH }

    private MODE mode;
    private ListAdapter items;
    private BaseAdapter shown;
    /** order.get(i) is the adapter position shown at place i. */
    private final List<Integer> order = new ArrayList<>();
    private int dragFrom = INVALID_POSITION;

    public HandyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        items = adapter;
        order.clear();
        shown = null;
        if (adapter != null) {
            shown = new BaseAdapter() {
                @Override
                public int getCount() {
                    return items.getCount();
                }

                @Override
                public Object getItem(int position) {
                    return items.getItem(at(position));
                }

                @Override
                public long getItemId(int position) {
                    return items.getItemId(at(position));
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return items.getView(at(position), convertView, parent);
                }
            };
            final BaseAdapter own = shown;
            // New data from the adapter starts again from its own order.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    if (own == shown) {
                        order.clear();
                        own.notifyDataSetChanged();
                    }
                }
            });
        }
        super.setAdapter(shown);
    }

    private int at(int position) {
        if (order.size() != items.getCount()) {
            order.clear();
            for (int i = 0; i < items.getCount(); i++) {
                order.add(i);
            }
        }
        return order.get(position);
    }

    /**
     * Moves the item at place from to place to; the items between shift by one.
     */
    private void move(int from, int to) {
        at(0);
        order.add(to, order.remove(from));
        shown.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mode == MODE.TOUCH && shown != null) {
            int place = pointToPosition((int) event.getX(), (int) event.getY());
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dragFrom = place;
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && dragFrom != INVALID_POSITION
                    && place != INVALID_POSITION && place != dragFrom) {
                move(dragFrom, place);
                dragFrom = INVALID_POSITION;
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
