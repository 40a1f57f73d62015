/*
 * Assigns CaijiDialog's close, hint, second-hint and stop fields from the views with matching ids
 * in a source view, and clears them on unbind. When only the dialog is given, its window's decor
 * view is searched, so the dialog's content must already be set.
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

public class CaijiDialog_ViewBinding implements Unbinder {
  private CaijiDialog target;

  @UiThread
  public CaijiDialog_ViewBinding(CaijiDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaijiDialog_ViewBinding(CaijiDialog target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    // Each lookup throws if the id is absent or the view is not a TextView, so a layout missing
    // tv_hint fails here rather than later in initView.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaijiDialog target = this.target;
    // After a first unbind target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvHint = null;
    target.tvHint2 = null;
    target.btnStop = null;
  }
}
