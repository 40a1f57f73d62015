/*
 * Fills TishiDialog's three view fields by id from the dialog window's decor view, failing if any
 * view is missing or of another type, and unbind sets them back to null. The target reference is
 * cleared first, so a second unbind throws.
 */
package com.pelviza.wxkym.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class TishiDialog_ViewBinding implements Unbinder {
  private TishiDialog target;

  @UiThread
  public TishiDialog_ViewBinding(TishiDialog target) {
    // Used by ButterKnife.bind(dialog); setContentView must have run first, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TishiDialog_ViewBinding(TishiDialog target, View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.btnFree = Utils.findRequiredViewAsType(source, R.id.btn_free, "field 'btnFree'", TextView.class);
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TishiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.btnFree = null;
    target.btnOpen = null;
  }
}
