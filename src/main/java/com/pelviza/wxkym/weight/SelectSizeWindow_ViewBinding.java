/*
 * Fills the bound view fields of a SelectSizeWindow from its inflated layout, and clears them
 * again on unbind.
 */
package com.pelviza.wxkym.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class SelectSizeWindow_ViewBinding implements Unbinder {
  private SelectSizeWindow target;

  @UiThread
  public SelectSizeWindow_ViewBinding(SelectSizeWindow target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is missing or the
    // view has another type, so a layout mismatch shows up when the window is built.
    target.cbBig = Utils.findRequiredViewAsType(source, R.id.cb_big, "field 'cbBig'", RadioButton.class);
    target.cbMindle = Utils.findRequiredViewAsType(source, R.id.cb_mindle, "field 'cbMindle'", RadioButton.class);
    target.cbSmall = Utils.findRequiredViewAsType(source, R.id.cb_small, "field 'cbSmall'", RadioButton.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSizeWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of clearing them
    // twice.
    this.target = null;

    target.cbBig = null;
    target.cbMindle = null;
    target.cbSmall = null;
    target.rvView = null;
  }
}
