/*
 * Binds QuanGuoFragment's banner into its field and sends taps on the video, search and same-city
 * views to onViewClicked through debouncing listeners. It keeps the three clickable views so
 * unbind can remove their listeners. A missing view makes the constructor throw, and unbind throws
 * if called a second time.
 */
package com.pelviza.wxkym.ui.fragment.quanguo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;
import com.youth.banner.Banner;

public class QuanGuoFragment_ViewBinding implements Unbinder {
  private QuanGuoFragment target;

  /**
   * Only the clickable views are kept here; the banner lives in the fragment's field.
   */
  private View tvVideoView;
  private View llSearchView;
  private View llSameCityView;

  @UiThread
  public QuanGuoFragment_ViewBinding(final QuanGuoFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onViewClicked'");
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_same_city, "method 'onViewClicked'");
    llSameCityView = view;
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
    QuanGuoFragment target = this.target;
    // A second unbind finds the target null and throws instead of returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listener was set on the banner, so nulling the field is all it needs.
    target.banner = null;

    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llSameCityView.setOnClickListener(null);
    llSameCityView = null;
  }
}
