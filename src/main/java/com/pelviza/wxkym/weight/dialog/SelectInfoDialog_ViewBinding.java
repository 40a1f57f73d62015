/*
 * Finds SelectInfoDialog's two buttons and its list by id and assigns them to its fields, and
 * unbind nulls those fields once and rejects a second call.
 */
package com.pelviza.wxkym.weight.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class SelectInfoDialog_ViewBinding implements Unbinder {
  private SelectInfoDialog target;

  @UiThread
  public SelectInfoDialog_ViewBinding(SelectInfoDialog target) {
    // The one-argument form searches the whole decor view, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectInfoDialog_ViewBinding(SelectInfoDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws an error that names the field.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.lvInfo = Utils.findRequiredViewAsType(source, R.id.lv_info, "field 'lvInfo'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectInfoDialog target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnOk = null;
    target.lvInfo = null;
  }
}
