/*
 * Fills a BlackListViewHolder's name and check box fields from its row view, and nulls them on
 * unbind. The holder's constructor triggers it through ButterKnife.bind.
 */
package com.pelviza.wxkym.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Looks up the name and the check box in item_black_list.
 */
public class BlackListAdapter$BlackListViewHolder_ViewBinding implements Unbinder {
  private BlackListAdapter.BlackListViewHolder target;

  @UiThread
  public BlackListAdapter$BlackListViewHolder_ViewBinding(BlackListAdapter.BlackListViewHolder target,
      View source) {
    // The target is held until unbind, which clears it.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // cb_box must be a CheckBox in item_black_list, or this lookup throws.
    target.cbBox = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cbBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListAdapter.BlackListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.cbBox = null;
  }
}
