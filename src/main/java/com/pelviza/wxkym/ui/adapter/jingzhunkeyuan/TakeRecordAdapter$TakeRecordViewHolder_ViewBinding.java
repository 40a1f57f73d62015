/*
 * Binds the four views of a TakeRecordViewHolder by looking up each id in the item view with a
 * required type: the cover image iv_fengmian and the text views tv_title, tv_time and
 * tv_brower_time. Unbind nulls all four fields. The constructor expects every id to be present in
 * the layout. Unbind runs once and throws on a second call.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class TakeRecordAdapter$TakeRecordViewHolder_ViewBinding implements Unbinder {
  private TakeRecordAdapter.TakeRecordViewHolder target;

  @UiThread
  public TakeRecordAdapter$TakeRecordViewHolder_ViewBinding(
      TakeRecordAdapter.TakeRecordViewHolder target, View source) {
    this.target = target;

    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBrowerTime = Utils.findRequiredViewAsType(source, R.id.tv_brower_time, "field 'tvBrowerTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeRecordAdapter.TakeRecordViewHolder target = this.target;
    // A null target means the binding has already been undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFengmian = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvBrowerTime = null;
  }
}
