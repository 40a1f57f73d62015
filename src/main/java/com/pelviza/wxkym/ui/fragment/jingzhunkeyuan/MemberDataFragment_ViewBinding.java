/*
 * Fills MemberDataFragment's four view fields from the inflated layout and clears them again.
 * findRequiredViewAsType throws when an id is missing or its view has a different type. unbind
 * throws if called a second time.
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

public class MemberDataFragment_ViewBinding implements Unbinder {
  private MemberDataFragment target;

  @UiThread
  public MemberDataFragment_ViewBinding(MemberDataFragment target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvAcount = Utils.findRequiredViewAsType(source, R.id.tv_acount, "field 'tvAcount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Held in a local so the fragment's fields can still be cleared after this.target is nulled.
    MemberDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.smartRefresh = null;
    target.tvPersonNum = null;
    target.tvAcount = null;
  }
}
