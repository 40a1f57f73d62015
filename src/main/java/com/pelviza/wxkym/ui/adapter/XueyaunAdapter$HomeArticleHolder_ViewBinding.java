/*
 * Connects the six article-row views of XueyaunAdapter.HomeArticleHolder to its fields by id
 * lookups in the row view, and unbind detaches them. It matches the binding for
 * WeChatToolAdapter's article rows, since both adapters inflate item_article.
 */
package com.pelviza.wxkym.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class XueyaunAdapter$HomeArticleHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null. A null target means the bindings were already cleared.
   */
  private XueyaunAdapter.HomeArticleHolder target;

  @UiThread
  public XueyaunAdapter$HomeArticleHolder_ViewBinding(XueyaunAdapter.HomeArticleHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view class fails with an exception naming the field from this
    // text.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPickNum = Utils.findRequiredViewAsType(source, R.id.tv_pick_num, "field 'tvPickNum'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.ivArticle = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'ivArticle'", ImageView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XueyaunAdapter.HomeArticleHolder target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvPickNum = null;
    target.tvReadNum = null;
    target.ivArticle = null;
    target.llView = null;
  }
}
