/*
 * Finds the delete button and the picture ImageView, held in a field named tvTitle, inside a
 * picture row and assigns them to a PicWordAdapter.PictureViewHolder; unbind clears both fields
 * and the stored holder.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class PicWordAdapter$PictureViewHolder_ViewBinding implements Unbinder {
  private PicWordAdapter.PictureViewHolder target;

  @UiThread
  public PicWordAdapter$PictureViewHolder_ViewBinding(PicWordAdapter.PictureViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type, and the quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ImageView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicWordAdapter.PictureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnDelete = null;
  }
}
