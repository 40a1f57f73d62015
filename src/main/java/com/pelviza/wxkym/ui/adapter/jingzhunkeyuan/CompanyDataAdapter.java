/*
 * Shows a list of per-company figures in a RecyclerView, one row per list entry. The adapter keeps
 * the caller's list by reference and reads it again on every bind and count, so the caller must
 * use the RecyclerView notify methods after changing it. onCreateViewHolder inflates a row whose
 * holder gets its five text views through ButterKnife, and onBindViewHolder copies one entry's
 * number, name, two counts and proportion into them.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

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
import com.pelviza.wxkym.net.bean.response.CompanyDataResponse;

import java.util.List;

public class CompanyDataAdapter extends RecyclerView.Adapter<CompanyDataAdapter.CompanyDataViewHolder> {
    private Context mContext;
    private List<CompanyDataResponse.DataBean.ListBean> listBeans;

    public CompanyDataAdapter(Context context, List<CompanyDataResponse.DataBean.ListBean> list){
        this.mContext = context;
        this.listBeans = list;
    }

    @NonNull
    @Override
    public CompanyDataAdapter.CompanyDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the RecyclerView to attach it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cmpany_data,parent,false);
        return new CompanyDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyDataAdapter.CompanyDataViewHolder holder, int position) {
        final CompanyDataResponse.DataBean.ListBean listBean = listBeans.get(position);
        holder.tvNo.setText(listBean.getNo());
        holder.tvName.setText(listBean.getName());
        // Appending an empty string turns each count into a String, so setText shows its digits
        // rather than treating a number as a string resource ID.
        holder.tvJingzhunNum.setText(listBean.getPrecisionCustomerCount()+"");
        holder.tvWatchName.setText(listBean.getPeopleCount()+"");
        holder.tvPresent.setText(listBean.getProportion());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }


    /**
     * ButterKnife.bind fills the annotated fields from the row view inside the constructor, so
     * they are all set before onBindViewHolder first uses the holder.
     */
    public class CompanyDataViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_no) TextView tvNo;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_jingzhun_num) TextView tvJingzhunNum;
        @BindView(R.id.tv_watch_name) TextView tvWatchName;
        @BindView(R.id.tv_present) TextView tvPresent;
        public CompanyDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
