/*
 * Connects a VipCenterActivity to its layout. The title and list fields are filled, and the back
 * button and the four membership rows all send clicks to onViewClicked, which picks the family by
 * view id. unbind undoes this once, clearing both listeners and fields.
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
 * Binds VipCenterActivity's fields; back and the four membership rows go to onViewClicked.
 */
public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and cleared by unbind; a second unbind finds it null and throws.
   */
  private VipCenterActivity target;

  private View viewTvBack;
  private View viewLlPrecision;
  private View viewLlNational;
  private View viewLlWechat;
  private View viewLlTool;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // Binds against the whole window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // belongs to a view of another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    // The rows are kept in fields only so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTvBack = view;
    // Debounced: a fast second tap is dropped while the first click is still being handled, so one
    // quick double tap does not send two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_precision, "method 'onViewClicked'");
    viewLlPrecision = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_national, "method 'onViewClicked'");
    viewLlNational = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    viewLlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tool, "method 'onViewClicked'");
    viewLlTool = view;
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
    VipCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvView = null;

    // Removing the listeners stops taps on these views from reaching the activity once the
    // bindings are cleared.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewLlPrecision.setOnClickListener(null);
    viewLlPrecision = null;
    viewLlNational.setOnClickListener(null);
    viewLlNational = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewLlTool.setOnClickListener(null);
    viewLlTool = null;
  }
}
