/*
 * Lists AncientPoem search results, each showing a title, dynasty/poet and the first sentence, and
 * passes row clicks with their position to OnItemClickListener. Only the constructor sets the
 * list, so new results must go into that same list, followed by a notify call.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.AncientPoem;
import com.valdaria.pth.R;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater inflater;
    /**
     * Must be non-null for getItemCount. onBindViewHolder also skips positions past its end.
     */
    private List<AncientPoem> PoemList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SearchResultAdapter(Context context, List<AncientPoem> ancientPoemList) {
        super();
        this.context = context;
        PoemList = ancientPoemList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_search_result, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if(PoemList == null || position >= PoemList.size()) {
            return;
        }

        AncientPoem ancientPoem;
        ancientPoem = PoemList.get(position);

        if(ancientPoem == null){
            return;
        }

        String title = ancientPoem.getTitle();

        // The ci pai name stands in for a missing or empty title.
        if(title == null || title.length() == 0){
            title = ancientPoem.getCiPaiName();
        }
        holder.tvTitle.setText(title);


        // A poem with dynasty D and poet P shows "D/P".
        holder.tvPoet.setText(ancientPoem.getDynasty() + "/" + ancientPoem.getPoet());

        // Only the first sentence is shown
        holder.tvFirst.setText(ancientPoem.getContent().split("。")[0]);

        holder.llResultItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null-checked at click time, so the listener may be set after binding. The
                // position is the one captured at bind.
                if (onItemClickListener != null) {
                    onItemClickListener.clickItem(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return PoemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvPoet;
        public TextView tvFirst;
        public LinearLayout llResultItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPoet = itemView.findViewById(R.id.tv_poet_info);
            tvFirst = itemView.findViewById(R.id.tv_poem_content);
            llResultItem = itemView.findViewById(R.id.ll_result_item);
        }
    }

    public interface OnItemClickListener {
        void clickItem(View view, int position);
    }
}
