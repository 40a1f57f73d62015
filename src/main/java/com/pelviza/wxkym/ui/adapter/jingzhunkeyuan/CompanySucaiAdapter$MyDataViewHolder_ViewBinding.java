/*
 * Connects the twelve views of a list-row holder, one cover image and eleven text views used as
 * labels and buttons, to the views in its row, and releases them on unbind. Each lookup goes by
 * resource ID in the source view and checks the declared type; a missing or wrongly typed view
 * fails with an exception whose message names the field. unbind takes the holder out of this
 * binding before nulling its fields, so a second call throws instead of running again.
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

public class CompanySucaiAdapter$MyDataViewHolder_ViewBinding implements Unbinder {
  private CompanySucaiAdapter.MyDataViewHolder target;

  @UiThread
  public CompanySucaiAdapter$MyDataViewHolder_ViewBinding(
      CompanySucaiAdapter.MyDataViewHolder target, View source) {
    this.target = target;

    // The last argument is the expected class; a view of another class fails at this lookup with
    // the field named, instead of failing later at first use.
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
    CompanySucaiAdapter.MyDataViewHolder target = this.target;
    // Checking and clearing the reference before touching the fields means a repeated unbind fails
    // at once and leaves the holder untouched.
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
