/*
 * Gives a RegisterActivity its views, all looked up under one root, and sends taps on
 * btn_send_code and btn_register to its onViewClicked. The two buttons are stored in the activity
 * as TextViews and also kept here as plain views for unbind. unbind must run only once; after it,
 * every view field of the activity is null.
 */
package com.pelviza.wxkym.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds eight views and routes clicks on the send-code and register buttons to onViewClicked. Both
 * buttons are kept in fields so unbind can detach their listeners.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewBtnSendCode;

  private View viewBtnRegister;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is the root, so every id below is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another class, so a layout without
    // any of these ids fails at bind time.
    target.etAcount = Utils.findRequiredViewAsType(source, R.id.et_acount, "field 'etAcount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", TextView.class);
    viewBtnSendCode = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // unbind is single-use. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity must not touch these
    // views after unbind.
    target.etAcount = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.etCode = null;
    target.btnSendCode = null;
    target.tvHint = null;
    target.btnRegister = null;
    target.ivLogo = null;

    // Removing the listeners stops the buttons from keeping the activity reachable through target.
    viewBtnSendCode.setOnClickListener(null);
    viewBtnSendCode = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
  }
}
