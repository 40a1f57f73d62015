/*
 * Butter Knife binding for one withdrawal record row. The constructor finds the time, amount and
 * status text views by id and stores them in the holder's fields. Unbind clears these three fields
 * and the target.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class WithdrawRecordAdapter$WithdrawRecordViewHolder_ViewBinding implements Unbinder {
  private WithdrawRecordAdapter.WithdrawRecordViewHolder target;

  @UiThread
  public WithdrawRecordAdapter$WithdrawRecordViewHolder_ViewBinding(
      WithdrawRecordAdapter.WithdrawRecordViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The adapter fills the view bound to tvBalance with the review status text, not a balance.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordAdapter.WithdrawRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvMoney = null;
    target.tvBalance = null;
  }
}
