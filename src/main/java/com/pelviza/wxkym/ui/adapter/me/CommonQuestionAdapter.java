/*
 * Shows question-and-answer pairs in a RecyclerView, one item_common_question row per entry. Each
 * entry's problem text goes into tvQuestion and its answer into answer. Rows carry no click
 * handling, and the icon view keeps whatever the layout defines.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.net.bean.response.WentiBean;

import java.util.ArrayList;

public class CommonQuestionAdapter extends RecyclerView.Adapter<CommonQuestionAdapter.CommonQuestionViewHolder> {

    private Context mContext;
    private ArrayList<WentiBean.DataBean> dataBeans;

    public CommonQuestionAdapter(Context mContext, ArrayList<WentiBean.DataBean> data) {
        this.mContext = mContext;
        this.dataBeans = data;
    }

    @NonNull
    @Override
    public CommonQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_common_question, viewGroup, false);
        return new CommonQuestionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonQuestionViewHolder commonQuestionViewHolder, int i) {
        // Only the two text fields change per row, so these two setText calls fully refresh a
        // recycled holder.
        WentiBean.DataBean dataBean = dataBeans.get(i);
        commonQuestionViewHolder.answer.setText(dataBean.getAnswer());
        commonQuestionViewHolder.tvQuestion.setText(dataBean.getProblem());

    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in; an empty list shows no rows.
        return dataBeans.size();
    }

    /**
     * Inner holder class; ButterKnife.bind fills its three annotated fields from the row view
     * during construction.
     */
    public class CommonQuestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_q)
        ImageView ivQ;
        @BindView(R.id.tv_question)
        TextView tvQuestion;
        @BindView(R.id.answer)
        TextView answer;

        public CommonQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
