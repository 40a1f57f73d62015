/*
 * Shows four group rows, each holding a nested RecyclerView laid out as a three-column grid. The
 * adapter takes only a Context and keeps no item data. The row count is therefore fixed rather
 * than derived from a list.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;

/**
 * 充值列表
 */
public class ToolRechargeAdapter extends RecyclerView.Adapter<ToolRechargeAdapter.ToolRechargeViewHolder> {

    private Context mContext;

    public ToolRechargeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ToolRechargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recharge, parent, false);
        return new ToolRechargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolRechargeViewHolder holder, int position) {
        // A new GridLayoutManager is created on every bind, including rebinds of recycled rows,
        // and replaces the one set before.
        holder.rvView.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    @Override
    public int getItemCount() {
        // The constant four rows do not depend on any data.
        return 4;
    }

    public class ToolRechargeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tool_name)
        TextView tvToolName;
        @BindView(R.id.iv_opne)
        ImageView ivOpne;
        @BindView(R.id.rv_view)
        RecyclerView rvView;

        public ToolRechargeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
