/*
 * Shows member articles in a RecyclerView, one row per DataBean, with a cover image, description,
 * creation time and optional share and add buttons. onCreateViewHolder inflates
 * item_member_aritcle, and the holder binds its views through ButterKnife. onBindViewHolder then
 * fills those views from the bean at that position. Taps on the two buttons go out to an
 * OnItemClickListener that the host sets. Taps on the cover or the title start an activity
 * directly, and the article type decides which one.
 */
package com.pelviza.wxkym.ui.adapter;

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
import com.pelviza.wxkym.net.bean.response.MemberAritcleResponse;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.PictureArticleDetailsActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.PublishArticleActivity;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class MemberAritcleAdapter extends RecyclerView.Adapter<MemberAritcleAdapter.MemberAritcleViewHolder> {
    private Context mContext;
    /**
     * The same list the caller passed in, not a copy. Its size is the row count and its indexes
     * are the adapter positions, so caller edits show once the adapter is notified.
     */
    private List<MemberAritcleResponse.DataBean> dataBeans;
    /**
     * Must be set through setOnItemClickListener before the user taps add or share, because those
     * click handlers call it without a null check.
     */
    private OnItemClickListener onItemClickListener;

    public MemberAritcleAdapter(Context mContext, List<MemberAritcleResponse.DataBean> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public MemberAritcleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        android.view.View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_aritcle, viewGroup, false);
        return new MemberAritcleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberAritcleViewHolder holder, int position) {
        MemberAritcleResponse.DataBean dataBean = dataBeans.get(position);
        // The cover comes from the bean's share image. banner_default is passed for both drawable
        // arguments.
        PicUtils.loadRoundedCornersImage(mContext, dataBean.getShareImage(), R.drawable.banner_default, R.drawable.banner_default, holder.ivFengmian, 6);
        // The title view shows the description. getTitle is only sent on as an extra to the opened
        // activities.
        holder.tvTitle.setText(dataBean.getDescription());
        holder.tvTime.setText(dataBean.getCreateTime());
        // Visibility is set in both branches because holders are reused. A row recycled from one
        // with a hidden button would otherwise keep it hidden. A flag of 0 hides the button; any
        // other value, such as 1, shows it.
        if (dataBean.getIsShowAdd() == 0) {
            holder.btnAdd.setVisibility(View.GONE);
        } else {
            holder.btnAdd.setVisibility(View.VISIBLE);
        }
        if (dataBean.getIsShowShare() == 0) {
            holder.btnShare.setVisibility(View.GONE);
        } else {
            holder.btnShare.setVisibility(View.VISIBLE);
        }
        // Each bind installs new listeners on the reused views, replacing the old ones, and
        // reports the position given to this bind.
        holder.btnAdd.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onItemClickListener.onAddToMy(position);
            }
        });
        holder.btnShare.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onItemClickListener.onShare(position);
            }
        });
        holder.ivFengmian.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Type 2 opens PublishArticleActivity and adds REALURL. Any other type, such as 1,
                // opens PictureArticleDetailsActivity and adds ID instead. Both receive TITLE,
                // DES, PICURL and LINKURL under the same keys.
                if (dataBean.getArticleType() == 2) {
                    Intent intent = new Intent(mContext, PublishArticleActivity.class);
                    intent.putExtra("TITLE", dataBean.getTitle());
                    intent.putExtra("DES", dataBean.getDescription());
                    intent.putExtra("PICURL", dataBean.getShareImage());
                    intent.putExtra("LINKURL", dataBean.getUrl());
                    intent.putExtra("REALURL", dataBean.getRealUrl());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, PictureArticleDetailsActivity.class);
                    intent.putExtra("ID", dataBean.getArticleId());
                    intent.putExtra("TITLE", dataBean.getTitle());
                    intent.putExtra("DES", dataBean.getDescription());
                    intent.putExtra("PICURL", dataBean.getShareImage());
                    intent.putExtra("LINKURL", dataBean.getUrl());
                    mContext.startActivity(intent);
                }
            }
        });
        // Repeats the cover's navigation exactly, so any change to the extras or to the type rule
        // must be made in both listeners.
        holder.tvTitle.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (dataBean.getArticleType() == 2) {
                    Intent intent = new Intent(mContext, PublishArticleActivity.class);
                    intent.putExtra("TITLE", dataBean.getTitle());
                    intent.putExtra("DES", dataBean.getDescription());
                    intent.putExtra("PICURL", dataBean.getShareImage());
                    intent.putExtra("LINKURL", dataBean.getUrl());
                    intent.putExtra("REALURL", dataBean.getRealUrl());
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, PictureArticleDetailsActivity.class);
                    intent.putExtra("ID", dataBean.getArticleId());
                    intent.putExtra("TITLE", dataBean.getTitle());
                    intent.putExtra("DES", dataBean.getDescription());
                    intent.putExtra("PICURL", dataBean.getShareImage());
                    intent.putExtra("LINKURL", dataBean.getUrl());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the two row buttons. Each receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onAddToMy(int position);

        void onShare(int position);
    }

    @Override
    public int getItemCount() {
        // No extra rows, so an empty list shows nothing.
        return dataBeans.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class MemberAritcleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fengmian)
        ImageView ivFengmian;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_share)
        TextView btnShare;
        @BindView(R.id.btn_add)
        TextView btnAdd;

        public MemberAritcleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five @BindView fields from itemView. A missing or mistyped id fails here,
            // when the holder is created, not later during binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
