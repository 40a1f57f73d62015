/*
 * Lists one row per UserBrowseResponse.DataBean.ListBean, each showing the browsed article's cover
 * and title with a start time, a visit count and a browse time. Rows are inflated from
 * item_more_time. onBindViewHolder fills each row from the list at that position and makes the
 * whole row open DataDetailsActivity for the bean's article id.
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

public class MoreTimeAdapter extends RecyclerView.Adapter<MoreTimeAdapter.MoreTimeViewHolder> {

    private Context mContext;
    /**
     * Kept by reference; its current size is the row count.
     */
    private List<UserBrowseResponse.DataBean.ListBean> listBeans;

    public MoreTimeAdapter(Context mContext, List<UserBrowseResponse.DataBean.ListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }


    @NonNull
    @Override
    public MoreTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more_time, parent, false);
        return new MoreTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreTimeViewHolder holder, int position) {
        final UserBrowseResponse.DataBean.ListBean listBean = listBeans.get(position);
        // getArticle() must be non-null for every bean, since both the cover and the title read
        // from it.
        PicUtils.loadRoundedCornersImage(mContext, listBean.getArticle().getShareImage(), R.drawable.banner_default, R.drawable.banner_default, holder.ivFengmian, 6);
        holder.tvTitle.setText(listBean.getArticle().getTitle());

        // The start and browse times are shown exactly as the bean returns them, with no
        // formatting here.
        holder.tvTime.setText(listBean.getStartTime());
        // The count gets the suffix 次 appended, so 3 is shown as 3次.
        holder.tvTotal.setText(listBean.getGrandTotal() + "次");
        holder.tvTotalTime.setText(listBean.getBrowseTime());

        // The listener goes on itemView, so a tap anywhere in the row counts. It is replaced on
        // every bind, so a recycled row opens its current article.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DataDetailsActivity.class);
                intent.putExtra("ID", listBean.getArticleId());
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class MoreTimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fengmian)
        ImageView ivFengmian;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_total_time)
        TextView tvTotalTime;

        public MoreTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
