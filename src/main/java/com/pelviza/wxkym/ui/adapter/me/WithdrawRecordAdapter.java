/*
 * Shows a header row followed by one row per withdrawal record. Position 0 is view type 0, a
 * header showing the withdrawable amount and total balance set through setData. Every later
 * position is type 1 and maps to list index position minus one. The row count is the list size
 * plus one, so the header shows even when the list is empty.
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
import com.pelviza.wxkym.net.bean.response.WithdrawLogResponse;

import java.util.List;

/**
 * 提现记录适配器
 */
public class WithdrawRecordAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<WithdrawLogResponse.DataBean.ListBean> listBeans;
    /**
     * These are the header values, and both start at 0.0. They are read only when the header is
     * bound and setData does not notify, so row 0 must be refreshed after setData for new values
     * to show.
     */
    private double canWithdraw, totalSurplusMoney;

    public WithdrawRecordAdapter(Context mContext, List<WithdrawLogResponse.DataBean.ListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }

    public void setData(double canWithdraw, double totalSurplusMoney) {
        this.canWithdraw = canWithdraw;
        this.totalSurplusMoney = totalSurplusMoney;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType, which returns 0 only at position 0. Any other
        // value inflates a record row.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_head, parent, false);
            return new WithdrawRecordHeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_record, parent, false);
            return new WithdrawRecordViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is offset by one for the header, so position 3 reads list index 2. The cast
        // relies on getItemViewType giving type 1 to every position above 0.
        if (position > 0) {
            WithdrawLogResponse.DataBean.ListBean listBean = listBeans.get(position - 1);
            WithdrawRecordViewHolder recordViewHolder = (WithdrawRecordViewHolder) holder;
            recordViewHolder.tvTime.setText(listBean.getCreateTime());
            recordViewHolder.tvMoney.setText(listBean.getMoney() + "");
            // Status 1 shows pending review and 2 shows approved. Any other value, including 0 or
            // an unknown code, shows rejected.
            if (listBean.getStatus() == 1) {
                recordViewHolder.tvBalance.setText("待审核");
            } else if (listBean.getStatus() == 2) {
                recordViewHolder.tvBalance.setText("通过");
            } else {
                recordViewHolder.tvBalance.setText("不通过");
            }
        } else {
            WithdrawRecordHeadViewHolder headViewHolder = (WithdrawRecordHeadViewHolder) holder;
            // Doubles become text through string concatenation, so 12.5 shows as 12.5 and 10 shows
            // as 10.0.
            headViewHolder.tvCanWithdraw.setText(canWithdraw + "");
            headViewHolder.tvTotalSurplusMoney.setText(totalSurplusMoney + "");
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row at position 0.
        return listBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public class WithdrawRecordHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_can_withdraw)
        TextView tvCanWithdraw;
        @BindView(R.id.tv_total_surplusMoney)
        TextView tvTotalSurplusMoney;

        public WithdrawRecordHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class WithdrawRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_balance)
        TextView tvBalance;


        public WithdrawRecordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
