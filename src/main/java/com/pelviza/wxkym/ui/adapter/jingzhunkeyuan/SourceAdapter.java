/*
 * Adapter for rows inflated from item_source, each with an image, a name, a description and an
 * info container bound through ButterKnife. onBindViewHolder sets none of these views and
 * getItemCount reports zero, so a RecyclerView using this adapter shows no rows.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;

public class SourceAdapter extends RecyclerView.Adapter<SourceAdapter.SourceViewHolder> {
    /**
     * Only onCreateViewHolder reads this, to get a LayoutInflater.
     */
    private Context mContext;

    @NonNull
    @Override
    public SourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_source, parent, false);
        return new SourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SourceViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView never asks this adapter to create or bind a row.
        return 0;
    }

    /**
     * ButterKnife.bind in the constructor fills the four fields through
     * SourceAdapter$SourceViewHolder_ViewBinding, so they are set before any bind call.
     */
    public class SourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fengmian)
        ImageView ivFengmian;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.rl_info)
        LinearLayout rlInfo;

        public SourceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
