/*
 * Gives a LoginSelectActivity its logo view and its two button handlers, looked up under the given
 * root; unbind is called once to undo all of it.
 */
package com.pelviza.wxkym.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds ivLogo and wires both login buttons to onViewClicked. The buttons are kept only so unbind
 * can detach their listeners.
 */
public class LoginSelectActivity_ViewBinding implements Unbinder {
  private LoginSelectActivity target;

  private View viewBtnWechatLogin;

  private View viewBtnPhoneLogin;

  @UiThread
  public LoginSelectActivity_ViewBinding(LoginSelectActivity target) {
    // The window's decor view is used as the root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSelectActivity_ViewBinding(final LoginSelectActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The clicked view is passed through to onViewClicked, which tells the WeChat button from the
    // phone button by its id.
    view = Utils.findRequiredView(source, R.id.btn_wechat_login, "method 'onViewClicked'");
    viewBtnWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_login, "method 'onViewClicked'");
    viewBtnPhoneLogin = view;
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
    LoginSelectActivity target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;

    // Detaching the listeners drops the buttons' references to the activity.
    viewBtnWechatLogin.setOnClickListener(null);
    viewBtnWechatLogin = null;
    viewBtnPhoneLogin.setOnClickListener(null);
    viewBtnPhoneLogin = null;
  }
}
