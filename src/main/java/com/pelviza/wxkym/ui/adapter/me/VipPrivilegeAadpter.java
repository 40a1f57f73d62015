/*
 * Renders VIP levels as table rows. Each row shows the level name, two return ratios with a
 * percent sign and a pay amount with a yuan sign. Row backgrounds alternate between white and gray
 * by position, so the table reads in stripes. The level list is used as passed, and its size sets
 * the row count.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.net.bean.response.LevelResponse;

import java.util.List;

/**
 * VIP特权
 */
public class VipPrivilegeAadpter extends RecyclerView.Adapter<VipPrivilegeAadpter.VipPrivilegeViewHolder> {

    private Context mContext;
    private List<LevelResponse.DataBean.LevelBean> levelBeans;

    public VipPrivilegeAadpter(Context mContext, List<LevelResponse.DataBean.LevelBean> levelBeans) {
        this.mContext = mContext;
        this.levelBeans = levelBeans;
    }

    @NonNull
    @Override
    public VipPrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_privilege, parent, false);
        return new VipPrivilegeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VipPrivilegeViewHolder holder, int position) {
        // Values are joined to their unit by plain concatenation. For example, a ratio of 5 shows
        // as 5% and a pay amount of 99 shows as 99元.
        holder.tvName.setText(levelBeans.get(position).getName());
        holder.tvVip1.setText(levelBeans.get(position).getOneReturnRatio() + "%");
        holder.tvVip2.setText(levelBeans.get(position).getTwoReturnRatio() + "%");
        holder.tvVip3.setText(levelBeans.get(position).getPayMoney() + "元");
        // Even positions get white and odd positions get gray, so rows 0 and 2 are white and rows
        // 1 and 3 are gray. Both branches set a color because a recycled row would otherwise keep
        // the previous row's background.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));
        }
    }

    @Override
    public int getItemCount() {
        return levelBeans.size();
    }

    public class VipPrivilegeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_vip1)
        TextView tvVip1;
        @BindView(R.id.tv_vip2)
        TextView tvVip2;
        @BindView(R.id.tv_vip3)
        TextView tvVip3;

        public VipPrivilegeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
