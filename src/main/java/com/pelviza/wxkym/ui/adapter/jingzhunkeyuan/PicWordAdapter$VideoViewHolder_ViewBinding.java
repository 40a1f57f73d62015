/*
 * Wires a video row into a PicWordAdapter.VideoViewHolder: the thumbnail ImageView from iv_img
 * into ivVideo, the play button iv_start into ivStart, and the delete button into btnDelete.
 * unbind clears the holder reference first and then all three fields.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class PicWordAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private PicWordAdapter.VideoViewHolder target;

  @UiThread
  public PicWordAdapter$VideoViewHolder_ViewBinding(PicWordAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // The field name ivVideo differs from the layout id iv_img; the quoted text in any error names
    // the field, not the id.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivVideo'", ImageView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicWordAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.ivStart = null;
    target.btnDelete = null;
  }
}
