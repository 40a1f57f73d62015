/*
 * Shows a list of article entries in a RecyclerView, each row with a cover, title, day counts and
 * a bar of action buttons. onBindViewHolder fills a row from one entry, hides some buttons, shows
 * or hides edit and delete by per-entry flags, and installs the click handlers. Row taps and the
 * data button start activities straight from the adapter's context, while the remaining five
 * buttons hand the row position to the matching method of the OnItemClickListener installed
 * through setOnItemClickListener. The list is held by reference, so changes to it need the usual
 * RecyclerView notify calls.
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
import com.pelviza.wxkym.net.bean.response.CompanyXucaiResponse;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.DataDetailsActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.PictureArticleDetailsActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.PublishArticleActivity;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class CompanySucaiAdapter extends RecyclerView.Adapter<CompanySucaiAdapter.MyDataViewHolder> {
    private Context mContext;
    private List<CompanyXucaiResponse.DataBean> dataBeans;
    /**
     * Stays null until setOnItemClickListener is called; the five listener-based button handlers
     * read it on click, so it must be set before any of those buttons is tapped.
     */
    private OnItemClickListener onItemClickListener;

    public CompanySucaiAdapter(Context context, List<CompanyXucaiResponse.DataBean> dataBeans){
        this.mContext = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public MyDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_data,parent,false);
        return new MyDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDataViewHolder holder, final int position) {
        final CompanyXucaiResponse.DataBean dataBean = dataBeans.get(position);
        PicUtils.loadRoundedCornersImage(mContext,dataBean.getShareImage(), R.drawable.banner_default,R.drawable.banner_default,holder.ivFengmian,4);
        holder.tvTitle.setText(dataBean.getTitle());
        // Appending an empty string turns each count into text, so setText shows the number rather
        // than looking it up as a resource ID.
        holder.tvTodayNum.setText(dataBean.getToday()+"");
        holder.tvSevenNum.setText(dataBean.getSevenDay()+"");
        holder.tvJingzhunNum.setText(dataBean.getPrecision()+"");
        // The add and copy buttons are hidden on every row, whatever the entry holds.
        holder.btnAddFayu.setVisibility(View.GONE);
        holder.btnCopy.setVisibility(View.GONE);
        holder.btnAddFayu.setVisibility(View.GONE);
        // A flag of 0 hides delete and any other value shows it; both branches set visibility
        // because holders are recycled and may still carry a previous entry's state. For example,
        // a row first bound with flag 1 and then reused for an entry with flag 0 must have its
        // delete button hidden again.
        if(dataBean.getIsShowDelete() == 0){
            holder.btnDelete.setVisibility(View.GONE);
        }else {
            holder.btnDelete.setVisibility(View.VISIBLE);
        }
        // The edit flag follows the same rule: 0 hides the button, anything else shows it.
        if(dataBean.getIsShowEdit() == 0){
            holder.btnEdit.setVisibility(View.GONE);
        }else {
            holder.btnEdit.setVisibility(View.VISIBLE);
        }
        // The entry is captured as a final local, so the tap acts on the entry bound here; each
        // bind replaces the previous listener on the recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Article type 2 opens the publish screen with title, description, cover, link and
                // real URL; every other type opens the picture-article details screen, which gets
                // the article ID instead of the real URL.
                if(dataBean.getArticleType() == 2){
                    Intent intent = new Intent(mContext, PublishArticleActivity.class);
                    intent.putExtra("TITLE",dataBean.getTitle());
                    intent.putExtra("DES",dataBean.getDescription());
                    intent.putExtra("PICURL",dataBean.getShareImage());
                    intent.putExtra("LINKURL",dataBean.getUrl());
                    intent.putExtra("REALURL",dataBean.getRealUrl());
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, PictureArticleDetailsActivity.class);
                    intent.putExtra("ID",dataBean.getArticleId());
                    intent.putExtra("TITLE",dataBean.getTitle());
                    intent.putExtra("DES",dataBean.getDescription());
                    intent.putExtra("PICURL",dataBean.getShareImage());
                    intent.putExtra("LINKURL",dataBean.getUrl());
                    mContext.startActivity(intent);
                }

            }
        });

        // The data button opens the details screen for this entry's article ID and works without
        // the item listener being set.
        holder.btnTakeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DataDetailsActivity.class);
                intent.putExtra("ID",dataBean.getArticleId());
                mContext.startActivity(intent);
            }
        });
        // These handlers pass the position captured at bind time rather than a live adapter
        // position, so the listener must index the same list the adapter shows.
        holder.btnAddFayu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAddfayu(position);
            }
        });
        // The picture button reports through onShare; there is no callback named after it.
        holder.btnPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onShare(position);
            }
        });
        holder.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onCopy(position);
            }
        });
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onEdit(position);
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onDelete(position);
            }
        });
    }

    /**
     * Replaces any earlier listener; rows bound earlier read this field at click time, so they use
     * the new listener too.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * All twelve views are looked up when the holder is built, including the buttons hidden in
     * onBindViewHolder, so the row layout must contain every one of them.
     */
    public class MyDataViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_fengmian) ImageView ivFengmian;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_watch_total) TextView tvWatchTotal;
        @BindView(R.id.tv_today_num) TextView tvTodayNum;
        @BindView(R.id.tv_seven_num) TextView tvSevenNum;
        @BindView(R.id.tv_jingzhun_num) TextView tvJingzhunNum;
        @BindView(R.id.btn_take_data) TextView btnTakeData;
        @BindView(R.id.btn_add_fayu) TextView btnAddFayu;
        @BindView(R.id.btn_pic) TextView btnPic;
        @BindView(R.id.btn_copy) TextView btnCopy;
        @BindView(R.id.btn_edit) TextView btnEdit;
        @BindView(R.id.btn_delete) TextView btnDelete;
        public MyDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Callbacks for the five listener buttons, each given the row position from bind time; the
     * caller maps it back to its own list.
     */
    public interface OnItemClickListener{
        void onAddfayu(int position);
        void onShare(int position);
        void onCopy(int position);
        void onEdit(int position);
        void onDelete(int position);
    }
}
