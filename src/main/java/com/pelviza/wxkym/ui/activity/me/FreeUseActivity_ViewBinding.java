/*
 * Wires a FreeUseActivity's views once its layout is set. The constructor looks up the title and
 * code fields and hooks three clickable views to the activity's onViewClicked. It keeps those
 * views in fields so unbind can detach them later. The instance owns these listeners from
 * construction until unbind, and unbind may run only once.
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
 * Binds FreeUseActivity's fields; back, exchange and the how-to link go to onViewClicked.
 */
public class FreeUseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also makes it the flag that rejects a second unbind.
   */
  private FreeUseActivity target;

  private View viewTvBack;
  private View viewBtnExchange;
  private View viewBtnHow;

  @UiThread
  public FreeUseActivity_ViewBinding(FreeUseActivity target) {
    // The one-argument form searches the whole window, so the layout must already be set or the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeUseActivity_ViewBinding(final FreeUseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws IllegalStateException naming the field
    // instead of leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    // The debouncing listener drops a click that arrives before the previous bound click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onViewClicked'");
    viewBtnExchange = view;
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
    FreeUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etCode = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnExchange.setOnClickListener(null);
    viewBtnExchange = null;
    viewBtnHow.setOnClickListener(null);
    viewBtnHow = null;
  }
}
