/*
 * Wires OpenRootActivity's views: three TextViews become fields, and tv_back, ll_float and
 * ll_accessibility each get a debouncing click listener that forwards the tapped view to
 * onViewClicked. unbind reverses both, nulling the fields and detaching the listeners, and may run
 * only once.
 */
package com.pelviza.wxkym.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

/**
 * Binds the title and the two state texts, and wires tv_back and both rows to onViewClicked.
 */
public class OpenRootActivity_ViewBinding implements Unbinder {
  private OpenRootActivity target;

  /**
   * Kept only so unbind can remove their listeners; the activity has no fields for these views.
   */
  private View tvBackView;
  private View llFloatView;
  private View llAccessibilityView;

  @UiThread
  public OpenRootActivity_ViewBinding(OpenRootActivity target) {
    // Binds against the decor view, which needs the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenRootActivity_ViewBinding(final OpenRootActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFloatState = Utils.findRequiredViewAsType(source, R.id.tv_float_state, "field 'tvFloatState'", TextView.class);
    target.tvAccessibilityState = Utils.findRequiredViewAsType(source, R.id.tv_accessibility_state, "field 'tvAccessibilityState'", TextView.class);
    // Throws if the layout has no tv_back; the message names the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and onViewClicked tells the three rows apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_float, "method 'onViewClicked'");
    llFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accessibility, "method 'onViewClicked'");
    llAccessibilityView = view;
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
    OpenRootActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFloatState = null;
    target.tvAccessibilityState = null;

    // Listeners are cleared before the references go, so the views no longer hold the activity
    // through them.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llFloatView.setOnClickListener(null);
    llFloatView = null;
    llAccessibilityView.setOnClickListener(null);
    llAccessibilityView = null;
  }
}
