/*
 * Shows PersonalCenterResponse.DataBean items as item_connections_center rows with avatar,
 * nickname, signature, time and region, and a live countdown for pinned items. onCreateViewHolder
 * inflates a row and the holder binds its views through ButterKnife. onBindViewHolder fills those
 * views from the item at the position and keeps a per-row CountDownTimer on the holder. Tapping a
 * row opens InfoDetailsActivity with TYPE 1 and the item, and tapping the add button forwards the
 * position to the listener. That listener is called without a null check, so
 * setOnItemClickListener has to run before the first add tap.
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
import com.pelviza.wxkym.net.bean.response.PersonalCenterResponse;
import com.pelviza.wxkym.ui.activity.wechatkeyuan.InfoDetailsActivity;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class ConnectionsCenterAdapter extends RecyclerView.Adapter<ConnectionsCenterAdapter.ConnectionsCenterViewHolder> {
    private Context mContext;
    /**
     * Kept as passed, not copied; getItemCount and every bind read this list directly.
     */
    private List<PersonalCenterResponse.DataBean> dataBeans;

    private OnItemClickListener onItemClickListener;

    public ConnectionsCenterAdapter(Context mContext, List<PersonalCenterResponse.DataBean> dataBeans) {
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
        PersonalCenterResponse.DataBean dataBean = dataBeans.get(position);
        PicUtils.loadCircleImage(mContext,dataBean.getUser().getHeadimgurl(),R.mipmap.default_head,R.mipmap.default_head,connectionsCenterViewHolder.ivHead);
        connectionsCenterViewHolder.tvName.setText(dataBean.getUser().getNickname());
        // Only an exact empty string gets the fixed placeholder text; every other signature is
        // shown as it is.
        if (dataBean.getUser().getSignature().equals("")) {
            connectionsCenterViewHolder.tvDes.setText("暂无签名");
        } else {
            connectionsCenterViewHolder.tvDes.setText(dataBean.getUser().getSignature());
        }
        // Creation time and region are joined with a dot, so "10:30" and "Beijing" show as
        // "10:30.Beijing".
        connectionsCenterViewHolder.tvTime.setText(dataBean.getCreateTime() +"."+ dataBean.getRegion());
        // A reused row's timer belongs to the item it showed before.
        if (connectionsCenterViewHolder.timer != null) connectionsCenterViewHolder.timer.cancel();
        // An isTop value of 1 shows the remaining-time text and the pin icon and starts a
        // countdown; any other value hides both.
        if (dataBean.getIsTop() == 1) {
            connectionsCenterViewHolder.tvShengyuTime.setText("挂机固顶中 剩余" + dataBean.getTopTime() + "秒");
            connectionsCenterViewHolder.tvShengyuTime.setVisibility(View.VISIBLE);
            connectionsCenterViewHolder.ivTop.setVisibility(View.VISIBLE);

            // The top time goes through new Double and intValue, which truncates it to whole
            // seconds, then it is scaled to milliseconds: 90.7 becomes 90 seconds, a 90000 ms
            // timer ticking every 1000 ms.
            connectionsCenterViewHolder.timer = new CountDownTimer(new Double(dataBean.getTopTime()).intValue() * 1000, 1000) {
                @Override
                public void onTick(long lMillisUntilFinished) {
                    // The remaining milliseconds are divided by 1000 and the fraction dropped, so
                    // 45500 ms shows as 45 seconds.
                    connectionsCenterViewHolder.tvShengyuTime.setText("挂机固顶中 剩余" + lMillisUntilFinished / 1000 + "秒");
                }

                @Override
                public void onFinish() {
                    // When the countdown ends the row returns to the unpinned look, with the text
                    // and icon hidden as in the else branch.
                    connectionsCenterViewHolder.tvShengyuTime.setVisibility(View.GONE);
                    connectionsCenterViewHolder.ivTop.setVisibility(View.GONE);
                }
            }.start();
        } else {
            connectionsCenterViewHolder.tvShengyuTime.setVisibility(View.GONE);
            connectionsCenterViewHolder.ivTop.setVisibility(View.GONE);
        }

        // The click listener is replaced on every bind and captures this bind's dataBean, so a
        // reused row opens the item it currently shows.
        connectionsCenterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InfoDetailsActivity.class);
                intent.putExtra("TYPE", 1);
                intent.putExtra("BEAN", dataBean);
                mContext.startActivity(intent);
            }
        });

        // Passes the position captured at this bind, not the holder's current adapter position.
        connectionsCenterViewHolder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAdd(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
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
         * The countdown started for this row's current pinned item, or null until a pinned item
         * has been bound; onBindViewHolder cancels it before binding new data.
         */
        CountDownTimer timer;

        public ConnectionsCenterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the bind-time position of the row whose add button was tapped.
     */
    public interface OnItemClickListener {
        void onAdd(int pos);
    }
}
