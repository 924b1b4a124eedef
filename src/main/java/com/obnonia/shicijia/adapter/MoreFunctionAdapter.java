/*
 * Shows MoreFunction entries as item_more_function_b rows, with each title on a button. A tap on
 * the row view is passed to the ClickItemListener set by setClickItemListener, together with the
 * tapped position.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obnonia.shicijia.Model.MoreFunction;
import com.valdaria.pth.R;

import java.util.List;

public class MoreFunctionAdapter extends BaseRecyclerViewAdapter<MoreFunctionAdapter.MoreFunctionViewHolder> {

    private List<MoreFunction> moreFunctionList;
    private Context context;

    public MoreFunctionAdapter(Context context, List<MoreFunction> moreFunctionList) {
        this.context = context;
        this.moreFunctionList = moreFunctionList;
    }

    @Override
    public MoreFunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_more_function_b, parent, false);
        return new MoreFunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreFunctionViewHolder holder, final int position) {
        // There is no bounds or null check here: the list must hold an entry at position.
        holder.setMoreFunction(moreFunctionList.get(position),position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickItemListener must be set before any tap, since it is called without a null
                // check.
                clickItemListener.selected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so a RecyclerView never binds against it.
        return moreFunctionList != null ? moreFunctionList.size() : 0;
    }

    class MoreFunctionViewHolder extends BaseRecyclerViewHolder {
        private Button btn;

        MoreFunctionViewHolder(View itemView) {
            super(itemView);
            btn=(Button)itemView.findViewById(R.id.btn);
        }

        void setMoreFunction(MoreFunction moreFunction,int pos){
           // Only the title is shown.
           btn.setText(moreFunction.getTitle());
        }

    }

    private ClickItemListener clickItemListener;

    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    public interface ClickItemListener{
        void selected(int position);
    }


}
