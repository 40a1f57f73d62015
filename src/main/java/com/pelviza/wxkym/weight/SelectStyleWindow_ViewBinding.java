/*
 * Fills the four view fields of a SelectStyleWindow from its inflated layout, and releases them on
 * unbind.
 */
package com.pelviza.wxkym.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class SelectStyleWindow_ViewBinding implements Unbinder {
  private SelectStyleWindow target;

  @UiThread
  public SelectStyleWindow_ViewBinding(SelectStyleWindow target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once with the quoted field name in the
    // message, so construction stops before any field is left null.
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", TextView.class);
    target.cbB = Utils.findRequiredViewAsType(source, R.id.cb_b, "field 'cbB'", CheckBox.class);
    target.cbI = Utils.findRequiredViewAsType(source, R.id.cb_i, "field 'cbI'", CheckBox.class);
    target.cbUnder = Utils.findRequiredViewAsType(source, R.id.cb_under, "field 'cbUnder'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStyleWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail fast.
    this.target = null;

    target.btnAll = null;
    target.cbB = null;
    target.cbI = null;
    target.cbUnder = null;
  }
}
