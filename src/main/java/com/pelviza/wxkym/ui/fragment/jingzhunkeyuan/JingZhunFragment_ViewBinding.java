/*
 * Connects JingZhunFragment's seven clickable views to its onViewClicked handler and disconnects
 * them again. The constructor looks up each view by id in source, keeps it in a field, and gives
 * it a DebouncingOnClickListener that forwards the view to target.onViewClicked. unbind later uses
 * those fields to remove every listener. The constructor expects the inflated layout on the UI
 * thread, and unbind may be called only once.
 */
package com.pelviza.wxkym.ui.fragment.jingzhunkeyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class JingZhunFragment_ViewBinding implements Unbinder {
  private JingZhunFragment target;

  /**
   * Each view is kept so unbind can clear its listener.
   */
  private View tvMenu11View;
  private View llShareView;
  private View llDataView;
  private View llTeamView;
  private View tvProductIntroduceView;
  private View tvSettingView;
  private View tvOnlineServiceView;

  @UiThread
  public JingZhunFragment_ViewBinding(final JingZhunFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, with onViewClicked named in the
    // message, so every id here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_menu11, "method 'onViewClicked'");
    tvMenu11View = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap cannot open two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onViewClicked'");
    llDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team, "method 'onViewClicked'");
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_introduce, "method 'onViewClicked'");
    tvProductIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_service, "method 'onViewClicked'");
    tvOnlineServiceView = view;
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
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners hold the fragment, so removing them stops clicks from reaching it after
    // unbind.
    tvMenu11View.setOnClickListener(null);
    tvMenu11View = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llDataView.setOnClickListener(null);
    llDataView = null;
    llTeamView.setOnClickListener(null);
    llTeamView = null;
    tvProductIntroduceView.setOnClickListener(null);
    tvProductIntroduceView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvOnlineServiceView.setOnClickListener(null);
    tvOnlineServiceView = null;
  }
}
