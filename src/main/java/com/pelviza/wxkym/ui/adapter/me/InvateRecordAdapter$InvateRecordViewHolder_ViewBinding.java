/*
 * Wires an invitation-record row holder to its view. The constructor finds four TextViews by id
 * inside source and stores them on the holder, and unbind clears all four. A missing id or a view
 * that is not a TextView makes findRequiredViewAsType throw, naming the field.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class InvateRecordAdapter$InvateRecordViewHolder_ViewBinding implements Unbinder {
  private InvateRecordAdapter.InvateRecordViewHolder target;

  @UiThread
  public InvateRecordAdapter$InvateRecordViewHolder_ViewBinding(InvateRecordAdapter.InvateRecordViewHolder target,
      View source) {
    this.target = target;

    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvateRecordAdapter.InvateRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a repeated unbind throws instead of nulling the fields twice.
    this.target = null;

    target.tvId = null;
    target.tvTime = null;
    target.tvJine = null;
    target.tvYongjin = null;
  }
}
