/*
 * Shows an invitation record list below one summary header. Position 0 holds the head layout with
 * the two totals, and each later position shows one list entry. getItemViewType marks position 0
 * as type 0 and every other position as type 1. onCreateViewHolder picks the layout by that type
 * and onBindViewHolder picks the holder class by position, so both must agree on the header slot.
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
import com.pelviza.wxkym.net.bean.response.InvateLogResponse;

import java.util.List;

public class InvateRecordAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<InvateLogResponse.DataBean.ListBean> listBeans;
    private int totalInvate;
    private double totalSurplusMoney;

    public InvateRecordAdapter(Context context, List<InvateLogResponse.DataBean.ListBean> listBeans) {
        this.mContext = context;
        this.listBeans = listBeans;
    }

    /**
     * Only stores the totals; the header shows them the next time position 0 is bound.
     */
    public void setData(int totalInvate, double totalSurplusMoney) {
        this.totalInvate = totalInvate;
        this.totalSurplusMoney = totalSurplusMoney;
    }

    /**
     * The int argument is the view type from getItemViewType, not a position: 0 builds the header
     * holder, anything else a record holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //头部
        if (i == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_invate_head, viewGroup, false);
            return new InvateRecordHeadViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invate_record, viewGroup, false);
        return new InvateRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (i > 0) {
            // Position i maps to list index i - 1 because the header takes position 0; with three
            // records the count is 4, and position 2 shows listBeans.get(1).
            InvateLogResponse.DataBean.ListBean listBean = listBeans.get(i - 1);
            // The cast holds because any position above 0 has view type 1 and was therefore
            // created as an InvateRecordViewHolder.
            InvateRecordViewHolder holder = (InvateRecordViewHolder) viewHolder;
            // Concatenating with "" turns the nickname into text, and a null nickname shows as
            // "null".
            holder.tvId.setText(listBean.getNickname() + "");
            holder.tvTime.setText(listBean.getCreateTime());
            holder.tvJine.setText(listBean.getPayMoney());
            holder.tvYongjin.setText(listBean.getSurplusMoney());
        } else {
            InvateRecordHeadViewHolder holder = (InvateRecordHeadViewHolder) viewHolder;
            holder.tvTotalInvate.setText(totalInvate + "");
            // A double concatenated to a string uses Double.toString, so 3 shows as "3.0" and 12.5
            // as "12.5".
            holder.tvTotalSurplusMoney.setText(totalSurplusMoney + "");
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size for the header, so an empty list still shows the header
        // alone.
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

    public class InvateRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_jine)
        TextView tvJine;
        @BindView(R.id.tv_yongjin)
        TextView tvYongjin;

        public InvateRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class InvateRecordHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_invate)
        TextView tvTotalInvate;
        @BindView(R.id.tv_total_surplusMoney)
        TextView tvTotalSurplusMoney;

        public InvateRecordHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
