/*
 * Binds the six views of a customer row holder, an avatar image and five text views, to their
 * views in the inflated row and releases them on unbind. Lookups go by resource ID in the source
 * view and fail with an exception naming the field if a view is missing or of the wrong type.
 * unbind clears the holder reference before nulling the fields, so only the first call succeeds
 * and any later call throws.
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

public class CustomerAdapter$CustomerViewHolder_ViewBinding implements Unbinder {
  private CustomerAdapter.CustomerViewHolder target;

  @UiThread
  public CustomerAdapter$CustomerViewHolder_ViewBinding(CustomerAdapter.CustomerViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnContact = Utils.findRequiredViewAsType(source, R.id.btn_contact, "field 'btnContact'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAdapter.CustomerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.btnContact = null;
    target.tvTime = null;
    target.tvClick = null;
    target.tvTotalTime = null;
  }
}
