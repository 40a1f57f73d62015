/*
 * Fills the dialog's annotated view fields by id lookup in a given view, and unbind sets them back
 * to null once, after which the binder can't be used again.
 */
package com.pelviza.wxkym.weight.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Fills KeepTopStartDialog's btnClose, tvHint and btnOk from the source view; unbind clears them.
 */
public class KeepTopStartDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private KeepTopStartDialog target;

  @UiThread
  public KeepTopStartDialog_ViewBinding(KeepTopStartDialog target) {
    // Searches the decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeepTopStartDialog_ViewBinding(KeepTopStartDialog target, View source) {
    // The target is kept so unbind can null the same fields later.
    this.target = target;

    // Throws, naming the field, if an id is missing or has the wrong view type.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepTopStartDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails the check above.
    this.target = null;

    // Dropping the view references leaves the dialog's fields null, so code that still uses them
    // afterwards fails.
    target.btnClose = null;
    target.tvHint = null;
    target.btnOk = null;
  }
}
