/*
 * Gives a MapSearchActivity its input, source group and both tag clouds, and sends taps on back,
 * search and clear to one onViewClicked. unbind undoes all of this once.
 */
package com.pelviza.wxkym.ui.activity.mapsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;
import com.pelviza.wxkym.weight.TagCloudLayout;

/**
 * Holds the activity until unbind, plus the three click-only views, which the activity does not
 * keep as fields.
 */
public class MapSearchActivity_ViewBinding implements Unbinder {
  private MapSearchActivity target;

  private View tvBackView;
  private View btnSearchView;
  private View btnClearView;

  @UiThread
  public MapSearchActivity_ViewBinding(MapSearchActivity target) {
    // Uses the window's decor view, so ids resolve anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchActivity_ViewBinding(final MapSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // rgSource is bound here, but its change listener is set by the activity in initView, not by
    // this binding.
    target.rgSource = Utils.findRequiredViewAsType(source, R.id.rg_source, "field 'rgSource'", RadioGroup.class);
    target.tclHistory = Utils.findRequiredViewAsType(source, R.id.tcl_history, "field 'tclHistory'", TagCloudLayout.class);
    target.tclHot = Utils.findRequiredViewAsType(source, R.id.tcl_hot, "field 'tclHot'", TagCloudLayout.class);
    // tv_back, btn_search and btn_clear each get their own debounced listener, and onViewClicked
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    btnClearView = view;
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
    MapSearchActivity target = this.target;
    // The first unbind clears target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rgSource = null;
    target.tclHistory = null;
    target.tclHot = null;

    // Removing the listeners lets the three views drop their references to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
