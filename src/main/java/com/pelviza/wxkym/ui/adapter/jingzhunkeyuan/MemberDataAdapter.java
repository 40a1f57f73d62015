/*
 * Feeds a RecyclerView with one card per MemberDataResponse.DataBean, showing the member's remark
 * and phone, a cover, a title and three counts. onCreateViewHolder inflates item_member_data, and
 * the holder binds its views. onBindViewHolder then fills them from the bean at that position and
 * wires the take-data button to open MemberAriticleActivity for that bean's user.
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
import com.pelviza.wxkym.net.bean.response.MemberDataResponse;
import com.pelviza.wxkym.ui.activity.wechattool.MemberAriticleActivity;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class MemberDataAdapter extends RecyclerView.Adapter<MemberDataAdapter.MemberDataViewHolder> {

    private Context mContext;
    /**
     * Stored by reference and read directly by getItemCount and onBindViewHolder. Changes the
     * caller makes to this list show up once the adapter is notified.
     */
    private List<MemberDataResponse.DataBean> listBeans;


    public MemberDataAdapter(Context mContext, List<MemberDataResponse.DataBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public MemberDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_member_data, parent, false);
        return new MemberDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberDataViewHolder holder, int position) {
        final MemberDataResponse.DataBean dataBean = listBeans.get(position);
        // getMember() must not return null. Only the remark and phone may be null, and then the
        // label is shown with nothing after the colon.
        if (dataBean.getMember().getRemark() != null) {
            holder.tvName.setText("备注" + ":" + dataBean.getMember().getRemark());
        } else {
            holder.tvName.setText("备注" + ":");
        }
        if (dataBean.getMember().getPhone() != null) {
            holder.tvId.setText("手机号" + ":" + dataBean.getMember().getPhone());
        } else {
            holder.tvId.setText("手机号" + ":");
        }

        PicUtils.loadRoundedCornersImage(mContext, dataBean.getShareImage(), R.drawable.banner_default, R.drawable.banner_default, holder.ivFengmian, 4);
        holder.tvTitle.setText(dataBean.getTitle());
        // Appending an empty string turns each count into text, so setText gets a CharSequence
        // rather than a number it could read as a resource id. For example, 12 becomes "12".
        holder.tvTodayNum.setText(dataBean.getToday() + "");
        holder.tvSevenNum.setText(dataBean.getSevenDay() + "");
        holder.tvJingzhunNum.setText(dataBean.getPrecision() + "");


        // A new listener is set on every bind, replacing the one from the holder's previous item.
        // It captures the final dataBean, so a tap opens the row shown now.
        holder.btnTakeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MemberAriticleActivity.class);
                intent.putExtra("ID", dataBean.getUserId());
                // NAME can be null when the member has no remark, whereas the label above falls
                // back to showing nothing after the colon.
                intent.putExtra("NAME", dataBean.getMember().getRemark());
                intent.putExtra("IMAGE", "");
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class MemberDataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_fengmian)
        ImageView ivFengmian;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_watch_total)
        TextView tvWatchTotal;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_id)
        TextView tvId;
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

        public MemberDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
