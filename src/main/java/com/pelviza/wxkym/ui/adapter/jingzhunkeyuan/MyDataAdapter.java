/*
 * Lists one card per MyDataResponse.DataBean with a cover, a title, four counts and action
 * buttons. onBindViewHolder fills a row from the bean and sets button visibility from the
 * constructor's type and the bean's isShowDelete flag. Row and take-data taps start activities
 * directly. The add, share, copy, edit and delete taps are forwarded by position to the
 * OnItemClickListener, which must be set before any of them is tapped.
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
import com.pelviza.wxkym.net.bean.response.MyDataResponse;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.DataDetailsActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.PictureArticleDetailsActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.PublishArticleActivity;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class MyDataAdapter extends RecyclerView.Adapter<MyDataAdapter.MyDataViewHolder> {

    private Context mContext;
    /**
     * Chosen by the caller. Only the value 1 is tested, and it keeps the delete button visible.
     */
    private int type=0;
    private List<MyDataResponse.DataBean> dataBeans;

    public MyDataAdapter(Context mContext, List<MyDataResponse.DataBean> dataBeans, int type) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
        this.type=type;
    }

    @NonNull
    @Override
    public MyDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_data, parent, false);
        return new MyDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyDataViewHolder holder, final int position) {
        final MyDataResponse.DataBean dataBean = dataBeans.get(position);
        PicUtils.loadRoundedCornersImage(mContext, dataBean.getShareImage(), R.drawable.banner_default, R.drawable.banner_default, holder.ivFengmian, 4);
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvWatchTotal.setText(dataBean.getBrowseTimes() + "");
        holder.tvTodayNum.setText(dataBean.getToday() + "");
        holder.tvSevenNum.setText(dataBean.getSevenDay() + "");
        holder.tvJingzhunNum.setText(dataBean.getPrecisionCustomer() + "");
        // Every path here leaves btnAddFayu GONE, whatever type is.
        if (type==1){
            holder.btnAddFayu.setVisibility(View.GONE);
        }else {
            holder.btnAddFayu.setVisibility(View.GONE);
        }
        holder.btnAddFayu.setVisibility(View.GONE);
        // Delete is hidden only when the flag is 0 and type is not 1. For example, type 0 with
        // flag 0 hides it, type 0 with flag 1 shows it, and type 1 always shows it. Both branches
        // set visibility, so a recycled row never keeps the previous item's state.
        if (dataBean.getIsShowDelete()==0&&type!=1){
            holder.btnDelete.setVisibility(View.GONE);
        }else {
            holder.btnDelete.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // articleType 2 opens PublishArticleActivity with the texts and both URLs but no
                // ID. Any other type opens PictureArticleDetailsActivity, which gets ID but no
                // REALURL.
                if (dataBean.getArticleType()==2){
                    Intent intent = new Intent(mContext, PublishArticleActivity.class);
                    intent.putExtra("TITLE", dataBean.getTitle());
                    intent.putExtra("DES", dataBean.getDescription());
                    intent.putExtra("PICURL", dataBean.getShareImage());
                    intent.putExtra("LINKURL",  dataBean.getUrl());
                    intent.putExtra("REALURL",  dataBean.getRealUrl());
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, PictureArticleDetailsActivity.class);
                    intent.putExtra("ID",dataBean.getId());
                    intent.putExtra("TITLE", dataBean.getTitle());
                    intent.putExtra("DES", dataBean.getDescription());
                    intent.putExtra("PICURL", dataBean.getShareImage());
                    intent.putExtra("LINKURL",  dataBean.getUrl());
                    mContext.startActivity(intent);
                }

            }
        });

        holder.btnTakeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DataDetailsActivity.class);
                intent.putExtra("ID", dataBean.getId());
                mContext.startActivity(intent);
            }
        });
        holder.btnAddFayu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClickListener is read without a null check, so a tap before
                // setOnItemClickListener throws a NullPointerException.
                onItemClickListener.onAddfayu(position);
            }
        });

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
     * Receives the per-row button actions; null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Callbacks get only the row position. The implementer looks up the bean in the list it passed
     * to the constructor.
     */
    public interface OnItemClickListener {
        void onAddfayu(int pos);

        void onShare(int pos);

        void onCopy(int pos);

        void onEdit(int pos);

        void onDelete(int pos);
    }

    /**
     * Clicks read this field at the moment they happen, so the latest listener set is the one
     * used, even for rows bound earlier.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class MyDataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_fengmian)
        ImageView ivFengmian;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_watch_total)
        TextView tvWatchTotal;
        @BindView(R.id.tv_today_num)
        TextView tvTodayNum;
        @BindView(R.id.tv_seven_num)
        TextView tvSevenNum;
        @BindView(R.id.tv_jingzhun_num)
        TextView tvJingzhunNum;
        @BindView(R.id.btn_take_data)
        TextView btnTakeData;
        @BindView(R.id.btn_add_fayu)
        TextView btnAddFayu;
        @BindView(R.id.btn_pic)
        TextView btnPic;
        @BindView(R.id.btn_copy)
        TextView btnCopy;
        @BindView(R.id.btn_edit)
        TextView btnEdit;
        @BindView(R.id.btn_delete)
        TextView btnDelete;

        public MyDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
