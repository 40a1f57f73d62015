/*
 * Butter Knife binding for the withdrawal form. It assigns the three inputs, the title, the
 * balance label and the submit button to the activity's fields. It also sends clicks on submit,
 * back and fill-all to onViewClicked. The clicked views are kept in fields so unbind can remove
 * their listeners as well as clear the activity's fields.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class WithdrawSubmitActivity_ViewBinding implements Unbinder {
  private WithdrawSubmitActivity target;

  /**
   * Kept so that unbind can remove the listener; the activity's own btnOk field is cleared
   * separately.
   */
  private View viewBtnOk;

  private View viewBack;

  private View viewBtnAll;

  @UiThread
  public WithdrawSubmitActivity_ViewBinding(WithdrawSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawSubmitActivity_ViewBinding(final WithdrawSubmitActivity target, View source) {
    this.target = target;

    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etAcount = Utils.findRequiredViewAsType(source, R.id.et_acount, "field 'etAcount'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    View view;
    // Submit is bound both as a field and as a click target, so one lookup serves both, and the
    // description string names both in any missing-view error.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    // DebouncingOnClickListener ignores a click that follows another too closely across these
    // debounced views, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and fill-all are bound only as click targets, so the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "method 'onViewClicked'");
    viewBtnAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawSubmitActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoney = null;
    target.etAcount = null;
    target.etName = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.btnOk = null;

    // Removing the listeners stops a late click from calling into the activity after unbinding.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnAll.setOnClickListener(null);
    viewBtnAll = null;
  }
}
