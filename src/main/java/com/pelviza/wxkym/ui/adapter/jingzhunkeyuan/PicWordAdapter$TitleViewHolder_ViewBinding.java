/*
 * Fills a PicWordAdapter.TitleViewHolder from a title row, putting the RichEditor with id tv_title
 * in tvTitle and the delete ImageView in btnDelete; unbind clears them once.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

import jp.wasabeef.richeditor.RichEditor;

public class PicWordAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private PicWordAdapter.TitleViewHolder target;

  @UiThread
  public PicWordAdapter$TitleViewHolder_ViewBinding(PicWordAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // The same tv_title id is looked up as an ImageView for picture rows, so each row layout
    // decides which widget type that id names.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", RichEditor.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicWordAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnDelete = null;
  }
}
