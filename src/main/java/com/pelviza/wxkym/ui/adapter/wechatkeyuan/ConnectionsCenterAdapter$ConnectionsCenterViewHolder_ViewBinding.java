/*
 * Binds the eight view fields of a ConnectionsCenterAdapter row holder to views looked up by id in
 * the inflated row, and clears them again on unbind. The constructor fills the holder's fields
 * from the source view, and unbind nulls them and drops its own reference. A lookup fails at
 * construction when an id is missing from the row or its view has a different type.
 */
package com.pelviza.wxkym.ui.adapter.wechatkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class ConnectionsCenterAdapter$ConnectionsCenterViewHolder_ViewBinding implements Unbinder {
  private ConnectionsCenterAdapter.ConnectionsCenterViewHolder target;

  @UiThread
  public ConnectionsCenterAdapter$ConnectionsCenterViewHolder_ViewBinding(
      ConnectionsCenterAdapter.ConnectionsCenterViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
    // ivLine is bound as a plain View, so any view type under that id is accepted without a cast.
    target.ivLine = Utils.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShengyuTime = Utils.findRequiredViewAsType(source, R.id.tv_shengyu_time, "field 'tvShengyuTime'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionsCenterAdapter.ConnectionsCenterViewHolder target = this.target;
    // The first unbind clears the target, so any later unbind hits this check and throws instead
    // of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvDes = null;
    target.btnAdd = null;
    target.ivLine = null;
    target.tvTime = null;
    target.tvShengyuTime = null;
    target.ivTop = null;
  }
}
