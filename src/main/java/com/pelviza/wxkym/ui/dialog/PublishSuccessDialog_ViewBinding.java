/*
 * Fills PublishSuccessDialog's three view fields by id from the dialog window's decor view, and
 * unbind resets them to null once.
 */
package com.pelviza.wxkym.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class PublishSuccessDialog_ViewBinding implements Unbinder {
  private PublishSuccessDialog target;

  @UiThread
  public PublishSuccessDialog_ViewBinding(PublishSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishSuccessDialog_ViewBinding(PublishSuccessDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    // The field tvHint is filled from the view with id btn_hint, so the layout id and the field
    // name differ.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.btn_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishSuccessDialog target = this.target;
    // Throws if called again after the fields were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.btnOk = null;
    target.tvHint = null;
  }
}
