/*
 * Butter Knife binding for the withdrawal record screen. It assigns the list, the refresh layout,
 * the title and the back view from the layout, and sets them to null on unbind. The one-argument
 * form binds against the activity window's decor view, so it must run after the content view has
 * been set.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different class, so a
    // mismatch fails at bind time.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.smartRefresh = null;
    target.tvTitle = null;
    target.tvBack = null;
  }
}
