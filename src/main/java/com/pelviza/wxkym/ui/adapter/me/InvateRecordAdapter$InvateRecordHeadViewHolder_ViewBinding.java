/*
 * Wires the invitation-summary header holder to its view. The constructor finds the
 * total-invitations and total-surplus-money TextViews by id inside source and assigns them to the
 * holder, and unbind nulls both fields. findRequiredViewAsType throws if either id is missing or
 * is not a TextView.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class InvateRecordAdapter$InvateRecordHeadViewHolder_ViewBinding implements Unbinder {
  private InvateRecordAdapter.InvateRecordHeadViewHolder target;

  @UiThread
  public InvateRecordAdapter$InvateRecordHeadViewHolder_ViewBinding(InvateRecordAdapter.InvateRecordHeadViewHolder target,
      View source) {
    this.target = target;

    target.tvTotalInvate = Utils.findRequiredViewAsType(source, R.id.tv_total_invate, "field 'tvTotalInvate'", TextView.class);
    target.tvTotalSurplusMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_surplusMoney, "field 'tvTotalSurplusMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvateRecordAdapter.InvateRecordHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Later unbind calls see a null target and throw.
    this.target = null;

    target.tvTotalInvate = null;
    target.tvTotalSurplusMoney = null;
  }
}
