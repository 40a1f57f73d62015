/*
 * Butter Knife binding for the header row of the withdrawal record list. The constructor finds the
 * withdrawable amount and total balance text views and assigns them to the holder. Unbind nulls
 * both fields and the target reference.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class WithdrawRecordAdapter$WithdrawRecordHeadViewHolder_ViewBinding implements Unbinder {
  private WithdrawRecordAdapter.WithdrawRecordHeadViewHolder target;

  @UiThread
  public WithdrawRecordAdapter$WithdrawRecordHeadViewHolder_ViewBinding(
      WithdrawRecordAdapter.WithdrawRecordHeadViewHolder target, View source) {
    this.target = target;

    target.tvCanWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw, "field 'tvCanWithdraw'", TextView.class);
    target.tvTotalSurplusMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_surplusMoney, "field 'tvTotalSurplusMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordAdapter.WithdrawRecordHeadViewHolder target = this.target;
    // A repeated unbind throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCanWithdraw = null;
    target.tvTotalSurplusMoney = null;
  }
}
