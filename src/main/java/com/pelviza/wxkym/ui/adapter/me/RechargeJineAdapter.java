/*
 * Shows a list of SKU price options as single-select rows. Each row shows the price after a yuan
 * sign and a time text, and its background shows whether the item is selected. Tapping a row sets
 * the select flag on that item only and redraws the whole list. The selection therefore lives in
 * the shared data beans, not in the views.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.net.bean.response.SkuListResponse;

import java.util.List;

/**
 * 充值金额适配器
 */
public class RechargeJineAdapter extends RecyclerView.Adapter<RechargeJineAdapter.RechargeJineViewHolder> {

    private Context mContext;
    /**
     * The list is stored as passed, not copied, so the select flags written on click are visible
     * to the caller that owns the list.
     */
    private List<SkuListResponse.DataBean> dataBeans;

    public RechargeJineAdapter(Context mContext, List<SkuListResponse.DataBean> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public RechargeJineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_jine, parent, false);
        return new RechargeJineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeJineViewHolder holder, int position) {
        // Both branches below set a background, so a recycled row never keeps the previous item's
        // look.
        SkuListResponse.DataBean dataBean = dataBeans.get(position);
        holder.tvPrice.setText("¥" + dataBean.getPrice());
        holder.tvTime.setText(dataBean.getTime());
        if (dataBean.isSelect()) {
            holder.llView.setBackgroundResource(R.drawable.bg_yelllow6);
        } else {
            holder.llView.setBackgroundResource(R.drawable.bg_yellow_round6);
        }
        // The listener captures this bind's position. Each click calls notifyDataSetChanged, so
        // every row is rebound and gets a fresh listener with a current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every other flag so that at most one item is selected. For example,
                // tapping row 2 of 4 leaves the flags as false, false, true, false.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (i == position) {
                        dataBeans.get(i).setSelect(true);
                    } else {
                        dataBeans.get(i).setSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class RechargeJineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public RechargeJineViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
