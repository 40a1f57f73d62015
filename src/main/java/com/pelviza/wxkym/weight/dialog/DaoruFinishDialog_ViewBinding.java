/*
 * Sets DaoruFinishDialog's close, number, btn_jixu and btn_finish fields from views found by id in
 * a source view, and resets them to null on unbind. The one-argument form looks in the dialog
 * window's decor view, so it must run after the dialog has set its content.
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

public class DaoruFinishDialog_ViewBinding implements Unbinder {
  private DaoruFinishDialog target;

  @UiThread
  public DaoruFinishDialog_ViewBinding(DaoruFinishDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaoruFinishDialog_ViewBinding(DaoruFinishDialog target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    // A missing tv_num or a view that is not a TextView makes this lookup throw instead of binding
    // null.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnJixu = Utils.findRequiredViewAsType(source, R.id.btn_jixu, "field 'btnJixu'", TextView.class);
    target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaoruFinishDialog target = this.target;
    // unbind nulls target below, so only the first call succeeds and a second throws this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvNum = null;
    target.btnJixu = null;
    target.btnFinish = null;
  }
}
