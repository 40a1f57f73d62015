/*
 * Connects EditNicknameActivity's title, menu and nickname field to its layout, and sends taps on
 * back and menu to onViewClicked through debouncing listeners. All lookups happen in the
 * constructor and fail fast on a missing or mistyped id. unbind nulls every field, detaches both
 * listeners, and may run only once.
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
 * Binds EditNicknameActivity's fields; back and save go to onViewClicked.
 */
public class EditNicknameActivity_ViewBinding implements Unbinder {
  private EditNicknameActivity target;

  private View viewTvBack;
  /**
   * Same view as target.tvMenu, kept here so unbind can still clear its listener after that field
   * is nulled.
   */
  private View viewTvMenu;

  @UiThread
  public EditNicknameActivity_ViewBinding(EditNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNicknameActivity_ViewBinding(final EditNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names both uses, so a failure message points at the field as well as the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    // castView checks the type of the view already found instead of searching the layout a second
    // time.
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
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
    EditNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMenu = null;
    target.etNick = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
  }
}
