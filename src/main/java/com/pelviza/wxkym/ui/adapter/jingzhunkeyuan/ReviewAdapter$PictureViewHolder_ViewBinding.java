/*
 * Fills a PictureViewHolder's image field from its row view, and nulls it on unbind. The holder's
 * constructor calls ButterKnife.bind, which builds this object.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds the one view of a ReviewAdapter row; unbind clears it again.
 */
public class ReviewAdapter$PictureViewHolder_ViewBinding implements Unbinder {
  private ReviewAdapter.PictureViewHolder target;

  @UiThread
  public ReviewAdapter$PictureViewHolder_ViewBinding(ReviewAdapter.PictureViewHolder target, View source) {
    // The target is kept so that unbind can clear its field.
    this.target = target;

    // item_review_picture must contain an ImageView with id iv_img, or building the holder throws.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewAdapter.PictureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind throws instead of clearing twice.
    this.target = null;

    target.ivImg = null;
  }
}
