/*
 * Connects BuyToolsActivity's title text and RecyclerView to views in its layout, and sends taps
 * on the back view and the OK button to the activity's onViewClicked. The constructor does every
 * lookup at once and fails when a required id is missing or has the wrong type. It keeps the two
 * clicked views so that unbind can later detach their listeners and null the activity's fields.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds BuyToolsActivity's fields; back and buy go to onViewClicked.
 */
public class BuyToolsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private BuyToolsActivity target;

  private View viewTvBack;
  private View viewBtnOk;

  @UiThread
  public BuyToolsActivity_ViewBinding(BuyToolsActivity target) {
    // Searches the whole window, so the content view must already be set when this runs, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyToolsActivity_ViewBinding(final BuyToolsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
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
    BuyToolsActivity target = this.target;
    // A second unbind fails here instead of reaching the views it has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvView = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
