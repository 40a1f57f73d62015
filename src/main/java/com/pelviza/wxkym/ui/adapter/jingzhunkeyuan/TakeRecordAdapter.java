/*
 * Lists a user's browse records in a RecyclerView. Each row shows the article's share image with
 * rounded corners, its title, the start time and the browse time. Rows come from item_take_record
 * and are filled through TakeRecordViewHolder. Tapping a row opens DataDetailsActivity with the
 * article id under the extra key "ID". The one stored context is used both to inflate rows and to
 * start that activity.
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

public class TakeRecordAdapter extends RecyclerView.Adapter<TakeRecordAdapter.TakeRecordViewHolder> {

    private Context mContext;
    private List<UserBrowseResponse.DataBean.ListBean> listBeans;

    public TakeRecordAdapter(Context mContext, List<UserBrowseResponse.DataBean.ListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }


    @NonNull
    @Override
    public TakeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater lif = LayoutInflater.from(mContext);
        View view = lif.inflate(R.layout.item_take_record, viewGroup, false);
        return new TakeRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TakeRecordViewHolder takeRecordViewHolder, int i) {
        final UserBrowseResponse.DataBean.ListBean listBean = listBeans.get(i);
        // banner_default is passed for both drawable arguments. The trailing 6 goes to PicUtils as
        // the corner rounding value.
        PicUtils.loadRoundedCornersImage(mContext,listBean.getArticle().getShareImage(),R.drawable.banner_default,R.drawable.banner_default,takeRecordViewHolder.ivFengmian,6);
        takeRecordViewHolder.tvTitle.setText(listBean.getArticle().getTitle());
        takeRecordViewHolder.tvTime.setText(listBean.getStartTime());
        takeRecordViewHolder.tvBrowerTime.setText(listBean.getBrowseTime());
        // A new listener is set on every bind. It captures the final listBean, so a recycled row
        // opens the article of its current record.
        takeRecordViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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

    public class TakeRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fengmian)
        ImageView ivFengmian;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_brower_time)
        TextView tvBrowerTime;
        public TakeRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
