/*
 * Binds a TransRecordViewHolder's cover image iv_fengmian and its text views tv_title, tv_time and
 * tv_trans_num to the views with those ids in the item view. Unbind sets the same fields to null.
 * Binding fails if an id is missing or its view has the wrong type. Unbind clears its target
 * first, so it can run only once.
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

public class TransRecordAdapter$TransRecordViewHolder_ViewBinding implements Unbinder {
  private TransRecordAdapter.TransRecordViewHolder target;

  @UiThread
  public TransRecordAdapter$TransRecordViewHolder_ViewBinding(
      TransRecordAdapter.TransRecordViewHolder target, View source) {
    this.target = target;

    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTransNum = Utils.findRequiredViewAsType(source, R.id.tv_trans_num, "field 'tvTransNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransRecordAdapter.TransRecordViewHolder target = this.target;
    // Reaching this throw means unbind was already called on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFengmian = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvTransNum = null;
  }
}
