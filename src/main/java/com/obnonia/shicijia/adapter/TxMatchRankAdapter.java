package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.MatchRank;
import com.valdaria.pth.R;

import java.util.List;

/**
 * Rank numbers are worked out while binding, using the shared fields max and pos, which are rebuilt
 * from the rows above the bound row, over a list already sorted by score.
 */
public class TxMatchRankAdapter extends RecyclerView.Adapter
{
    private int max;
    /**
     * Rank shown on the current row; starts at 1 on row 0 and is incremented after it.
     */
    private int pos=1;
    private Context context;
    private List<MatchRank> matchRankList;
    public TxMatchRankAdapter(Context context, List<MatchRank> matchRankList)
    {
        this.context=context;
        this.matchRankList=matchRankList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        return new CreditRankViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_credit_rank,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        CreditRankViewHolder creditRankViewHolder= (CreditRankViewHolder) viewHolder;
        creditRankViewHolder.setPosition(i);
    }

    @Override
    public int getItemCount()
    {
        return this.matchRankList.size();
    }
    private class CreditRankViewHolder extends RecyclerView.ViewHolder
    {
        private TextView numTv;
        private RelativeLayout avatarRl;
        private TextView tvSchoolName;
        private TextView nameTv;
        private TextView scoreTv;
        CreditRankViewHolder(View itemView)
        {
            super(itemView);
            numTv=itemView.findViewById(R.id.tv_rank_num);
            avatarRl=itemView.findViewById(R.id.rl_avatar);
            tvSchoolName=itemView.findViewById(R.id.tv_school_name);
            nameTv=itemView.findViewById(R.id.tv_rank_user_name);
            scoreTv=itemView.findViewById(R.id.tv_rank_score);
        }
        void setPosition(int position)
        {
            // Equal scores share a rank; a lower score moves to the next rank
            MatchRank matchRank=matchRankList.get(position);
            // The first row sets the score that later rows compare against and restarts the rank,
            // since a refresh binds the rows again from the top.
            if (position==0)
            {
                max=matchRank.getMaxAvgScore();
                pos=1;
                numTv.setText(String.valueOf(pos));
            }
            else
            {
                // Example: scores 98, 98, 95 bound in order show ranks 1, 1, 2, so no rank numbers
                // are skipped.
                max=matchRankList.get(0).getMaxAvgScore();
                pos=1;
                for (int k=1;k<position;k++)
                {
                    if(max!=matchRankList.get(k).getMaxAvgScore())
                    {
                        pos++;
                        max=matchRankList.get(k).getMaxAvgScore();
                    }
                }
                if(max!=matchRank.getMaxAvgScore())
                {
                    pos++;
                    numTv.setText(String.valueOf(pos));
                    max=matchRank.getMaxAvgScore();
                }else
                {
                    numTv.setText(String.valueOf(pos));
                    max=matchRank.getMaxAvgScore();
                }
            }
            nameTv.setText(matchRank.getStudent().getName());
            scoreTv.setText(matchRank.getMaxAvgScore()+"分");
            tvSchoolName.setText(matchRank.getStudent().getSchoolName());

            int textColor=context.getResources().getColor(android.R.color.white);
            // The top three positions each get their own colour; every other row keeps white.
            if(position<=2)
            {
                switch (position)
                {
                    case 0:textColor=0xFFE83C0E;break;
                    case 1:textColor=0xFF608B16;break;
                    case 2:textColor=0xFF16778B;break;
                }
            }


            numTv.setTextColor(textColor);
            nameTv.setTextColor(textColor);
            scoreTv.setTextColor(textColor);
        }
    }
}
