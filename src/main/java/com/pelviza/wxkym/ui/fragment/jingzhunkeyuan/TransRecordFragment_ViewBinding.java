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

/**
 * Binds the five views of TransRecordFragment by id and clears them again in unbind.
 */
public class TransRecordFragment_ViewBinding implements Unbinder {
  private TransRecordFragment target;

  @UiThread
  public TransRecordFragment_ViewBinding(TransRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or has another type, and names the field
    // in the message.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvTotalCustomer = Utils.findRequiredViewAsType(source, R.id.tv_total_customer, "field 'tvTotalCustomer'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransRecordFragment target = this.target;
    // unbind is allowed only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.smartRefresh = null;
    target.tvTotalCustomer = null;
    target.tvWatch = null;
    target.tvTotalTime = null;
  }
}
