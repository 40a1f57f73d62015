/*
 * Fills the four view fields of an ArticleCommentViewHolder from its row view, and nulls them
 * again on unbind. The holder's constructor calls ButterKnife.bind, which leads here.
 */
package com.pelviza.wxkym.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Looks up the avatar, name, text and time views in item_article_comment.
 */
public class ArticleCommentAdapter$ArticleCommentViewHolder_ViewBinding implements Unbinder {
  private ArticleCommentAdapter.ArticleCommentViewHolder target;

  @UiThread
  public ArticleCommentAdapter$ArticleCommentViewHolder_ViewBinding(ArticleCommentAdapter.ArticleCommentViewHolder target,
      View source) {
    // The target is stored so that unbind knows which holder to clear.
    this.target = target;

    // All four ids must be present in the row view passed as source, or the lookup throws while
    // the holder is being built.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleCommentAdapter.ArticleCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any second unbind call fail at the check
    // above.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
