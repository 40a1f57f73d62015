/*
 * Lists UserBrowseResponse records in a RecyclerView, one item_trans_record row per record. Each
 * row shows the article's share image with rounded corners, its title, the start time and the
 * forward count followed by 人. Tapping a row opens DataDetailsActivity with the article id under
 * "ID". It uses the same record type and detail screen as TakeRecordAdapter and differs only in
 * its layout and last text field.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.content.Context;
import android.content.Intent;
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
import com.pelviza.wxkym.net.bean.response.UserBrowseResponse;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.DataDetailsActivity;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class TransRecordAdapter extends RecyclerView.Adapter<TransRecordAdapter.TransRecordViewHolder> {

    private Context mContext;
    private List<UserBrowseResponse.DataBean.ListBean> listBeans;

    public TransRecordAdapter(Context mContext, List<UserBrowseResponse.DataBean.ListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }


    @NonNull
    @Override
    public TransRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater lif = LayoutInflater.from(mContext);
        View view = lif.inflate(R.layout.item_trans_record, viewGroup, false);
        return new TransRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransRecordViewHolder transRecordViewHolder, int i) {
        final UserBrowseResponse.DataBean.ListBean listBean = listBeans.get(i);
        // banner_default is passed for both drawable arguments. The value 6 goes to PicUtils as
        // the corner rounding value.
        PicUtils.loadRoundedCornersImage(mContext,listBean.getArticle().getShareImage(),R.drawable.banner_default,R.drawable.banner_default,transRecordViewHolder.ivFengmian,6);
        transRecordViewHolder.tvTitle.setText(listBean.getArticle().getTitle());
        transRecordViewHolder.tvTime.setText(listBean.getStartTime());
        // The count is followed by 人, so a forward count of 3 shows as "3人".
        transRecordViewHolder.tvTransNum.setText(listBean.getForwardCount()+"人");
        // The listener is set again on every bind, so a recycled row opens the article of the
        // record it now shows.
        transRecordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,DataDetailsActivity.class);
                intent.putExtra("ID",listBean.getArticleId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read by reference. Changes to it appear only after the adapter is notified.
        return listBeans.size();
    }

    public class TransRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fengmian)
        ImageView ivFengmian;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_trans_num)
        TextView tvTransNum;
        public TransRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
