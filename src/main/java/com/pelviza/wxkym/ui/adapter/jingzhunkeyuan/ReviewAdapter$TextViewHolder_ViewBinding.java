/*
 * Fills a TextViewHolder's rich editor field from its row view, and nulls it on unbind. The
 * holder's constructor calls ButterKnife.bind, which builds this object.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Binds the one view of a ReviewAdapter row; unbind clears it again.
 */
public class ReviewAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private ReviewAdapter.TextViewHolder target;

  @UiThread
  public ReviewAdapter$TextViewHolder_ViewBinding(ReviewAdapter.TextViewHolder target, View source) {
    // The target is kept so that unbind can clear its field.
    this.target = target;

    // item_review_word must contain a RichEditor with id tv_content, or building the holder
    // throws.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", RichEditor.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewAdapter.TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind throws instead of clearing twice.
    this.target = null;

    target.tvContent = null;
  }
}
