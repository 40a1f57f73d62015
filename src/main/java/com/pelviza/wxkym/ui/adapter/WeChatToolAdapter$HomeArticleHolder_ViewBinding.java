/*
 * Connects the six views of an article row to the fields of WeChatToolAdapter.HomeArticleHolder by
 * looking each one up by id in the row view, and detaches them again in unbind. ButterKnife.bind
 * in the holder's constructor creates this binding.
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

public class WeChatToolAdapter$HomeArticleHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, which is how a later unbind knows the
   * bindings were already cleared.
   */
  private WeChatToolAdapter.HomeArticleHolder target;

  @UiThread
  public WeChatToolAdapter$HomeArticleHolder_ViewBinding(WeChatToolAdapter.HomeArticleHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, fails with an exception
    // that names the field from the given text, so the item layout and the field types must stay
    // in step.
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
    WeChatToolAdapter.HomeArticleHolder target = this.target;
    // A second unbind throws instead of doing nothing.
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
