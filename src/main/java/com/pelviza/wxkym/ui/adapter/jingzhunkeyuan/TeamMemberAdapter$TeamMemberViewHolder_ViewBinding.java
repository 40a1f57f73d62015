/*
 * Binds the eight TextView fields of a TeamMemberViewHolder to their ids in the item view:
 * tv_name, tv_id, btn_edit, tv_prescition, tv_today, tv_week, tv_jingzhun and btn_change. Unbind
 * clears all eight fields. Each lookup requires the id to exist and its view to be of a
 * TextView-compatible type. A second unbind finds no target and throws.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class TeamMemberAdapter$TeamMemberViewHolder_ViewBinding implements Unbinder {
  private TeamMemberAdapter.TeamMemberViewHolder target;

  @UiThread
  public TeamMemberAdapter$TeamMemberViewHolder_ViewBinding(
      TeamMemberAdapter.TeamMemberViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // btn_edit and btn_change are bound as TextView, so the layout may use any TextView subclass
    // for them, including Button.
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    target.tvPrescition = Utils.findRequiredViewAsType(source, R.id.tv_prescition, "field 'tvPrescition'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvJingzhun = Utils.findRequiredViewAsType(source, R.id.tv_jingzhun, "field 'tvJingzhun'", TextView.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberAdapter.TeamMemberViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind fail fast instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvId = null;
    target.btnEdit = null;
    target.tvPrescition = null;
    target.tvToday = null;
    target.tvWeek = null;
    target.tvJingzhun = null;
    target.btnChange = null;
  }
}
