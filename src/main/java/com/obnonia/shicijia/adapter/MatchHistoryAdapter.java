/*
 * Shows past matches as item_history_match rows, each with the creation time, the total score and
 * a label for the match type. Type 0 is labelled pinyin contest, 1 dictation contest, 2 idiom
 * contest, and 3 linked-verse poetry contest.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.Match;
import com.valdaria.pth.R;

import java.util.List;

public class MatchHistoryAdapter extends RecyclerView.Adapter<MatchHistoryAdapter.ViewHolder> {

    private Context context;
    private List<Match> matchList;

    public MatchHistoryAdapter(Context context, List<Match> matchList) {
        this.context = context;
        this.matchList = matchList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_match, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null list, an out-of-range position or a null match leaves the row unbound.
        if (matchList == null || position >= matchList.size()) {
            return;
        }

        Match match = matchList.get(position);
        if (match == null) {
            return;
        }

        holder.tvTime.setText(match.getCreatedAt());
        // The score is joined with the points character. For example, 85 gives "85分".
        holder.tvScore.setText(match.getTotalScore() + "分");

        int type = match.getType();
        switch (type) {
            case 0:
                holder.tvType.setText("拼音比赛");
                break;
            case 1:
                holder.tvType.setText("听写比赛");
                break;
            case 2:
                holder.tvType.setText("成语比赛");
                break;
            case 3:
                holder.tvType.setText("诗词联句比赛");
                break;
            // Any other type value sets no text on tvType.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // matchList must not be null here, since size() is called without a check.
        return matchList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvScore, tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvScore = (TextView) itemView.findViewById(R.id.tv_score);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);

        }
    }
}
