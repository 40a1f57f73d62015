/*
 * Butter Knife binding for the recharge amount row holder. The constructor looks up three views in
 * the inflated row by id and stores them in the holder's fields, and unbind clears them again.
 * Each lookup throws an exception if the view is missing or has another type, so the row layout
 * must contain all three ids.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class RechargeJineAdapter$RechargeJineViewHolder_ViewBinding implements Unbinder {
  private RechargeJineAdapter.RechargeJineViewHolder target;

  @UiThread
  public RechargeJineAdapter$RechargeJineViewHolder_ViewBinding(
      RechargeJineAdapter.RechargeJineViewHolder target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeJineAdapter.RechargeJineViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call already dropped
    // the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvTime = null;
    target.llView = null;
  }
}
