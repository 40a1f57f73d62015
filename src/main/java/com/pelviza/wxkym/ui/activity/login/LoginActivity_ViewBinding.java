/*
 * Takes a LoginActivity and its view tree. The constructor fills the activity's view fields and
 * hooks both buttons to the activity's onViewClicked. unbind, called once when the views go away,
 * clears all of that. Only this binding holds the two button views; the activity never sees them.
 */
package com.pelviza.wxkym.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds the two input fields and the logo, and routes clicks on the login button and the
 * forgot-password link to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewBtnLogin;

  private View viewBtnForget;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class; the quoted
    // text names the member in that message.
    target.etAcount = Utils.findRequiredViewAsType(source, R.id.et_acount, "field 'etAcount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "method 'onViewClicked'");
    viewBtnForget = view;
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
    LoginActivity target = this.target;
    // target is cleared first, so a second unbind fails here rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAcount = null;
    target.etPassword = null;
    target.ivLogo = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnForget.setOnClickListener(null);
    viewBtnForget = null;
  }
}
