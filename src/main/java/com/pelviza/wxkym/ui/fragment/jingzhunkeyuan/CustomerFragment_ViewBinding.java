/*
 * Binds CustomerFragment's five annotated view fields by id from the inflated layout and nulls
 * them on unbind.
 */
package com.pelviza.wxkym.ui.fragment.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  @UiThread
  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another class, so the
    // layout used must contain all five ids.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvTotalCustomer = Utils.findRequiredViewAsType(source, R.id.tv_total_customer, "field 'tvTotalCustomer'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    // A second unbind throws because target is cleared on the first; the fragment's view fields
    // are then nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.smartRefresh = null;
    target.tvTotalCustomer = null;
    target.tvWatch = null;
    target.tvTotalTime = null;
  }
}
