/*
 * Connects the five view fields of a MemberAritcleAdapter.MemberAritcleViewHolder to child views
 * of the item layout, and later clears them. The constructor looks up each child by id inside the
 * source view and stores it on the holder. unbind releases those references once and refuses a
 * second call.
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

public class MemberAritcleAdapter$MemberAritcleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, and that null marks the bindings as cleared.
   */
  private MemberAritcleAdapter.MemberAritcleViewHolder target;

  @UiThread
  public MemberAritcleAdapter$MemberAritcleViewHolder_ViewBinding(
      MemberAritcleAdapter.MemberAritcleViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. The id must exist under source with a matching view type, or the
    // lookup fails with an error that names the quoted field.
    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAritcleAdapter.MemberAritcleViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFengmian = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.btnShare = null;
    target.btnAdd = null;
  }
}
