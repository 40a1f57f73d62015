/*
 * Shows WechatGroupResponse.DataBean items in the shared item_connections_center row layout, with
 * avatar, name, introduction, time and region, and a live countdown for pinned items.
 * onCreateViewHolder inflates a row and the holder binds its views with ButterKnife.
 * onBindViewHolder fills the views from the item at the position, relabels the add button and
 * keeps a per-row CountDownTimer on the holder. A button tap hands the position to the listener
 * given to setOnItemClickListener, which is called without a null check. A row tap opens
 * InfoDetailsActivity with TYPE 2 and the item.
 */
package com.pelviza.wxkym.ui.adapter.wechatkeyuan;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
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
import com.pelviza.wxkym.net.bean.response.WechatGroupResponse;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.InfoDetailsActivity;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class WechatGroupAdapter extends RecyclerView.Adapter<WechatGroupAdapter.ConnectionsCenterViewHolder> {
    private Context mContext;
    private List<WechatGroupResponse.DataBean> dataBeans;

    private WechatGroupAdapter.OnItemClickListener onItemClickListener;

    public WechatGroupAdapter(Context mContext, List<WechatGroupResponse.DataBean> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public ConnectionsCenterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_connections_center, viewGroup, false);
        return new ConnectionsCenterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ConnectionsCenterViewHolder connectionsCenterViewHolder, int position) {
        WechatGroupResponse.DataBean dataBean = dataBeans.get(position);
        PicUtils.loadCircleImage(mContext,dataBean.getUser().getHeadimgurl(),R.mipmap.default_head,R.mipmap.default_head,connectionsCenterViewHolder.ivHead);
        connectionsCenterViewHolder.tvName.setText(dataBean.getUser().getNickname());
        // An empty string gets the fixed placeholder, and any other text is shown unchanged.
        if (dataBean.getUser().getSignature().equals("")) {
            connectionsCenterViewHolder.tvDes.setText("暂无介绍");
        } else {
            connectionsCenterViewHolder.tvDes.setText(dataBean.getUser().getSignature());
        }
        // The label is set on every bind, so rows of this list always carry it no matter what the
        // shared layout defines.
        connectionsCenterViewHolder.btnAdd.setText("加群");
        // Joins time and region with a dot, for example "10:30" and "Beijing" give
        // "10:30.Beijing".
        connectionsCenterViewHolder.tvTime.setText(dataBean.getCreateTime() +"."+ dataBean.getRegion());
        // A reused row's timer belongs to the item it showed before.
        if (connectionsCenterViewHolder.timer != null) connectionsCenterViewHolder.timer.cancel();
        // Only isTop == 1 counts as pinned; every other value hides the countdown text and the pin
        // icon.
        if (dataBean.getIsTop() == 1) {
            connectionsCenterViewHolder.tvShengyuTime.setText("挂机固顶中 剩余" + dataBean.getTopTime() + "秒");
            connectionsCenterViewHolder.tvShengyuTime.setVisibility(View.VISIBLE);
            connectionsCenterViewHolder.ivTop.setVisibility(View.VISIBLE);

            // The top time is truncated to whole seconds by intValue and multiplied by 1000: 30.9
            // becomes a 30000 ms countdown that ticks once a second.
            connectionsCenterViewHolder.timer = new CountDownTimer(new Double(dataBean.getTopTime()).intValue() * 1000, 1000) {
                @Override
                public void onTick(long lMillisUntilFinished) {
                    // Integer division drops the fraction of a second, so 12800 ms remaining shows
                    // 12.
                    connectionsCenterViewHolder.tvShengyuTime.setText("挂机固顶中 剩余" + lMillisUntilFinished / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    // On finish the row falls back to the same hidden state used for unpinned
                    // items.
                    connectionsCenterViewHolder.tvShengyuTime.setVisibility(View.GONE);
                    connectionsCenterViewHolder.ivTop.setVisibility(View.GONE);
                }
            }.start();
        } else {
            connectionsCenterViewHolder.tvShengyuTime.setVisibility(View.GONE);
            connectionsCenterViewHolder.ivTop.setVisibility(View.GONE);
        }

        // Uses the position captured at bind time rather than the holder's current adapter
        // position.
        connectionsCenterViewHolder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAdd(position);
            }
        });

        // TYPE 2 goes with the item on this path, where the connections list sends 1 on its
        // matching path.
        connectionsCenterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InfoDetailsActivity.class);
                intent.putExtra("TYPE", 2);
                intent.putExtra("BEAN", dataBean);
                mContext.startActivity(intent);
            }
        });
    }

    public void setOnItemClickListener(WechatGroupAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ConnectionsCenterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.btn_add)
        TextView btnAdd;
        @BindView(R.id.iv_line)
        View ivLine;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_shengyu_time)
        TextView tvShengyuTime;
        @BindView(R.id.iv_top)
        ImageView ivTop;
        /**
         * Holds the countdown for the pinned item this row last showed; it stays null until a
         * pinned item is bound and is cancelled at the start of each rebind.
         */
        CountDownTimer timer;

        public ConnectionsCenterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the bind-time position of the row whose button was tapped.
     */
    public interface OnItemClickListener {
        void onAdd(int pos);
    }
}
