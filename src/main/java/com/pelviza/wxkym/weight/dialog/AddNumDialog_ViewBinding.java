/*
 * Fills AddNumDialog's four view fields by finding each id in a source view and casting it to the
 * field's type, and nulls them again on unbind. The one-argument constructor uses the dialog
 * window's decor view as the source, so it only finds the views once the dialog's content has been
 * set.
 */
package com.pelviza.wxkym.weight.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class AddNumDialog_ViewBinding implements Unbinder {
  private AddNumDialog target;

  @UiThread
  public AddNumDialog_ViewBinding(AddNumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNumDialog_ViewBinding(AddNumDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source or the view has a
    // different type; the string names the field in that error.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNumDialog target = this.target;
    // unbind works once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvMsg = null;
    target.etNum = null;
    target.btnOk = null;
  }
}
