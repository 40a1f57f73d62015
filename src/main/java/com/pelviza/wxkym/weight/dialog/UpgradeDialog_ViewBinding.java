/*
 * Binds UpgradeDialog's close icon and hint text from a source view and nulls them in unbind. The
 * one-argument constructor uses the dialog window's decor view as the source.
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

public class UpgradeDialog_ViewBinding implements Unbinder {
  private UpgradeDialog target;

  @UiThread
  public UpgradeDialog_ViewBinding(UpgradeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeDialog_ViewBinding(UpgradeDialog target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type fails here, at bind time, with the field
    // name in the message.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeDialog target = this.target;
    // Can run once only, because target is nulled and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvHint = null;
  }
}
