/*
 * Lists fixed one-step send actions in a RecyclerView, with an icon, name and description from
 * each OneStepBean. onCreateViewHolder inflates item_onestep_send, and onBindViewHolder fills the
 * holder's views. A tap on a row starts an activity, chosen only by the row's position. No
 * listener interface is involved, so the adapter itself decides where each tap goes.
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
import com.pelviza.wxkym.entity.OneStepBean;
import com.pelviza.wxkym.ui.activity.wechattool.CloseTransActivity;
import com.pelviza.wxkym.ui.activity.wechattool.SendToSelectActivity;

import java.util.List;

public class OneStepSendAdapter extends RecyclerView.Adapter<OneStepSendAdapter.OneStepSendViewHolder> {
    /**
     * Held by reference. Its order must line up with the position table in onBindViewHolder.
     */
    private List<OneStepBean> stepBeans;
    private Context mContext;

    public OneStepSendAdapter(Context context, List<OneStepBean> stepBeans) {
        this.mContext = context;
        this.stepBeans = stepBeans;
    }

    @NonNull
    @Override
    public OneStepSendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_onestep_send, viewGroup, false);
        return new OneStepSendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OneStepSendViewHolder holder, int position) {
        OneStepBean stepBean = stepBeans.get(position);
        holder.tvName.setText(stepBean.getName());
        holder.tvDes.setText(stepBean.getDes());
        // getRes is used as a drawable resource id and set directly, not loaded through PicUtils.
        holder.ivView.setImageResource(stepBean.getRes());
        // The whole row is the touch target, not just the icon or text.
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Position 0 opens SendToSelectActivity with TYPE 1, and position 1 opens
                // CloseTransActivity with no extras. Positions 2 to 5 open SendToSelectActivity
                // with TYPE 4 to 7. A position past 5 does nothing on tap.
                switch (position) {
                    case 0:
                        intent = new Intent(mContext, SendToSelectActivity.class);
                        intent.putExtra("TYPE", 1);
                        mContext.startActivity(intent);
                        break;
                    case 1:
                        mContext.startActivity(new Intent(mContext, CloseTransActivity.class));
                        break;
                    case 2:
                        intent = new Intent(mContext, SendToSelectActivity.class);
                        intent.putExtra("TYPE", 4);
                        mContext.startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(mContext, SendToSelectActivity.class);
                        intent.putExtra("TYPE", 5);
                        mContext.startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(mContext, SendToSelectActivity.class);
                        intent.putExtra("TYPE", 6);
                        mContext.startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(mContext, SendToSelectActivity.class);
                        intent.putExtra("TYPE", 7);
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every bean gets a row, but only the first six rows react to taps.
        return stepBeans.size();
    }

    public class OneStepSendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_view)
        ImageView ivView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;

        public OneStepSendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
