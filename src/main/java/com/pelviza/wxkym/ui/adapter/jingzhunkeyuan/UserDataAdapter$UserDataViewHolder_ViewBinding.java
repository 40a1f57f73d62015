/*
 * Connects each view field of a user-data row holder to its view in the inflated row. The
 * constructor looks up nine views by resource id inside source and stores them on the holder.
 * unbind later clears the same nine fields. The constructor must run first, and unbind may run at
 * most once per instance.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class UserDataAdapter$UserDataViewHolder_ViewBinding implements Unbinder {
  private UserDataAdapter.UserDataViewHolder target;

  @UiThread
  public UserDataAdapter$UserDataViewHolder_ViewBinding(UserDataAdapter.UserDataViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source. A missing id, or a view of a different class, makes
    // findRequiredViewAsType throw with the quoted field text in its message, so the layout ids
    // and the holder's field types must stay in step.
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", LinearLayout.class);
    target.btnContact = Utils.findRequiredViewAsType(source, R.id.btn_contact, "field 'btnContact'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataAdapter.UserDataViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a caller holding this Unbinder can
    // use it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means a call that fails partway still
    // counts as unbound.
    this.target = null;

    target.tvAllTime = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.rlInfo = null;
    target.btnContact = null;
    target.tvTitle = null;
    target.tvTotalNum = null;
    target.tvTotalTime = null;
  }
}
