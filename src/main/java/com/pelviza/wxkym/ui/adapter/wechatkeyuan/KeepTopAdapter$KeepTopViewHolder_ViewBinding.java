/*
 * Binds the three view fields of a KeepTopAdapter row holder to views found by id in the row, and
 * nulls them on unbind. Each lookup fails at construction when its id is missing or its view has a
 * different type. After the first unbind the target is gone, so a second unbind throws
 * IllegalStateException.
 */
package com.pelviza.wxkym.ui.adapter.wechatkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class KeepTopAdapter$KeepTopViewHolder_ViewBinding implements Unbinder {
  private KeepTopAdapter.KeepTopViewHolder target;

  @UiThread
  public KeepTopAdapter$KeepTopViewHolder_ViewBinding(KeepTopAdapter.KeepTopViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cbSel = Utils.findRequiredViewAsType(source, R.id.cb_sel, "field 'cbSel'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepTopAdapter.KeepTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.cbSel = null;
  }
}
