/*
 * Wires the five text views of a company-data row holder to the views in its inflated row, and
 * clears them again on unbind. The constructor looks up each view by resource ID inside the given
 * source view and assigns it to the matching holder field. unbind drops the holder reference first
 * and then nulls those fields, so it can run only once per binding.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class CompanyDataAdapter$CompanyDataViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared, which is how a
   * second unbind call is detected.
   */
  private CompanyDataAdapter.CompanyDataViewHolder target;

  @UiThread
  public CompanyDataAdapter$CompanyDataViewHolder_ViewBinding(
      CompanyDataAdapter.CompanyDataViewHolder target, View source) {
    this.target = target;

    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJingzhunNum = Utils.findRequiredViewAsType(source, R.id.tv_jingzhun_num, "field 'tvJingzhunNum'", TextView.class);
    target.tvWatchName = Utils.findRequiredViewAsType(source, R.id.tv_watch_name, "field 'tvWatchName'", TextView.class);
    target.tvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tvPresent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDataAdapter.CompanyDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvName = null;
    target.tvJingzhunNum = null;
    target.tvWatchName = null;
    target.tvPresent = null;
  }
}
