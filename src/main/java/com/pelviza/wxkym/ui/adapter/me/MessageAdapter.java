/*
 * Shows messages in a RecyclerView. onCreateViewHolder inflates item_message, ButterKnife fills
 * the holder's three TextViews, and onBindViewHolder copies one DataBean's title, time and content
 * into them. No copy of the list is kept, so rows follow whatever the list holds at bind time.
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
import com.pelviza.wxkym.net.bean.response.MessageResponse;

import java.util.List;

/**
 * The user's messages, one row per DataBean: title, time and content. The list is held by
 * reference; MessageActivity fills it and notifies.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    private Context mContext;
    private List<MessageResponse.DataBean> dataBeans;

    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public MessageAdapter(Context mContext, List<MessageResponse.DataBean> data) {
        this.mContext = mContext;
        this.dataBeans = data;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_message, viewGroup, false);
        return new MessageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int i) {
        // Position i indexes the shared list directly, so the list must not shrink without a
        // notify.
        MessageResponse.DataBean dataBean = dataBeans.get(i);
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvTime.setText(dataBean.getCreateTime());
        holder.tvContent.setText(dataBean.getContent());
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, not cached.
        return dataBeans.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding fills the three fields from this row view before any bind call reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
