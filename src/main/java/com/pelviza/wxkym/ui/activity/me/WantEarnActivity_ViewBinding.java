/*
 * Connects a WantEarnActivity to its layout. The constructor fills the title, balance and
 * invite-code fields and routes back plus five buttons to onViewClicked, keeping each button so
 * unbind can detach it. Binding and unbinding pair one to one, and unbind throws if it is called a
 * second time.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds WantEarnActivity's fields; back and every link row go to onViewClicked.
 */
public class WantEarnActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also makes it the guard against a second call.
   */
  private WantEarnActivity target;

  private View viewTvBack;
  private View viewBtnWithdraw;
  private View viewBtnWithdrawRecord;
  private View viewBtnInvateRecord;
  private View viewBtnExtend;
  private View viewBtnHow;

  @UiThread
  public WantEarnActivity_ViewBinding(WantEarnActivity target) {
    // Searches the decor view, so the content view must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WantEarnActivity_ViewBinding(final WantEarnActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvMoney and tvInvateCode must exist in the layout before onResume fills them; a missing id
    // throws IllegalStateException here with the quoted field name.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvInvateCode = Utils.findRequiredViewAsType(source, R.id.tv_invate_code, "field 'tvInvateCode'", TextView.class);
    // The local variable is reused for each button; the matching field is what unbind reads later.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    // Debouncing drops a second tap that arrives before the first click is handled, so a double
    // tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    viewBtnWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_record, "method 'onViewClicked'");
    viewBtnWithdrawRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invate_record, "method 'onViewClicked'");
    viewBtnInvateRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_extend, "method 'onViewClicked'");
    viewBtnExtend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_how, "method 'onViewClicked'");
    viewBtnHow = view;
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
    WantEarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so even if a later step fails, the bindings already
    // count as gone.
    this.target = null;

    // Drops the activity's references to the old views.
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvInvateCode = null;

    // Each listener is detached before its field is nulled, because the field is the only
    // reference left to that view.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnWithdraw.setOnClickListener(null);
    viewBtnWithdraw = null;
    viewBtnWithdrawRecord.setOnClickListener(null);
    viewBtnWithdrawRecord = null;
    viewBtnInvateRecord.setOnClickListener(null);
    viewBtnInvateRecord = null;
    viewBtnExtend.setOnClickListener(null);
    viewBtnExtend = null;
    viewBtnHow.setOnClickListener(null);
    viewBtnHow = null;
  }
}
