/*
 * Butter Knife Unbinder for a MoreTimeAdapter row. The constructor fills the holder's five view
 * fields from the row by id and fails with an IllegalStateException if an id is missing or has
 * another view class. unbind nulls the fields again, and a second unbind throws because the first
 * one clears target before touching them.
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

public class MoreTimeAdapter$MoreTimeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind.
   */
  private MoreTimeAdapter.MoreTimeViewHolder target;

  @UiThread
  public MoreTimeAdapter$MoreTimeViewHolder_ViewBinding(MoreTimeAdapter.MoreTimeViewHolder target,
      View source) {
    this.target = target;

    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTimeAdapter.MoreTimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFengmian = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.tvTotalTime = null;
  }
}
