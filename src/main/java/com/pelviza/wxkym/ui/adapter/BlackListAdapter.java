/*
 * Shows BlackBean names in a RecyclerView, one row per bean, each with a check box. Every bind
 * first takes off the recycled box's listener, sets the box from the bean's flag, then attaches a
 * listener for that bean. The bean list is shared by reference, so flags set here are what the
 * caller later reads.
 */
package com.pelviza.wxkym.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.entity.BlackBean;

import java.util.List;

/**
 * The detected names, each with a check box bound to the bean's select flag. Checking a row only
 * sets its flag; the caller reads the flags and notifies after changing them itself.
 */
public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.BlackListViewHolder> {

    private Context mContext;
    /**
     * This is the caller's live list; count and rows follow its changes once the caller notifies.
     */
    private List<BlackBean> blackBeans;

    public BlackListAdapter(Context context, List<BlackBean> blackBeans) {
        this.mContext = context;
        this.blackBeans = blackBeans;
    }

    @NonNull
    @Override
    public BlackListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_black_list, viewGroup, false);
        return new BlackListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlackListViewHolder holder, int i) {
        // The bean is final so the listener below can capture the bean for this position.
        final BlackBean blackBean = blackBeans.get(i);
        holder.tvName.setText(blackBean.getName());
        // The old listener is removed first, so setting the recycled box does not change another
        // row's bean.
        holder.cbBox.setOnCheckedChangeListener(null);
        holder.cbBox.setChecked(blackBean.isSelect());
        // The new listener writes only to the bean bound at this moment. Suppose a row shows bean
        // 3 and is then recycled for bean 7: the listener is swapped on rebind, so taps go to bean
        // 7.
        holder.cbBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the flag changes here; no notify is sent, because the box already shows the
                // new state.
                blackBean.setSelect(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read fresh from the shared list on each call.
        return blackBeans.size();
    }

    public class BlackListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.cb_box)
        CheckBox cbBox;

        public BlackListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
