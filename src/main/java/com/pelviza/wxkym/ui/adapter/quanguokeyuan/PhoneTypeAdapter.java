/*
 * Lists PhoneTypeBean entries as checkbox rows where only one is marked selected after a tap. Each
 * bind copies the bean's name and select flag onto cbName. A tap on a row rewrites the select flag
 * of every bean so only the tapped one stays true, then reports the position through
 * OnItemClickListener. The adapter itself does not refresh the rows, so the checkboxes show the
 * new flags only after the rows are bound again.
 */
package com.pelviza.wxkym.ui.adapter.quanguokeyuan;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.entity.PhoneTypeBean;

import java.util.List;

public class PhoneTypeAdapter extends RecyclerView.Adapter<PhoneTypeAdapter.PhoneTypeViewHolder> {

    private Context mContext;
    private List<PhoneTypeBean> phoneTypeBeans;
    private PhoneTypeAdapter.OnItemClickListener onItemClickListener;

    public PhoneTypeAdapter(Context mContext, List<PhoneTypeBean> phoneTypeBeans) {
        this.mContext = mContext;
        this.phoneTypeBeans = phoneTypeBeans;
    }

    @NonNull
    @Override
    public PhoneTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_phone_type, viewGroup, false);
        return new PhoneTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneTypeViewHolder phoneTypeViewHolder, int position) {
        phoneTypeViewHolder.cbName.setText(phoneTypeBeans.get(position).getName());
        // Both branches set the state because a recycled holder keeps the previous row's checked
        // state.
        if (phoneTypeBeans.get(position).isSelect()) {
            phoneTypeViewHolder.cbName.setChecked(true);
        }else{
            phoneTypeViewHolder.cbName.setChecked(false);
        }
        phoneTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three beans and position 1 tapped, the flags become false, true,
                // false.
                for(int i=0;i<phoneTypeBeans.size();i++){
                    if(i==position){
                       phoneTypeBeans.get(i).setSelect(true);
                    }else{
                        phoneTypeBeans.get(i).setSelect(false);
                    }
                }
                // setOnItemClickListener must have been called before any row is tapped, since the
                // listener is used here without a check.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(PhoneTypeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return phoneTypeBeans.size();
    }

    public class PhoneTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_name)
        CheckBox cbName;

        public PhoneTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 定义一个回调接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
