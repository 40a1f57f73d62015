/*
 * Shows draft entries in a RecyclerView as rows with a cover image and a title, and reports row
 * taps to a listener the caller supplies. The adapter holds the caller's list by reference,
 * inflates a draft row for each holder, and on bind loads the entry's cover and title. What a tap
 * does is left entirely to the OnItemClickListener set through setOnItemClickListener.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.content.Context;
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
import com.pelviza.wxkym.net.bean.response.MyDataResponse;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.MyDataViewHolder> {
    private Context mContext;
    private List<MyDataResponse.DataBean> dataBeans;
    /**
     * Null until setOnItemClickListener runs; row taps read it, so it must be set before any row
     * can be tapped.
     */
    private OnItemClickListener onItemClickListener;

    public DraftAdapter(Context context, List<MyDataResponse.DataBean> dataBeans){
        this.mContext = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public MyDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_draft,parent,false);
        return new MyDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDataViewHolder holder, final int position) {
        // The click handler below needs only the position, so the entry stays a plain local and is
        // not captured.
        MyDataResponse.DataBean dataBean = dataBeans.get(position);
        PicUtils.loadRoundedCornersImage(mContext,dataBean.getShareImage(), R.drawable.banner_default,R.drawable.banner_default,holder.ivFengmian,4);
        holder.tvTitle.setText(dataBean.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Rows already bound read this field when tapped, so a new listener takes effect for them as
     * well.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class MyDataViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_fengmian) ImageView ivFengmian;
        @BindView(R.id.tv_title) TextView tvTitle;

        public MyDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
