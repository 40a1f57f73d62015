/*
 * Looks up the phone row's TextView by id inside a row view and stores it in a
 * PhoneAdapter.PhoneViewHolder, then releases it on unbind. The constructor must run before the
 * holder's tvPhone is used, and unbind may be called only once because a second call finds no
 * target and throws.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class PhoneAdapter$PhoneViewHolder_ViewBinding implements Unbinder {
  private PhoneAdapter.PhoneViewHolder target;

  @UiThread
  public PhoneAdapter$PhoneViewHolder_ViewBinding(PhoneAdapter.PhoneViewHolder target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAdapter.PhoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
  }
}
