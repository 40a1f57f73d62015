/*
 * Connects a ConnectionsCenterActivity to its views. The constructor looks up each required id
 * under a root view, stores three of the views in the activity's fields, and keeps the three
 * clickable ones here so their listeners can be detached later. unbind undoes both steps and may
 * run only once. Construction must come after the layout is set, because a missing id fails at
 * once instead of leaving a null field.
 */
package com.pelviza.wxkym.ui.activity.wechatkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds tv_title, rv_view and smart_refresh to ConnectionsCenterActivity fields, and wires tv_back,
 * btn_save and btn_add_friend to onViewClicked.
 */
public class ConnectionsCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a second call and throws.
   */
  private ConnectionsCenterActivity target;

  /**
   * Kept only so unbind can remove their listeners; the activity has no fields for these views.
   */
  private View tvBackView;
  private View btnSaveView;
  private View btnAddFriendView;

  @UiThread
  public ConnectionsCenterActivity_ViewBinding(ConnectionsCenterActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectionsCenterActivity_ViewBinding(final ConnectionsCenterActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the id is absent or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share one handler, which has to tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_friend, "method 'onViewClicked'");
    btnAddFriendView = view;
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
    ConnectionsCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any activity code that reads these fields gets null.
    target.tvTitle = null;
    target.rvView = null;
    target.smartRefresh = null;

    // Each listener captured target, so removing them drops those references to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnAddFriendView.setOnClickListener(null);
    btnAddFriendView = null;
  }
}
