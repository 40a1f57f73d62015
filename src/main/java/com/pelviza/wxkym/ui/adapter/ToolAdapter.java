/*
 * Shows a list of tools in a RecyclerView, each with an image and a name from its ToolBean.
 * onCreateViewHolder inflates item_tool, and onBindViewHolder fills the holder. A tap on a row is
 * passed as a position to the OnItemClickListener the host set, and the host decides the action.
 * Only the first row shows the ivFree view.
 */
package com.pelviza.wxkym.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.entity.ToolBean;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolViewHolder> {
    private Context mContext;
    private List<ToolBean> toolBeans;
    private OnItemClickListener onItemClickListener;

    public ToolAdapter(Context mContext, List<ToolBean> toolBeans) {
        this.mContext = mContext;
        this.toolBeans = toolBeans;
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        android.view.View view = LayoutInflater.from(mContext).inflate(R.layout.item_tool, viewGroup, false);
        return new ToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, final int position) {
        ToolBean toolBean = toolBeans.get(position);
        // The bean's resource goes through PicUtils.loadImage, with 0 for both middle arguments,
        // instead of being set directly.
        PicUtils.loadImage(mContext, toolBean.getRes(), 0, 0, holder.ivTool);
        holder.tvName.setText(toolBean.getName());
        // The rule depends on position alone, not on the bean. Both branches set visibility
        // because holders are recycled.
        if (position == 0) {
            holder.ivFree.setVisibility(View.VISIBLE);
        } else {
            holder.ivFree.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Requires setOnItemClickListener to have run first, because the listener is
                // called without a null check.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // One row per bean, with no extra cells.
        return toolBeans.size();
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tool)
        ImageView ivTool;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_free)
        ImageView ivFree;

        public ToolViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
