/*
 * Looks up the activity's title, list and refresh views under its window decor view and stores
 * them in the activity's fields. It also routes tv_back clicks through a debouncing listener to
 * onViewClicked. The layout must already be set when the constructor runs, because each lookup
 * throws if its view is absent. unbind undoes all of this and may run only once.
 */
package com.pelviza.wxkym.ui.activity.wechattool;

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
 * Binds the title, list and refresh layout, and wires tv_back to onViewClicked.
 */
public class XueyuanActivity_ViewBinding implements Unbinder {
  private XueyuanActivity target;

  private View tvBackView;

  @UiThread
  public XueyuanActivity_ViewBinding(XueyuanActivity target) {
    // The whole window is the search root, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XueyuanActivity_ViewBinding(final XueyuanActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    // The back view is kept so that unbind can take its listener off again.
    tvBackView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap calls onViewClicked once.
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
    XueyuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvView = null;
    target.smartRefresh = null;

    // Removing the listener stops the back view's anonymous listener from keeping the activity
    // reachable after unbind.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
