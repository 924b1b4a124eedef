/*
 * Shows GeLv entries (tune name, description, example and rule) as item_ci_display rows,
 * forwarding taps on a row's content area to an OnclickListener given at construction or later
 * through setOnclickListener.
 */
package com.obnonia.shicijia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.Model.GeLv;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.valdaria.pth.R;

import java.util.List;

public class CiDisplayAdapter extends RecyclerView.Adapter<CiDisplayAdapter.ViewHolder> {
    private List<GeLv> list;
    private Context context;

    private LayoutInflater inflater;

    /**
     * The listener may be null; clicks are then ignored.
     */
    public CiDisplayAdapter(Context context, List<GeLv> list, OnclickListener onclickListener) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.onclickListener = onclickListener;
    }

    public interface OnclickListener {
        void clickItem(View view, int position);
    }

    public OnclickListener onclickListener;

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_ci_display, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final GeLv bean = list.get(position);
        holder.tvCiPai.setText(bean.getName());
        // Each value is prefixed with its Chinese label; a null value is shown as the text "null".
        holder.tvDescription.setText("描述：" + bean.getMiaoshu());
        holder.tvExample.setText("例子：" + bean.getShili());
        holder.tvRule.setText("格律：" + bean.getGuize());

        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onclickListener != null) {
                    // Passes the position captured at bind time.
                    onclickListener.clickItem(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /*RecyclerView item*/
        private KaitiTextView tvCiPai, tvDescription, tvExample, tvRule;
        private LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            llContent = (LinearLayout) itemView.findViewById(R.id.ll_content);
            tvCiPai = (KaitiTextView) itemView.findViewById(R.id.tv_cipai);
            tvDescription = (KaitiTextView) itemView.findViewById(R.id.tv_ci_description);
            tvExample = (KaitiTextView) itemView.findViewById(R.id.tv_ci_example);
            tvRule = (KaitiTextView) itemView.findViewById(R.id.tv_ci_rule);
        }
    }
}
