/*
 * Connects SetSexActivity's view fields and click handler to the views in its window: each field
 * is looked up by id and cast, and the menu and back views forward clicks through a debouncing
 * listener to onViewClicked. unbind reverses this by clearing the fields and detaching the
 * listeners.
 */
package com.pelviza.wxkym.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.wxkym.R;

public class SetSexActivity_ViewBinding implements Unbinder {
  private SetSexActivity target;

  private View tvMenuView;
  private View backView;

  @UiThread
  public SetSexActivity_ViewBinding(SetSexActivity target) {
    // Uses the activity's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSexActivity_ViewBinding(final SetSexActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_menu is both a field and a click source, so the view is found once, cast for the field
    // and kept in tvMenuView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
    target.mRgSelector = Utils.findRequiredViewAsType(source, R.id.rg_selector, "field 'mRgSelector'", RadioGroup.class);
    // The back view only receives a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    SetSexActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMenu = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mRgSelector = null;

    // Detaching the listeners stops the views holding anonymous listeners that reference the
    // activity.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
