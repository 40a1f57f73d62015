/*
 * Wires a purchase-record row holder to its row view. The constructor finds three TextViews by id
 * inside source and stores them on the holder. unbind sets those fields back to null.
 * findRequiredViewAsType throws if an id is absent or the view is not a TextView.
 */
package com.pelviza.wxkym.ui.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class BuyDoneAdapter$BuyDoneViewHolder_ViewBinding implements Unbinder {
  private BuyDoneAdapter.BuyDoneViewHolder target;

  @UiThread
  public BuyDoneAdapter$BuyDoneViewHolder_ViewBinding(BuyDoneAdapter.BuyDoneViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSurplusTime = Utils.findRequiredViewAsType(source, R.id.tv_surplusTime, "field 'mTvSurplusTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyDoneAdapter.BuyDoneViewHolder target = this.target;
    // Clearing target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvSurplusTime = null;
  }
}
