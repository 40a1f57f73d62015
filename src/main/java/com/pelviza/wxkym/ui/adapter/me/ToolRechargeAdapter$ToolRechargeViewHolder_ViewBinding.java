/*
 * Butter Knife binding for a tool recharge group row. The constructor finds the name text, the
 * image and a nested RecyclerView in the row and assigns them to the holder. Unbind sets them back
 * to null so the holder no longer keeps the views.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class ToolRechargeAdapter$ToolRechargeViewHolder_ViewBinding implements Unbinder {
  private ToolRechargeAdapter.ToolRechargeViewHolder target;

  @UiThread
  public ToolRechargeAdapter$ToolRechargeViewHolder_ViewBinding(
      ToolRechargeAdapter.ToolRechargeViewHolder target, View source) {
    this.target = target;

    target.tvToolName = Utils.findRequiredViewAsType(source, R.id.tv_tool_name, "field 'tvToolName'", TextView.class);
    target.ivOpne = Utils.findRequiredViewAsType(source, R.id.iv_opne, "field 'ivOpne'", ImageView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolRechargeAdapter.ToolRechargeViewHolder target = this.target;
    // Throws on a repeat call because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolName = null;
    target.ivOpne = null;
    target.rvView = null;
  }
}
