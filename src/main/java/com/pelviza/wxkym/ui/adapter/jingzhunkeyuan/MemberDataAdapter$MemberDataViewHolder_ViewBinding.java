/*
 * Butter Knife Unbinder for a MemberDataAdapter row. The constructor looks up thirteen views in
 * the row by id and stores them in the holder's fields. unbind sets the same fields back to null,
 * and it may run only once per binding.
 */
package com.pelviza.wxkym.ui.adapter.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class MemberDataAdapter$MemberDataViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private MemberDataAdapter.MemberDataViewHolder target;

  /**
   * Each lookup throws an IllegalStateException that names the quoted field if the id is missing
   * from source or the view has another class. So the row layout must contain all thirteen ids,
   * each with a matching view type.
   */
  @UiThread
  public MemberDataAdapter$MemberDataViewHolder_ViewBinding(
      MemberDataAdapter.MemberDataViewHolder target, View source) {
    this.target = target;

    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWatchTotal = Utils.findRequiredViewAsType(source, R.id.tv_watch_total, "field 'tvWatchTotal'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", TextView.class);
    target.tvSevenNum = Utils.findRequiredViewAsType(source, R.id.tv_seven_num, "field 'tvSevenNum'", TextView.class);
    target.tvJingzhunNum = Utils.findRequiredViewAsType(source, R.id.tv_jingzhun_num, "field 'tvJingzhunNum'", TextView.class);
    target.btnTakeData = Utils.findRequiredViewAsType(source, R.id.btn_take_data, "field 'btnTakeData'", TextView.class);
    target.btnAddFayu = Utils.findRequiredViewAsType(source, R.id.btn_add_fayu, "field 'btnAddFayu'", TextView.class);
    target.btnPic = Utils.findRequiredViewAsType(source, R.id.btn_pic, "field 'btnPic'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDataAdapter.MemberDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call fails at the
    // check above instead of clearing an already cleared holder.
    this.target = null;

    target.ivFengmian = null;
    target.tvTitle = null;
    target.tvWatchTotal = null;
    target.tvName = null;
    target.tvId = null;
    target.tvTodayNum = null;
    target.tvSevenNum = null;
    target.tvJingzhunNum = null;
    target.btnTakeData = null;
    target.btnAddFayu = null;
    target.btnPic = null;
    target.btnCopy = null;
    target.btnEdit = null;
  }
}
