/*
 * Fills a PicWordAdapter.TextViewHolder from a text row, with tv_content as a RichEditor and
 * btn_delete as an ImageView. unbind drops the holder reference before clearing its views, so a
 * second unbind finds null and throws.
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

public class PicWordAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private PicWordAdapter.TextViewHolder target;

  @UiThread
  public PicWordAdapter$TextViewHolder_ViewBinding(PicWordAdapter.TextViewHolder target,
      View source) {
    this.target = target;

    // The cast target here is RichEditor, so the tv_content view in the row layout has to be that
    // widget for the lookup to succeed.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", RichEditor.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicWordAdapter.TextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnDelete = null;
  }
}
