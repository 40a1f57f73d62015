/*
 * Lists KeepTopResponse.DataBean options as item_keep_top rows, each with a name, a price in yuan
 * and a checkbox that mirrors the item's select flag. onCreateViewHolder inflates a row and the
 * holder binds its views with ButterKnife, and onBindViewHolder fills them from the item at the
 * position. A row tap forwards the position to the listener given to setOnItemClickLisenter, which
 * has to be set first because it is called without a null check. The adapter never changes a
 * select flag itself, so the checkbox shows the flag only as of the last bind.
 */
package com.pelviza.wxkym.ui.adapter.wechatkeyuan;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.net.bean.response.KeepTopResponse;

import java.util.List;

public class KeepTopAdapter extends RecyclerView.Adapter<KeepTopAdapter.KeepTopViewHolder> {
    private Context mContext;
    private List<KeepTopResponse.DataBean> dataBeans;

    private OnItemClickLisenter onItemClickLisenter;

    public KeepTopAdapter(Context mContext, List<KeepTopResponse.DataBean> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public KeepTopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_keep_top, viewGroup, false);
        return new KeepTopViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull KeepTopViewHolder keepTopViewHolder, int position) {
        KeepTopResponse.DataBean dataBean = dataBeans.get(position);
        keepTopViewHolder.tvName.setText(dataBean.getName());
        // The unit is appended to whatever getPrice returns, so a price of 9.9 shows as "9.9元".
        keepTopViewHolder.tvPrice.setText(dataBean.getPrice() + "元");
        // The box is set in both branches because holders are reused, and a box left checked by an
        // earlier item would otherwise stay checked.
        if (dataBean.isSelect()) {
            keepTopViewHolder.cbSel.setChecked(true);
        } else {
            keepTopViewHolder.cbSel.setChecked(false);
        }

        keepTopViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the listener the position captured when this row was bound.
                onItemClickLisenter.onItemClick(position);
            }
        });
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class KeepTopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.cb_sel)
        CheckBox cbSel;

        public KeepTopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickLisenter {
        void onItemClick(int pos);
    }
}
