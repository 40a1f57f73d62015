/*
 * Connects ExtendEarnActivity's title, invite-code label and invite-code field to its layout. It
 * gives five views (back, the WeChat and Moments share buttons, copy and bind) debouncing
 * listeners that all call onViewClicked, which tells them apart by id. Every lookup runs in the
 * constructor, so a missing or mistyped id fails at bind time rather than on the first tap. unbind
 * nulls the three fields, then detaches and forgets each clicked view, and refuses a second call.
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

/**
 * Binds ExtendEarnActivity's fields; back, the three share rows and bind go to onViewClicked.
 */
public class ExtendEarnActivity_ViewBinding implements Unbinder {
  private ExtendEarnActivity target;

  /**
   * The five clicked views are held only for unbind, which clears their listeners; none of them is
   * a field of the activity.
   */
  private View viewTvBack;
  private View viewBtnShareWechat;
  private View viewBtnShareCircle;
  private View viewBtnCopy;
  private View viewBtnBind;

  @UiThread
  public ExtendEarnActivity_ViewBinding(ExtendEarnActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendEarnActivity_ViewBinding(final ExtendEarnActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInvateCode = Utils.findRequiredViewAsType(source, R.id.tv_invate_code, "field 'tvInvateCode'", TextView.class);
    target.etInvateCode = Utils.findRequiredViewAsType(source, R.id.et_invate_code, "field 'etInvateCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    // DebouncingOnClickListener filters repeated taps in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat, "method 'onViewClicked'");
    viewBtnShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_circle, "method 'onViewClicked'");
    viewBtnShareCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'onViewClicked'");
    viewBtnBind = view;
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
    ExtendEarnActivity target = this.target;
    // Fails on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInvateCode = null;
    target.etInvateCode = null;

    // Listeners are cleared because each one captures target; after this the views no longer reach
    // the activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnShareWechat.setOnClickListener(null);
    viewBtnShareWechat = null;
    viewBtnShareCircle.setOnClickListener(null);
    viewBtnShareCircle = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;
  }
}
