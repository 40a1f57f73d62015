/*
 * Binds TongzhiDialog's four view fields by finding each id in a source view and casting it to the
 * field's type, and clears them again on unbind. The one-argument constructor uses the dialog
 * window's decor view as the source, so the content view must already be set.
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

public class TongzhiDialog_ViewBinding implements Unbinder {
  private TongzhiDialog target;

  @UiThread
  public TongzhiDialog_ViewBinding(TongzhiDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongzhiDialog_ViewBinding(TongzhiDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field name appears in that error.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.btnTiyan = Utils.findRequiredViewAsType(source, R.id.btn_tiyan, "field 'btnTiyan'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongzhiDialog target = this.target;
    // unbind works only once. It nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvHint = null;
    target.btnTiyan = null;
    target.tvCopy = null;
  }
}
