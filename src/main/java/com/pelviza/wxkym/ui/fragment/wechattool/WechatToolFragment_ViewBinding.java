/*
 * A missing or wrongly typed view makes the constructor throw, so the fragment is never left with
 * half its fields bound. unbind nulls both fields and throws if called again.
 */
package com.pelviza.wxkym.ui.fragment.wechattool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list and the refresh layout of a WechatToolFragment, and clears them on unbind.
 */
public class WechatToolFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private WechatToolFragment target;

  @UiThread
  public WechatToolFragment_ViewBinding(WechatToolFragment target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.smartRefresh = null;
  }
}
