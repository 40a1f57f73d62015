/*
 * Fills a MyDataFragment's list, refresh layout and container fields from the view passed in as
 * its root. unbind, allowed once, nulls them again. The fragment must run the constructor after
 * its view exists and must not touch these fields after unbind.
 */
package com.pelviza.wxkym.ui.fragment.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, refresh layout and container of a MyDataFragment from its root view, and
 * clears them again on unbind.
 */
public class MyDataFragment_ViewBinding implements Unbinder {
  private MyDataFragment target;

  @UiThread
  public MyDataFragment_ViewBinding(MyDataFragment target, View source) {
    // The target is kept so that unbind can null its fields and detect a repeat call.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every bound view.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataFragment target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what makes the repeat check above work.
    this.target = null;

    // The fields are nulled so the fragment keeps no views of a destroyed layout.
    target.rvView = null;
    target.smartRefresh = null;
    target.llView = null;
  }
}
