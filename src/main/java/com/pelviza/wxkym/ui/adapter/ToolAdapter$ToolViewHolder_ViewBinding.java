/*
 * Connects the icon, name and ivFree views of a ToolAdapter.ToolViewHolder to item_tool by id, and
 * nulls them in unbind, which may run only once.
 */
package com.pelviza.wxkym.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class ToolAdapter$ToolViewHolder_ViewBinding implements Unbinder {
  private ToolAdapter.ToolViewHolder target;

  @UiThread
  public ToolAdapter$ToolViewHolder_ViewBinding(ToolAdapter.ToolViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is absent under
    // source or has the wrong type.
    target.ivTool = Utils.findRequiredViewAsType(source, R.id.iv_tool, "field 'ivTool'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolAdapter.ToolViewHolder target = this.target;
    // After the first unbind, target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTool = null;
    target.tvName = null;
    target.ivFree = null;
  }
}
