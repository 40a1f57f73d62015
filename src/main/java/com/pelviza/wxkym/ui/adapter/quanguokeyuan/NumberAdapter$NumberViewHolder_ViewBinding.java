/*
 * Wires a NumberViewHolder's tvNum field to the tv_num TextView in its item view, and clears that
 * field again when unbind is called; the binding keeps its target until then.
 */
package com.pelviza.wxkym.ui.adapter.quanguokeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class NumberAdapter$NumberViewHolder_ViewBinding implements Unbinder {
  private NumberAdapter.NumberViewHolder target;

  @UiThread
  public NumberAdapter$NumberViewHolder_ViewBinding(NumberAdapter.NumberViewHolder target,
      View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberAdapter.NumberViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
  }
}
