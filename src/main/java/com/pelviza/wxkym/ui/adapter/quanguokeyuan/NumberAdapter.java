/*
 * Shows a list of strings as RecyclerView rows, one item_number row per entry, with each row's
 * tv_num text set to the string at that position. The row count follows the list's current size,
 * and the holder's tvNum field is filled by ButterKnife.bind when the holder is built.
 */
package com.pelviza.wxkym.ui.adapter.quanguokeyuan;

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

import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewHolder> {

    private Context mContext;
    private List<String> dataBeans;

    public NumberAdapter(Context mContext, List<String> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public NumberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself while the row
        // still uses the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_number, viewGroup, false);
        return new NumberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NumberViewHolder holder, int i) {
        holder.tvNum.setText(dataBeans.get(i));
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;

        public NumberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
