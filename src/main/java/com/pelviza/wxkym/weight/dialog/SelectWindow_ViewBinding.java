/*
 * Assigns SelectWindow's four filter row fields by looking up their ids in the view it is given,
 * and unbind nulls them once.
 */
package com.pelviza.wxkym.weight.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds the four filter rows of SelectWindow; their clicks are set by the window itself.
 */
public class SelectWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call can be detected.
   */
  private SelectWindow target;

  @UiThread
  public SelectWindow_ViewBinding(SelectWindow target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not a TextView.
    target.tvCommunicated = Utils.findRequiredViewAsType(source, R.id.tv_communicated, "field 'tvCommunicated'", TextView.class);
    target.tvNotCommunicated = Utils.findRequiredViewAsType(source, R.id.tv_not_communicated, "field 'tvNotCommunicated'", TextView.class);
    target.tvClickTimes = Utils.findRequiredViewAsType(source, R.id.tv_click_times, "field 'tvClickTimes'", TextView.class);
    target.tvBrowseTime = Utils.findRequiredViewAsType(source, R.id.tv_browse_time, "field 'tvBrowseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above instead of nulling the fields
    // again.
    this.target = null;

    target.tvCommunicated = null;
    target.tvNotCommunicated = null;
    target.tvClickTimes = null;
    target.tvBrowseTime = null;
  }
}
