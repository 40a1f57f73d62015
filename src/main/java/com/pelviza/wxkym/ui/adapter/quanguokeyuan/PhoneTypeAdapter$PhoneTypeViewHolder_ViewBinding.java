/*
 * Connects a PhoneTypeViewHolder's cbName field to the cb_name CheckBox in its item view and nulls
 * that field on unbind; a missing cb_name view makes the constructor throw.
 */
package com.pelviza.wxkym.ui.adapter.quanguokeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class PhoneTypeAdapter$PhoneTypeViewHolder_ViewBinding implements Unbinder {
  private PhoneTypeAdapter.PhoneTypeViewHolder target;

  @UiThread
  public PhoneTypeAdapter$PhoneTypeViewHolder_ViewBinding(PhoneTypeAdapter.PhoneTypeViewHolder target,
      View source) {
    this.target = target;

    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneTypeAdapter.PhoneTypeViewHolder target = this.target;
    // The target is cleared before the field, so a repeat unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbName = null;
  }
}
