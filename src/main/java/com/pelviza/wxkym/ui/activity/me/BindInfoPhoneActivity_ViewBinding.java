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
 * Binds BindInfoPhoneActivity's fields; back and send-code go to onViewClicked.
 */
public class BindInfoPhoneActivity_ViewBinding implements Unbinder {
  private BindInfoPhoneActivity target;

  private View viewTvBack;
  private View viewBtnSendCode;

  @UiThread
  public BindInfoPhoneActivity_ViewBinding(BindInfoPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindInfoPhoneActivity_ViewBinding(final BindInfoPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code, "method 'onViewClicked'");
    viewBtnSendCode = view;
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
    BindInfoPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnSendCode.setOnClickListener(null);
    viewBtnSendCode = null;
  }
}
