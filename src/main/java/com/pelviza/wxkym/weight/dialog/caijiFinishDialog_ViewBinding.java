/*
 * Finds caijiFinishDialog's five views by id in a source view, casts each one to its field type
 * and assigns it. unbind later nulls those fields and the stored dialog reference.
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

public class caijiFinishDialog_ViewBinding implements Unbinder {
  private caijiFinishDialog target;

  @UiThread
  public caijiFinishDialog_ViewBinding(caijiFinishDialog target) {
    // Without an explicit source, views are searched in the dialog window's decor view, so
    // setContentView must already have run. caijiFinishDialog.onCreate keeps that order.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public caijiFinishDialog_ViewBinding(caijiFinishDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field. That is why the EditText fields are checked as EditText.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnDaoru = Utils.findRequiredViewAsType(source, R.id.btn_daoru, "field 'btnDaoru'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", EditText.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    caijiFinishDialog target = this.target;
    // Single use: target is cleared first, so a repeated unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvNum = null;
    target.btnDaoru = null;
    target.tvStart = null;
    target.tvEnd = null;
  }
}
