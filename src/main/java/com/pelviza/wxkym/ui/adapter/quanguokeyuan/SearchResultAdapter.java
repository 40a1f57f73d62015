/*
 * Renders search results as numbered rows, each showing a name, a joined address, a nested list of
 * phone numbers, a selection icon and an import button. Row state comes only from the ListBean
 * fields isSelect and getIsImport. Taps on the icon or button do not change that state themselves;
 * they go to OnItemClickListener, which receives the requested selection or the row's phone type
 * together with the position. The listener must be set through setOnItemClickListener before
 * either control is tapped.
 */
package com.pelviza.wxkym.ui.adapter.quanguokeyuan;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.net.bean.response.SearchResultResponse;
import com.pelviza.wxkym.ui.adapter.jingzhunkeyuan.PhoneAdapter;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {

    private Context mContxet;
    private List<SearchResultResponse.DataBean.ListBean> dataBeans;
    private SearchResultAdapter.OnItemClickListener onItemClickListener;

    public SearchResultAdapter(Context mContxet, List<SearchResultResponse.DataBean.ListBean> dataBeans) {
        this.mContxet = mContxet;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public SearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContxet).inflate(R.layout.item_search_result, viewGroup, false);
        return new SearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultViewHolder searchResultViewHolder,final int position) {
        final SearchResultResponse.DataBean.ListBean dataBean = dataBeans.get(position);
        // Integer addition runs before string concatenation, so position 0 shows "1." and position
        // 9 shows "10.".
        searchResultViewHolder.tvNo.setText(position + 1+".");
        searchResultViewHolder.tvName.setText(dataBean.getName());
        // The four address parts are joined with no separator between them.
        searchResultViewHolder.tvAddress.setText(dataBean.getProvince()+dataBean.getCity()+dataBean.getArea()+dataBean.getAddress());
        // A fresh PhoneAdapter and LinearLayoutManager are attached on every bind, so a recycled
        // holder never keeps the previous row's phone numbers.
        PhoneAdapter phoneAdapter = new PhoneAdapter(mContxet, dataBean.getMobile());
        searchResultViewHolder.rvPhone.setLayoutManager(new LinearLayoutManager(mContxet));
        searchResultViewHolder.rvPhone.setAdapter(phoneAdapter);

        if (dataBean.isSelect()) {
            searchResultViewHolder.ivSel.setImageResource(R.mipmap.p2);
        } else {
            searchResultViewHolder.ivSel.setImageResource(R.mipmap.p1);
        }
        // An import flag of 1 shows a gray button labelled as already imported; any other value
        // shows the normal button offering to import into the contacts.
        if (dataBean.getIsImport() == 1) {
            searchResultViewHolder.btnDaoru.setBackgroundResource(R.drawable.bg_gray);
            searchResultViewHolder.btnDaoru.setText("已导入");
        } else {
            searchResultViewHolder.btnDaoru.setBackgroundResource(R.drawable.bg_btn_common);
            searchResultViewHolder.btnDaoru.setText("导入通讯录");
        }
        searchResultViewHolder.btnDaoru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the listener the bean's phone type and the row position; the button's look
                // is not updated here.
                onItemClickListener.onAdd(dataBean.getPhoneType(), position);
            }
        });

        //选择
        searchResultViewHolder.ivSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the opposite of the current flag, for example false for a
                // selected row; this adapter does not store that value or redraw the row itself.
                if (dataBean.isSelect()) {
                    onItemClickListener.select(false, position);
                } else {
                    onItemClickListener.select(true, position);
                }
            }
        });
    }

    public void setOnItemClickListener(SearchResultAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.iv_sel)
        ImageView ivSel;
        @BindView(R.id.btn_daoru)
        TextView btnDaoru;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.rv_phone)
        RecyclerView rvPhone;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 定义一个回调接口
    public interface OnItemClickListener {
        void onAdd(int phoneType, int position);

        void select(boolean isSelect, int position);
    }

}
