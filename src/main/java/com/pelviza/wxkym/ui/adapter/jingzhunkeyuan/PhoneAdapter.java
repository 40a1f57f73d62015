/*
 * Lists phone numbers given as strings, one TextView per row, and opens the system dialer with a
 * number filled in when that row's text is tapped. onCreateViewHolder inflates item_phone, the
 * holder's constructor binds tvPhone through ButterKnife, and onBindViewHolder sets the text and
 * click handler for the current position.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.PhoneViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept by reference, not copied, and its size is the row count.
     */
    private List<String> phones;

    public PhoneAdapter(Context mContext, List<String> phones) {
        this.mContext = mContext;
        this.phones = phones;
    }

    @NonNull
    @Override
    public PhoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_phone, parent, false);
        return new PhoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneViewHolder holder, int position) {
        holder.tvPhone.setText(phones.get(position));

        // Each bind sets a new listener, so a recycled row dials the number it now shows.
        holder.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拨号：激活系统的拨号组件
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // For a stored number "12345" the data becomes tel:12345; ACTION_DIAL only fills
                // in the dialer and does not place the call.
                intent.setData(Uri.parse("tel:" + phones.get(position)));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return phones.size();
    }


    public class PhoneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        public PhoneViewHolder(View itemView) {
            super(itemView);
            // Fills tvPhone through PhoneAdapter$PhoneViewHolder_ViewBinding, so the field is set
            // before onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
