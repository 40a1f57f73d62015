/*
 * Connects the three view fields of a OneStepSendAdapter.OneStepSendViewHolder to child views of
 * item_onestep_send by id, and later clears them. The constructor does the lookups, and unbind
 * nulls every field exactly once.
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

public class OneStepSendAdapter$OneStepSendViewHolder_ViewBinding implements Unbinder {
  private OneStepSendAdapter.OneStepSendViewHolder target;

  @UiThread
  public OneStepSendAdapter$OneStepSendViewHolder_ViewBinding(
      OneStepSendAdapter.OneStepSendViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is absent under
    // source or has another view type.
    target.ivView = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneStepSendAdapter.OneStepSendViewHolder target = this.target;
    // After the first unbind, target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivView = null;
    target.tvName = null;
    target.tvDes = null;
  }
}
