/*
 * Fills a SourceAdapter.SourceViewHolder from a row with four views, ivFengmian, tvName, tvDes and
 * rlInfo, each looked up by id and cast to its widget class. unbind releases all four and the
 * holder reference, and a second call throws IllegalStateException because the reference is
 * already null.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class SourceAdapter$SourceViewHolder_ViewBinding implements Unbinder {
  private SourceAdapter.SourceViewHolder target;

  @UiThread
  public SourceAdapter$SourceViewHolder_ViewBinding(SourceAdapter.SourceViewHolder target,
      View source) {
    this.target = target;

    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // rlInfo is looked up as a LinearLayout, so the rl_info view must be a LinearLayout or a
    // subclass for the cast to pass.
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceAdapter.SourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail at the null check
    // above.
    this.target = null;

    target.ivFengmian = null;
    target.tvName = null;
    target.tvDes = null;
    target.rlInfo = null;
  }
}
