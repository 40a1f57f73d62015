/*
 * Shows team members in a RecyclerView, one item_team_member row per TeamMemberResponse.DataBean.
 * Each row has the remark and phone as labelled text, numeric counters and two buttons. The change
 * button opens MemberAriticleActivity. The edit button is shown only when the bean allows editing
 * and opens UpdateMemberActivity with the whole bean under "BEAN". Listeners are attached on each
 * bind and capture the row's bean, so a recycled row acts on its current member.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.net.bean.response.TeamMemberResponse;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.UpdateMemberActivity;
import com.pelviza.wxkym.ui.activity.wechattool.MemberAriticleActivity;

import java.util.List;

public class TeamMemberAdapter extends RecyclerView.Adapter<TeamMemberAdapter.TeamMemberViewHolder> {

    private Context mContext;
    private List<TeamMemberResponse.DataBean> dataBeans;

    public TeamMemberAdapter(Context mContext, List<TeamMemberResponse.DataBean> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public TeamMemberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater lif = LayoutInflater.from(mContext);
        View view = lif.inflate(R.layout.item_team_member, viewGroup, false);
        return new TeamMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamMemberViewHolder teamMemberViewHolder, int i) {
        final TeamMemberResponse.DataBean dataBean = dataBeans.get(i);
        // A null remark or phone leaves only the label. Without this check, string concatenation
        // would show the word null after the label.
        if (dataBean.getRemark() != null){
            teamMemberViewHolder.tvName.setText("备注:"+dataBean.getRemark());
        }else {
            teamMemberViewHolder.tvName.setText("备注:");
        }
        if (dataBean.getPhone() != null){
            teamMemberViewHolder.tvId.setText("手机号:"+dataBean.getPhone());
        }else {
            teamMemberViewHolder.tvId.setText("手机号:");
        }
        // A getIsShowEdit value of 0 hides the edit button and frees its space (GONE); any other
        // value shows it. Both branches are needed because the holder may be recycled from a row
        // in the other state.
        if (dataBean.getIsShowEdit()==0){
            teamMemberViewHolder.btnEdit.setVisibility(View.GONE);
        }else {
            teamMemberViewHolder.btnEdit.setVisibility(View.VISIBLE);
        }
        // Appending "" turns each value into a String, so setText treats it as text. A bare int
        // would be read as a string resource id.
        teamMemberViewHolder.tvPrescition.setText((dataBean.getPrecision())+"");
        teamMemberViewHolder.tvToday.setText((dataBean.getToday())+"");
        teamMemberViewHolder.tvWeek.setText(dataBean.getSevenDay()+"");
        teamMemberViewHolder.tvJingzhun.setText(dataBean.getPrecision()+"");


        teamMemberViewHolder.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MemberAriticleActivity.class);
                // The extras carry the member id under "ID" and the remark under "NAME"; the
                // remark may be null.
                intent.putExtra("ID",dataBean.getMemberId());
                intent.putExtra("NAME",dataBean.getRemark());
                // IMAGE is always sent as an empty string from this list.
                intent.putExtra("IMAGE","");
                mContext.startActivity(intent);
            }
        });
        teamMemberViewHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UpdateMemberActivity.class);
                // Passing the bean as an extra requires DataBean to be Serializable or Parcelable.
                intent.putExtra("BEAN",dataBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class TeamMemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.btn_edit)
        TextView btnEdit;
        @BindView(R.id.tv_prescition)
        TextView tvPrescition;
        @BindView(R.id.tv_today)
        TextView tvToday;
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.tv_jingzhun)
        TextView tvJingzhun;
        @BindView(R.id.btn_change)
        TextView btnChange;
        public TeamMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
