/*
 * Butter Knife binding for a VIP privilege table row. The constructor finds the name cell and
 * three value cells by id and assigns them to the holder. Unbind clears all four fields and drops
 * the target so the views can be released.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class VipPrivilegeAadpter$VipPrivilegeViewHolder_ViewBinding implements Unbinder {
  private VipPrivilegeAadpter.VipPrivilegeViewHolder target;

  @UiThread
  public VipPrivilegeAadpter$VipPrivilegeViewHolder_ViewBinding(
      VipPrivilegeAadpter.VipPrivilegeViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip1 = Utils.findRequiredViewAsType(source, R.id.tv_vip1, "field 'tvVip1'", TextView.class);
    target.tvVip2 = Utils.findRequiredViewAsType(source, R.id.tv_vip2, "field 'tvVip2'", TextView.class);
    target.tvVip3 = Utils.findRequiredViewAsType(source, R.id.tv_vip3, "field 'tvVip3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPrivilegeAadpter.VipPrivilegeViewHolder target = this.target;
    // Unbinding twice is treated as an error, because the target is already null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvVip1 = null;
    target.tvVip2 = null;
    target.tvVip3 = null;
  }
}
