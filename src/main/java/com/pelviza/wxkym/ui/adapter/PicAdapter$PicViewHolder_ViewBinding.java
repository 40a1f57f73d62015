/*
 * Connects the picture, delete and add views of a PicAdapter.PicViewHolder to item_pic by id, and
 * releases them in unbind. All three fields are ImageViews, and unbind may run only once.
 */
package com.pelviza.wxkym.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class PicAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private PicAdapter.PicViewHolder target;

  @UiThread
  public PicAdapter$PicViewHolder_ViewBinding(PicAdapter.PicViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is missing or is
    // not an ImageView.
    target.ivView = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    target.addView = Utils.findRequiredViewAsType(source, R.id.add_view, "field 'addView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicAdapter.PicViewHolder target = this.target;
    // A null target means the bindings were already cleared, so this throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivView = null;
    target.btnDelete = null;
    target.addView = null;
  }
}
