/*
 * Binds InvateRecordActivity's four view fields to the views with matching IDs and clears them
 * again on unbind.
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

public class InvateRecordActivity_ViewBinding implements Unbinder {
  private InvateRecordActivity target;

  @UiThread
  public InvateRecordActivity_ViewBinding(InvateRecordActivity target) {
    // With no root given, the activity's decor view is searched, which holds its whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvateRecordActivity_ViewBinding(InvateRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails if the layout has no view of that ID or of that type; the string names the
    // field in the error.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvateRecordActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.smartRefresh = null;
    target.tvTitle = null;
    target.tvBack = null;
  }
}
