/*
 * Lists purchase records in a RecyclerView, one item_buy_done row per entry of the list given to
 * the constructor. Each entry's model name, remaining time and time are copied into three
 * TextViews. The list is kept as given, so after changing it the caller has to notify the adapter
 * for the rows to update.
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
import com.pelviza.wxkym.net.bean.response.BuyLogBean;

import java.util.ArrayList;

public class BuyDoneAdapter extends RecyclerView.Adapter<BuyDoneAdapter.BuyDoneViewHolder> {

    private Context mContext;
    private ArrayList<BuyLogBean.DataBean> dataBeans;

    public BuyDoneAdapter(Context mContext, ArrayList<BuyLogBean.DataBean> data) {
        this.mContext = mContext;
        this.dataBeans = data;
    }

    @NonNull
    @Override
    public BuyDoneViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_buy_done, viewGroup, false);
        return new BuyDoneViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyDoneViewHolder buyDoneViewHolder, int i) {
        // Binding only sets text, with no listeners or visibility changes, so these three setText
        // calls fully refresh a recycled row.
        BuyLogBean.DataBean dataBean = dataBeans.get(i);
        buyDoneViewHolder.mTvName.setText(dataBean.getModelName());
        buyDoneViewHolder.mTvSurplusTime.setText(dataBean.getSurplusTime());
        buyDoneViewHolder.mTvTime.setText(dataBean.getTime());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return dataBeans.size();
    }

    public class BuyDoneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_surplusTime)
        TextView mTvSurplusTime;

        public BuyDoneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
