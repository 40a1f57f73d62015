/*
 * Shows user-data records in a RecyclerView, one item_user_data row per record. A day header
 * appears only where a record's start day differs from the record above it. The list passed in is
 * kept as given and read by position on every bind, so changes to it show only after the
 * RecyclerView rebinds. Tapping the avatar or the name opens UserDataActivity for that user,
 * tapping elsewhere on the row opens DataDetailsActivity for the record's article, and the contact
 * button shows a ContactDialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.net.bean.response.UserDataResponse;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.DataDetailsActivity;
import com.pelviza.wxkym.ui.activity.jingzhunkeyuan.UserDataActivity;
import com.pelviza.wxkym.ui.dialog.ContactDialog;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class UserDataAdapter extends RecyclerView.Adapter<UserDataAdapter.UserDataViewHolder> {
    private Context mContext;

    /**
     * Backing list, shared with the caller; getItemCount and every bind read it directly.
     */
    private List<UserDataResponse.DataBean> dataBeans;

    public UserDataAdapter(Context context, List<UserDataResponse.DataBean> dataBeans) {
        this.mContext = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public UserDataViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_user_data, viewGroup, false);
        return new UserDataViewHolder(inflate);
    }

    /**
     * Start day of the row before the one being bound ("" for the first row), so a day header
     * shows on the first row of each day whatever the bind order.
     */
    private String time = "";

    @Override
    public void onBindViewHolder(@NonNull UserDataViewHolder userDataViewHolder, int i) {
        final UserDataResponse.DataBean dataBean = dataBeans.get(i);
        //判断时间是否同一天
        time = i > 0 ? dataBeans.get(i - 1).getStartDay() : "";
        // For start days A, A, B, rows 0 and 2 show a header and row 1 hides it. Scrolling back up
        // to row 1 gives the same result, because it compares with list entry 0, not with the last
        // row bound.
        if (dataBean.getStartDay().equals(time)) {
            // Same day as the row before, so the day header is hidden. A differing day shows the
            // header.
            userDataViewHolder.tvAllTime.setVisibility(View.GONE);
        } else {
            userDataViewHolder.tvAllTime.setVisibility(View.VISIBLE);
            userDataViewHolder.tvAllTime.setText(dataBean.getStartDay());
        }
        userDataViewHolder.tvName.setText(dataBean.getNickname());
        PicUtils.loadCircleImage(mContext, dataBean.getHeadimgurl(), R.mipmap.default_head, R.mipmap.default_head, userDataViewHolder.ivHead);
        // Keeps only the second space-separated token of the start time, so a value "A B" shows as
        // "最近时间:B". A start time with no space has no index 1, and the lookup throws.
        userDataViewHolder.tvTime.setText("最近时间:" + dataBean.getStartTime().split(" ")[1]);
        userDataViewHolder.tvTitle.setText(dataBean.getTitle());
        // The total count gets the 次 suffix, so 5 becomes "5次".
        userDataViewHolder.tvTotalNum.setText(dataBean.getGrandTotal() + "次");
        userDataViewHolder.tvTotalTime.setText(dataBean.getBrowseTime());

        // Listeners are set again on every bind, replacing the ones from the holder's previous
        // row. Each listener captures this position's final dataBean, so a recycled holder opens
        // the record it now shows.
        userDataViewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserDataActivity.class);
                // The avatar and name taps send the same three extras under these literal keys; a
                // rename here has to match the side that reads them.
                intent.putExtra("ID", dataBean.getClickUserId());
                intent.putExtra("NAME", dataBean.getNickname());
                intent.putExtra("IMAGE", dataBean.getHeadimgurl());
                mContext.startActivity(intent);
            }
        });
        userDataViewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserDataActivity.class);
                intent.putExtra("ID", dataBean.getClickUserId());
                intent.putExtra("NAME", dataBean.getNickname());
                intent.putExtra("IMAGE", dataBean.getHeadimgurl());
                mContext.startActivity(intent);
            }
        });
        userDataViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DataDetailsActivity.class);
                // Here ID carries the article id, not the user id sent by the two taps above.
                intent.putExtra("ID", dataBean.getArticleId());
                mContext.startActivity(intent);
            }
        });
        userDataViewHolder.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //联系Ta dialog
                new ContactDialog(mContext, dataBean.getNickname()).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count equals the list size; an empty list shows no rows and no headers.
        return dataBeans.size();
    }

    public class UserDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_all_time)
        TextView tvAllTime;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_info)
        LinearLayout rlInfo;
        @BindView(R.id.btn_contact)
        TextView btnContact;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.tv_total_time)
        TextView tvTotalTime;

        public UserDataViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
