/*
 * Lists articles in a RecyclerView with no header, one row per entry of the given list. Each row
 * shows the title, description, like and comment counts, a heart for the like state and a rounded
 * image. Tapping a row opens the article detail activity with the article id. ButterKnife fills
 * the row holder through XueyaunAdapter$HomeArticleHolder_ViewBinding.
 */
package com.pelviza.wxkym.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.pelviza.wxkym.net.bean.response.ArticleListResponse;
import com.pelviza.wxkym.ui.activity.wechattool.AtricleDetailsActivity;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

public class XueyaunAdapter extends RecyclerView.Adapter<XueyaunAdapter.HomeArticleHolder> {
    private Context mContext;
    /**
     * Held by reference from the constructor. Changes to it appear only once the adapter is
     * notified and rebinds.
     */
    private List<ArticleListResponse.DataBean>  dataBeans;

    public XueyaunAdapter(Context context, List<ArticleListResponse.DataBean>  dataBeans) {
        this.mContext = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public HomeArticleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article, viewGroup, false);
        return new HomeArticleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeArticleHolder holder, int i) {
        // Position maps straight to the list index, unlike WeChatToolAdapter, which shifts by one
        // for its header.
        final ArticleListResponse.DataBean dataBean = dataBeans.get(i);
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvContent.setText(dataBean.getDescription());
        // Counts go through string concatenation because setText(int) would look up a string
        // resource.
        holder.tvPickNum.setText(""+dataBean.getLikeCount());
        holder.tvReadNum.setText(""+dataBean.getCommentCount());

        // 0 gives a gray heart and any other value a yellow one. Bounds are set because
        // setCompoundDrawables draws with the bounds the drawable already has.
        if (dataBean.getIsLike() == 0){
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.tool_ic_heart_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPickNum.setCompoundDrawables(drawable, null, null, null);
        }else {
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.tool_ic_heart_yellow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPickNum.setCompoundDrawables(drawable, null, null, null);
        }
        // Corner radius 6. The two 0 arguments fill the slots where WeChatToolAdapter's banner
        // passes banner_default.
        PicUtils.loadRoundedCornersImage(mContext, dataBean.getMainImage(), 0, 0,holder.ivArticle, 6);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AtricleDetailsActivity.class);
                // The article id goes under the extra key "ID", the same key WeChatToolAdapter
                // uses for AtricleDetailsActivity.
                intent.putExtra("ID", dataBean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // No extra slot, so an empty list shows nothing.
        return dataBeans.size();
    }

    public class HomeArticleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_pick_num)
        TextView tvPickNum;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;
        @BindView(R.id.iv_article)
        ImageView ivArticle;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public HomeArticleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
