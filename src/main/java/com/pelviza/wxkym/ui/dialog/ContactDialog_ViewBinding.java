/*
 * Fills and clears ContactDialog's two view fields. ButterKnife.bind(dialog) creates it and looks
 * up both views under the dialog window's decor view; unbind sets the fields back to null.
 */
package com.pelviza.wxkym.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class ContactDialog_ViewBinding implements Unbinder {
  private ContactDialog target;

  @UiThread
  public ContactDialog_ViewBinding(ContactDialog target) {
    // Searches the whole window hierarchy, so it finds the views only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDialog_ViewBinding(ContactDialog target, View source) {
    this.target = target;

    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDialog target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.btnCopy = null;
  }
}
