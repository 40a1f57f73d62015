/*
 * Fills a VideoViewHolder's player field from its row view, and nulls it on unbind. The holder's
 * constructor calls ButterKnife.bind, which builds this object.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.pelviza.wxkym.R;

/**
 * Binds the one view of a ReviewAdapter row; unbind clears it again.
 */
public class ReviewAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private ReviewAdapter.VideoViewHolder target;

  @UiThread
  public ReviewAdapter$VideoViewHolder_ViewBinding(ReviewAdapter.VideoViewHolder target, View source) {
    // The target is kept so that unbind can clear its field.
    this.target = target;

    // item_review_video must contain a JzvdStd with id jz_video, or building the holder throws.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind throws instead of clearing twice.
    this.target = null;

    target.jzVideo = null;
  }
}
