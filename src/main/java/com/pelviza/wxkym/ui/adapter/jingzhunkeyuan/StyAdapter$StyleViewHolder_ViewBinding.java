/*
 * Binds the StyleViewHolder checkbox field to the view with id cb_b inside the item view, and sets
 * that field back to null on unbind. Unbind can run only once, because a second call finds the
 * target already cleared and throws.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class StyAdapter$StyleViewHolder_ViewBinding implements Unbinder {
  private StyAdapter.StyleViewHolder target;

  @UiThread
  public StyAdapter$StyleViewHolder_ViewBinding(StyAdapter.StyleViewHolder target, View source) {
    this.target = target;

    target.cbB = Utils.findRequiredViewAsType(source, R.id.cb_b, "field 'cbB'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StyAdapter.StyleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbB = null;
  }
}
