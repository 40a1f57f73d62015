/*
 * Links BuyToolsSuccessDialog's close image and buy text view to the views with the ids btn_close
 * and btn_buy in a source view, and releases them on unbind. The single-argument constructor
 * searches the dialog's decor view, which holds the views only after the content has been set.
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

public class BuyToolsSuccessDialog_ViewBinding implements Unbinder {
  private BuyToolsSuccessDialog target;

  @UiThread
  public BuyToolsSuccessDialog_ViewBinding(BuyToolsSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyToolsSuccessDialog_ViewBinding(BuyToolsSuccessDialog target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw instead of leaving the field
    // null.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyToolsSuccessDialog target = this.target;
    // target doubles as the "still bound" flag; it is nulled below, so a repeated unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnBuy = null;
  }
}
