/*
 * Binds a list of Credits records to rows of an adapter-backed list, showing each record's time,
 * its score with a "分" suffix, and a label picked from its integer type. getView reuses rows
 * through a ViewHolder stored as the row's tag, so the three findViewById lookups run only when a
 * row is first inflated.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obnonia.shicijia.Model.Credits;
import com.valdaria.pth.R;

import java.util.List;

/*
*积分详细信息适配器
* */
public class CreditsDetailAdapter extends BaseAdapter {
    private List<Credits> creditsList;
    private Context context;

    public CreditsDetailAdapter(Context context, List<Credits> creditsList) {
        this.context = context;
        this.creditsList = creditsList;
    }

    @Override
    public int getCount() {
        return creditsList.size();
    }

    @Override
    public Object getItem(int position) {
        return creditsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_credits, parent, false);
            holder.tvScore = convertView.findViewById(R.id.tv_score);
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            holder.tvType = convertView.findViewById(R.id.tv_type);
            // The else branch below reads this tag back, so every row this adapter hands out must
            // carry a holder here.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Credits credits = creditsList.get(position);
        holder.tvTime.setText(credits.getCreatedAt());
        // The score is concatenated with the unit, e.g. a score of 5 shows as "5分".
        holder.tvScore.setText(credits.getScore()+"分");
        // Only types 0 to 3 set a label; with no default, any other value leaves tvType as it was,
        // which on a reused row is the previous record's label.
        switch (credits.getType()) {
            case 0:
                holder.tvType.setText("登录所得");
                break;
            case 1:
                holder.tvType.setText("创作发布所得");
                break;
            case 2:
                holder.tvType.setText("分享所得");
                break;
            case 3:
                holder.tvType.setText("评论所得");
                break;
        }
        return convertView;
    }


    static class ViewHolder {
        TextView tvTime;
        TextView tvScore;
        TextView tvType;
    }
}
