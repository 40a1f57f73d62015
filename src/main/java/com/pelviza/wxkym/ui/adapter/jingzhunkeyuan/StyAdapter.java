/*
 * Shows a list of StyleBean entries as checkbox rows in a RecyclerView. Each row has the bean's
 * drawable on the left, its name as text and its select flag as the checked state. Rows are
 * inflated from item_style and filled through StyleViewHolder. A tap on a row is passed to the
 * listener given to setOnItemClickListener, with param 1 and the row position. The list is held by
 * reference, so changes to its beans appear only when rows are bound again.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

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
import com.pelviza.wxkym.entity.StyleBean;

import java.util.List;

public class StyAdapter extends RecyclerView.Adapter<StyAdapter.StyleViewHolder> {

    private Context mContext;
    private List<StyleBean> styleBeans;

    public StyAdapter(Context mContext, List<StyleBean> styleBeans) {
        this.mContext = mContext;
        this.styleBeans = styleBeans;
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater lif = LayoutInflater.from(mContext);
        View view = lif.inflate(R.layout.item_style, viewGroup, false);
        return new StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder styleViewHolder, final int position) {
        final StyleBean bean = styleBeans.get(position);
        //设置左边图片(top,right,bottom皆可)
        styleViewHolder.cbB.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(bean.getStyleDrawble()),null,null,null);
        styleViewHolder.cbB.setText(bean.getName());
        // Both branches set the checked state because a recycled holder keeps the previous row's
        // state. Setting only true would leave old checks visible.
        if (bean.isSelect()){
            styleViewHolder.cbB.setChecked(true);
        }else {
            styleViewHolder.cbB.setChecked(false);
        }
        styleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // param is always 1 here. position is the value captured when the row was bound;
                // it is not read again at click time.
                onItemClickListener.onItemClick(1,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return styleBeans.size();
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_b)
        CheckBox cbB;
        public StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    public interface OnItemClickListener {
        /**
         * 如果要传入点击事件和长按事件,可以在这里定义参数
         * @param param
         * @param position
         */
        void onItemClick(int param, int position);

    }

    /**
     * Must be set before any row is clicked, because each click calls it directly.
     */
    private OnItemClickListener onItemClickListener;
    public  void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
