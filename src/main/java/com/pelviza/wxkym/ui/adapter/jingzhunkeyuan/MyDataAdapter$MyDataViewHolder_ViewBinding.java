/*
 * Butter Knife Unbinder for a MyDataAdapter row. The constructor looks up twelve views by id and
 * assigns them to the holder's fields, including btnDelete, which the MemberDataAdapter row lacks.
 * unbind sets the same twelve fields back to null.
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

public class MyDataAdapter$MyDataViewHolder_ViewBinding implements Unbinder {
  private MyDataAdapter.MyDataViewHolder target;

  /**
   * findRequiredViewAsType throws an IllegalStateException naming the quoted field when an id is
   * absent from source or the view has the wrong class. So item_my_data must provide every id
   * below with a matching view type.
   */
  @UiThread
  public MyDataAdapter$MyDataViewHolder_ViewBinding(MyDataAdapter.MyDataViewHolder target,
      View source) {
    this.target = target;

    target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWatchTotal = Utils.findRequiredViewAsType(source, R.id.tv_watch_total, "field 'tvWatchTotal'", TextView.class);
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", TextView.class);
    target.tvSevenNum = Utils.findRequiredViewAsType(source, R.id.tv_seven_num, "field 'tvSevenNum'", TextView.class);
    target.tvJingzhunNum = Utils.findRequiredViewAsType(source, R.id.tv_jingzhun_num, "field 'tvJingzhunNum'", TextView.class);
    target.btnTakeData = Utils.findRequiredViewAsType(source, R.id.btn_take_data, "field 'btnTakeData'", TextView.class);
    target.btnAddFayu = Utils.findRequiredViewAsType(source, R.id.btn_add_fayu, "field 'btnAddFayu'", TextView.class);
    target.btnPic = Utils.findRequiredViewAsType(source, R.id.btn_pic, "field 'btnPic'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataAdapter.MyDataViewHolder target = this.target;
    // The first unbind clears target before nulling the fields, so any later call stops at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFengmian = null;
    target.tvTitle = null;
    target.tvWatchTotal = null;
    target.tvTodayNum = null;
    target.tvSevenNum = null;
    target.tvJingzhunNum = null;
    target.btnTakeData = null;
    target.btnAddFayu = null;
    target.btnPic = null;
    target.btnCopy = null;
    target.btnEdit = null;
    target.btnDelete = null;
  }
}
