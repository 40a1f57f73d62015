/*
 * Shows a list of customer entries in a RecyclerView, one row per entry. Each row shows the nested
 * user's avatar and nickname together with a browse time and a total count, and offers two
 * actions: tapping the row opens a user-data screen for that entry, and the contact button opens a
 * contact dialog with the nickname. The adapter keeps the caller's list by reference and calls
 * getUser on the entry at each use, so every entry needs a non-null user.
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
import com.pelviza.wxkym.net.bean.response.CustomerListResponse;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.UserDataActivity;
import com.pelviza.wxkym.ui.dialog.ContactDialog;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder> {
    private Context mContext;
    private List<CustomerListResponse.DataBean.ListBean> listBeans;

    public CustomerAdapter(Context context, List<CustomerListResponse.DataBean.ListBean> listBeans){
        this.mContext = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contomer,parent,false);
        return new CustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, final int position) {
        final CustomerListResponse.DataBean.ListBean listBean = listBeans.get(position);
        PicUtils.loadCircleImage(mContext,listBean.getUser().getHeadimgurl(), R.mipmap.default_head,R.mipmap.default_head,holder.ivHead);
        holder.tvName.setText(listBean.getUser().getNickname());
        // The browse time is shown twice: after a fixed prefix in tvTime and on its own in
        // tvTotalTime.
        holder.tvTime.setText("最近浏览"+listBean.getBrowseTime());
        // Joining the total with a fixed suffix also turns a number into text, so setText does not
        // read it as a resource ID.
        holder.tvClick.setText(listBean.getGrandTotal()+"次");
        holder.tvTotalTime.setText(listBean.getBrowseTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user screen receives the entry's click-user ID plus the nickname and avatar
                // URL read from the nested user.
                Intent intent = new Intent(mContext, UserDataActivity.class);
                intent.putExtra("ID",listBean.getClickUserId());
                intent.putExtra("NAME",listBean.getUser().getNickname());
                intent.putExtra("IMAGE",listBean.getUser().getHeadimgurl());
                mContext.startActivity(intent);
            }
        });
        holder.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built and shown on every tap; the holder keeps no reference to
                // it.
                new ContactDialog(mContext,listBean.getUser().getNickname()).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * ButterKnife fills the six annotated views in the constructor, so they are set before the
     * first bind.
     */
    public class CustomerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_head) ImageView ivHead;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.btn_contact) TextView btnContact;
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.tv_click) TextView tvClick;
        @BindView(R.id.tv_total_time) TextView tvTotalTime;
        public CustomerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
