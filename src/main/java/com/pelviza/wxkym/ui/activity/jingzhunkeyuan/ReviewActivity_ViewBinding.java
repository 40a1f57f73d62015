/*
 * Binds ReviewActivity's list and title into its fields and routes tv_back taps to onViewClicked
 * through a debouncing listener; unbind nulls the fields and detaches the listener, and throws if
 * called twice.
 */
package com.pelviza.wxkym.ui.activity.jingzhunkeyuan;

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
 * Binds the list and the title of ReviewActivity; tv_back only gets the click handler.
 */
public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for tv_back.
   */
  private View tvBackView;

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target) {
    // The decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.tvTitle = null;

    // Detached before the reference goes.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
