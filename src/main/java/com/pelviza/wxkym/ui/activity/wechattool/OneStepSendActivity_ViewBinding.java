/*
 * Looks up OneStepSendActivity's three fields by id under a root view, using the window's decor
 * view when no root is given. unbind nulls them and throws on a second call. No click handler is
 * attached here, since the activity sets its own on tvBack.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class OneStepSendActivity_ViewBinding implements Unbinder {
  private OneStepSendActivity target;

  @UiThread
  public OneStepSendActivity_ViewBinding(OneStepSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneStepSendActivity_ViewBinding(OneStepSendActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or holds
    // another view type.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneStepSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.tvTitle = null;
    target.tvBack = null;
  }
}
