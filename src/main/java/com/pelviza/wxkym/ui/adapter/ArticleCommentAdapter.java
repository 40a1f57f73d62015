/*
 * Shows comments in a RecyclerView, one row per CommentBean. onCreateViewHolder inflates
 * item_article_comment, and the holder binds its four views through ButterKnife. onBindViewHolder
 * copies one bean's avatar, name, text and time into them. The adapter keeps no copy of the list,
 * so the count and the rows always follow the caller's list.
 */
package com.pelviza.wxkym.ui.adapter;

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
import com.pelviza.wxkym.net.bean.response.CommentBean;
import com.pelviza.wxkym.utils.PicUtils;

import java.util.List;

/**
 * The comments under an article, one row per CommentBean: avatar, name, text and time. The list
 * is kept by reference; the caller appends and notifies.
 */
public class ArticleCommentAdapter extends RecyclerView.Adapter<ArticleCommentAdapter.ArticleCommentViewHolder> {

    private Context mContext;
    /**
     * This is the caller's own list; it must not be null, because getItemCount calls size on it.
     */
    private List<CommentBean> commentBeans;

    public ArticleCommentAdapter(Context context, List<CommentBean> commentBeans) {
        this.mContext = context;
        this.commentBeans = commentBeans;
    }

    @NonNull
    @Override
    public ArticleCommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_comment, viewGroup, false);
        return new ArticleCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleCommentViewHolder holder, int i) {
        CommentBean commentBean = commentBeans.get(i);
        // The same default_head resource is given for both fallback images, so a missing or failed
        // avatar looks the same.
        PicUtils.loadCircleImage(mContext, commentBean.getHeadimgurl(), R.mipmap.default_head, R.mipmap.default_head, holder.ivHead);
        holder.tvName.setText(commentBean.getNickname());
        holder.tvContent.setText(commentBean.getContent());
        holder.tvTime.setText(commentBean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // This reads the live list, so after the caller adds or removes beans it must notify
        // before the next layout, or positions and beans disagree.
        return commentBeans.size();
    }

    public class ArticleCommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ArticleCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding fills the four fields from this row view before any bind call reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
